/*
 * Declares the app's HTTP endpoints as a Retrofit interface, where each method maps to one
 * relative path and Retrofit builds the request from the annotations. Paths have no leading slash,
 * so they resolve under the base URL's path: a base ending in app-admin/ turns app/repair/list
 * into …/app-admin/app/repair/list. Each method returns an unexecuted Call, which runs once
 * through execute or enqueue and must be cloned to retry. Parameters travel as GET query strings,
 * @FormUrlEncoded form fields, or caller-built MultipartBody payloads. Retrofit rejects null maps
 * and null map values; HttpParams already turns null values into empty strings.
 */
package com.belvovex.maintenance.network.api;

import com.belvovex.maintenance.mode.CallRecordBean;
import com.belvovex.maintenance.mode.Calls;
import com.belvovex.maintenance.mode.ControlCheck;
import com.belvovex.maintenance.mode.DailyCheck;
import com.belvovex.maintenance.mode.DeviceInstall;
import com.belvovex.maintenance.mode.HistoryMaintenance;
import com.belvovex.maintenance.mode.LiftBean;
import com.belvovex.maintenance.mode.LiftFile;
import com.belvovex.maintenance.mode.LiftFileDetail;
import com.belvovex.maintenance.mode.Login;
import com.belvovex.maintenance.mode.MaintenanceDetail;
import com.belvovex.maintenance.mode.MaintenanceList;
import com.belvovex.maintenance.mode.MaintenanceSignOutInquire;
import com.belvovex.maintenance.mode.News;
import com.belvovex.maintenance.mode.NewsDetail;
import com.belvovex.maintenance.mode.RepairTask;
import com.belvovex.maintenance.mode.RepairTaskDetail;
import com.belvovex.maintenance.mode.Rescue;
import com.belvovex.maintenance.mode.RescueDetail;
import com.belvovex.maintenance.mode.RescueRepairDetail;
import com.belvovex.maintenance.mode.RoleBean;
import com.belvovex.maintenance.mode.SecurityInspectionAnnouncement;
import com.belvovex.maintenance.mode.SpecialCheck;
import com.belvovex.maintenance.mode.UserDetail;
import com.belvovex.maintenance.mode.VersionBean;
import com.belvovex.maintenance.mode.entity.RescueReportEntity;
import com.example.libcommon.base.BaseResult;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface Api {

    /**
     * The header map is sent as request headers and the params map becomes the query string, so an
     * entry k→v is appended as ?k=v; most GET calls below follow this same two-map shape.
     */
    @GET("app/repair/list")
    Call<BaseResult<List<RepairTask>>> repairTask(
            @HeaderMap Map<String, String> header,
            @QueryMap Map<String, String> params);

    /**
     * Returns one RepairTaskDetail instead of a list, and which record comes back depends only on
     * the query entries the caller passes.
     */
    @GET("app/repair/detail")
    Call<BaseResult<RepairTaskDetail>> repairTaskDetail(
            @HeaderMap Map<String, String> header,
            @QueryMap Map<String, String> params);

    /**
     * Parsed into the same LiftFile list type as liftFile below, although it queries a different
     * path, so both calls share one model.
     */
    @GET("app/supervision/elevatorFileUserlist")
    Call<BaseResult<List<LiftFile>>> elevatorCode(
            @HeaderMap Map<String, String> header,
            @QueryMap Map<String, String> params);

    /**
     * Pairs with rescueDetail: this call yields a list of Rescue, and the other yields a single
     * RescueDetail. Both are filtered only by the caller's query map.
     */
    @GET("app/rescue/list")
    Call<BaseResult<List<Rescue>>> rescues(
            @HeaderMap Map<String, String> header,
            @QueryMap Map<String, String> params);

    @GET("app/rescue/detail")
    Call<BaseResult<RescueDetail>> rescueDetail(
            @HeaderMap Map<String, String> header,
            @QueryMap Map<String, String> params);

    /**
     * Takes headers only; with no query map, the server receives no query parameters from this
     * call.
     */
    @GET("app/msg/list")
    Call<BaseResult<List<News>>> news(
            @HeaderMap Map<String, String> header);


    /**
     * Sends the caller-built MultipartBody as it is, with the body's own multipart content type
     * and boundary, so all parts must be assembled before the call. The raw BaseResult declares no
     * payload type.
     */
    @POST("app/repair/repairHandle")
    Call<BaseResult> repairTaskHandle(
            @HeaderMap Map<String, String> header,
            @Body MultipartBody params);

    /**
     * Query-based list call; its matching detail call below switches to form fields instead of a
     * query string.
     */
    @GET("app/announcement/announcementList")
    Call<BaseResult<List<SecurityInspectionAnnouncement>>> securityInspectionAnnouncement(
            @HeaderMap Map<String, String> header,
            @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/announcement/announcementDetail")
    Call<BaseResult<SecurityInspectionAnnouncement>> securityInspectionAnnouncementDetail(
            @HeaderMap Map<String, String> header,
            @FieldMap Map<String, String> params);

    //设备安装
    @GET("app/install/list")
    Call<BaseResult<List<DeviceInstall>>> deviceInstall(
            @HeaderMap Map<String, String> header,
            @QueryMap Map<String, String> params);

    /**
     * Reuses the list's DeviceInstall type for a single record, so list items and the detail share
     * one model.
     */
    @GET("app/install/detail")
    Call<BaseResult<DeviceInstall>> deviceInstallDetail(
            @HeaderMap Map<String, String> header,
            @QueryMap Map<String, String> params);


    /**
     * Multipart upload with the same shape as repairTaskHandle; the raw BaseResult carries no
     * typed data.
     */
    @POST("app/install/installHandle")
    Call<BaseResult> deviceInstallHandle(
            @HeaderMap Map<String, String> header,
            @Body MultipartBody params);

    /**
     * The header parameter here is named head, elsewhere header; Retrofit ignores parameter names,
     * so both behave the same.
     */
    @GET("app/soft_upgrad/queryByUp")
    Call<BaseResult<VersionBean>> versionUpgrade(@HeaderMap Map<String, String> head, @QueryMap Map<String, String> params);

    /**
     * A POST with no body parameter, so Retrofit sends an empty request body along with the
     * headers.
     */
    @POST("app/maintenance/clockInList")
    Call<BaseResult<List<MaintenanceList>>> getMaintenanceList(
            @HeaderMap Map<String, String> header
    );

    /**
     * Returns the same MaintenanceList type as getMaintenanceList, but as a GET filtered by a
     * query map.
     */
    @GET("app/maintenance/maintenancePolicyList")
    Call<BaseResult<List<MaintenanceList>>> maintenanceOrder(
            @HeaderMap Map<String, String> header,
            @QueryMap Map<String, String> params);

    @GET("app/maintenance/maintenanceDetail")
    Call<BaseResult<MaintenanceDetail>> maintenanceDetail(
            @HeaderMap Map<String, String> header,
            @QueryMap Map<String, String> params);

    /**
     * Header-only GET; nothing in the call itself narrows the result.
     */
    @GET("app/maintenance/historyMaintenanceList")
    Call<BaseResult<List<HistoryMaintenance>>> historyMaintenanceList(
            @HeaderMap Map<String, String> header);

    @GET("app/supervision/supervisionList")
    Call<BaseResult<List<ControlCheck>>> controlCheck(
            @HeaderMap Map<String, String> header);

    /**
     * Multipart update paired with the header-only controlCheck list; the response is a raw
     * BaseResult with no declared payload type.
     */
    @POST("app/supervision/updateSupervision")
    Call<BaseResult> updateControlCheck(
            @HeaderMap Map<String, String> header,
            @Body MultipartBody params);

    @GET("app/supervision/dailyCheckList")
    Call<BaseResult<List<DailyCheck>>> dailyCheck(
            @HeaderMap Map<String, String> header);

    /**
     * Detail fetch sent as form fields, unlike most detail calls here, which use GET query maps.
     */
    @FormUrlEncoded
    @POST("app/supervision/dailyCheckDetail")
    Call<BaseResult<DailyCheck>> dailyCheckDetail(
            @HeaderMap Map<String, String> header,
            @FieldMap Map<String, String> params);

    /**
     * dailyCheckAdd and dailyCheckUpdate share the same multipart shape; only the path differs
     * between them.
     */
    @POST("app/supervision/dailyCheckAdd")
    Call<BaseResult> dailyCheckAdd(
            @HeaderMap Map<String, String> header,
            @Body MultipartBody params);
    @POST("app/supervision/dailyCheckUpdate")
    Call<BaseResult> dailyCheckUpdate(
            @HeaderMap Map<String, String> header,
            @Body MultipartBody params);

    /**
     * Unlike the header-only calls list, this call also takes a query map that filters the
     * CallRecordBean results.
     */
    @GET("app/call/mainList")
    Call<BaseResult<List<CallRecordBean>>> callRecord(
            @HeaderMap Map<String, String> head,
            @QueryMap Map<String, String> params);

    @GET("app/dossier/list")
    Call<BaseResult<List<LiftFile>>> liftFile(
            @HeaderMap Map<String, String> head,
            @QueryMap Map<String, String> params);

    /**
     * A form POST; Retrofit throws if the field map is null, but accepts an empty map.
     */
    @FormUrlEncoded
    @POST("app/user/logoff")
    Call<BaseResult> logOff(
            @HeaderMap Map<String, String> head,
            @FieldMap Map<String, String> params);

    /**
     * Header-only POST with no body parameter, so the request carries an empty body.
     */
    @POST("app/user/logout")
    Call<BaseResult> logout(
            @HeaderMap Map<String, String> head);

    @GET("app/dossier/detail")
    Call<BaseResult<LiftFileDetail>> liftFileDetail(
            @HeaderMap Map<String, String> head,
            @QueryMap Map<String, String> params);

    @GET("app/rescue/repairDetail")
    Call<BaseResult<RescueRepairDetail>> rescueRepairDetail(
            @HeaderMap Map<String, String> head,
            @QueryMap Map<String, String> params);

    /**
     * The data field is read as a plain String rather than as a model object.
     */
    @GET("app/cloud_calling/regulatoryPolicies")
    Call<BaseResult<String>> getPolicy(
            @HeaderMap Map<String, String> head);

    /**
     * Sign-in and sign-out share one multipart shape; sign-out details are read back separately
     * through the form-based maintenanceSignOutInquire.
     */
    @POST("app/maintenance/signIn")
    Call<BaseResult> maintenanceSignIn(
            @HeaderMap Map<String, String> header,
            @Body MultipartBody params);

    @POST("app/maintenance/signOut")
    Call<BaseResult> maintenanceSignOut(
            @HeaderMap Map<String, String> header,
            @Body MultipartBody params);

    @POST("app/rescue/dispatchRescueIssue")
    Call<BaseResult> dispatchRescueIssue(
            @HeaderMap Map<String, String> header,
            @Body MultipartBody params);

    @FormUrlEncoded
    @POST("app/maintenance/signOutDetail")
    Call<BaseResult<MaintenanceSignOutInquire>> maintenanceSignOutInquire(
            @HeaderMap Map<String, String> header,
            @FieldMap Map<String, String> params);

    /**
     * Mirrors the maintenance sign-in and sign-out pair; note that rescueRepairFinish maps to the
     * signOut path.
     */
    @POST("app/rescue/signIn")
    Call<BaseResult> rescueRepairSignIn(
            @HeaderMap Map<String, String> header,
            @Body MultipartBody params);

    @POST("app/rescue/signOut")
    Call<BaseResult> rescueRepairFinish(
            @HeaderMap Map<String, String> header,
            @Body MultipartBody params);

    /**
     * Unlike most calls here, login and refreshToken take no header map, so they send only form
     * fields; both parse into the same Login type.
     */
    @FormUrlEncoded
    @POST("app/user/login")
    Call<BaseResult<Login>> login(
            @FieldMap Map<String,String> params);
    @FormUrlEncoded
    @POST("app/user/accessToken/refresh")
    Call<BaseResult<Login>> refreshToken(
            @FieldMap Map<String, String> params);

    /**
     * A form POST that also carries headers; the single LiftBean result is selected by the
     * caller's fields.
     */
    @FormUrlEncoded
    @POST("app/lift/getLiftName")
    Call<BaseResult<LiftBean>> getLiftName(
            @HeaderMap Map<String,String> header,
            @FieldMap Map<String, String> params);

    @POST("app/call/uploadFile")
    Call<BaseResult> uploadFile(
            @HeaderMap Map<String, String> head,
            @Body MultipartBody body);

    /**
     * Declares no parameters at all, so the call site cannot attach headers, fields or a body, and
     * the POST goes out with an empty body.
     */
    @POST("app/user/detail")
    Call<BaseResult<UserDetail>> userDetail();

    /**
     * Reads a single SpecialCheck by query; it pairs with the specialCheck list and the multipart
     * specialCheckHandle further down.
     */
    @GET("app/examination/detail")
    Call<BaseResult<SpecialCheck>> specialCheckDetail(
            @HeaderMap Map<String, String> header,
            @QueryMap Map<String, String> params);

    //电梯安全事件上报
    @POST("app/rescue/addReport")
    Call<BaseResult> addReport(@HeaderMap Map<String, String> header, @Body RescueReportEntity rescueReportEntity);

    @GET("app/call/log/list")
    Call<BaseResult<List<Calls>>> calls(@HeaderMap Map<String, String> head);

    /**
     * Retrofit sends the path string verbatim, so its spelling must match the server's route
     * exactly.
     */
    @FormUrlEncoded
    @POST("app/call/createRescuByCallId")
    Call<BaseResult> createRescue(
            @HeaderMap Map<String, String> header,
            @FieldMap Map<String, String> params);

    @GET("app/examination/list")
    Call<BaseResult<List<SpecialCheck>>> specialCheck(
            @HeaderMap Map<String, String> header,
            @QueryMap Map<String, String> params);

    @POST("app/examination/examinationHandle")
    Call<BaseResult> specialCheckHandle(
            @HeaderMap Map<String, String> header,
            @Body MultipartBody params);

    /**
     * Returns one RoleBean rather than a list, chosen by the caller's query map.
     */
    @GET("app/member/selectByRole")
    Call<BaseResult<RoleBean>> selectByRole(
            @HeaderMap Map<String, String> header,
            @QueryMap Map<String, String> params);

    /**
     * Form POST detail call, whose list counterpart news takes no parameters besides headers.
     */
    @FormUrlEncoded
    @POST("app/msg/detail")
    Call<BaseResult<NewsDetail>> newsDetail(
            @HeaderMap Map<String, String> header,
            @FieldMap Map<String, String> params);

}
