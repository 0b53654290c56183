/*
 * Builds the app's requests to the maintenance backend and queues each one through
 * MaintenanceApplication.api(), handing back results only through the caller's DataSource.Callback
 * wrapped in a new CommonCallback. Callers reach the methods through the shared instance from
 * instance(). Every method except login and refreshToken reads AppSetting's access token when it
 * runs, so a token stored between two calls is used from the next call on. Requests take one of
 * three shapes: plain string maps, a multipart body of text fields plus photo parts, or a bean
 * turned into JSON by Gson and sent as one form field next to a list of photos. Nothing is kept
 * between calls apart from the singleton itself.
 */
package com.belvovex.maintenance.network;

import com.belvovex.maintenance.AppSetting;
import com.belvovex.maintenance.MaintenanceApplication;
import com.belvovex.maintenance.mode.CallRecordBean;
import com.belvovex.maintenance.mode.Calls;
import com.belvovex.maintenance.mode.ControlCheck;
import com.belvovex.maintenance.mode.DailyCheck;
import com.belvovex.maintenance.mode.DeviceInstall;
import com.belvovex.maintenance.mode.DeviceInstallDetail;
import com.belvovex.maintenance.mode.HistoryMaintenance;
import com.belvovex.maintenance.mode.ImageFile;
import com.belvovex.maintenance.mode.LiftBean;
import com.belvovex.maintenance.mode.LiftFile;
import com.belvovex.maintenance.mode.LiftFileDetail;
import com.belvovex.maintenance.mode.Login;
import com.belvovex.maintenance.mode.MaintenanceDetail;
import com.belvovex.maintenance.mode.MaintenanceList;
import com.belvovex.maintenance.mode.MaintenanceSignOutInquire;
import com.belvovex.maintenance.mode.News;
import com.belvovex.maintenance.mode.NewsDetail;
import com.belvovex.maintenance.mode.Repair;
import com.belvovex.maintenance.mode.RepairTask;
import com.belvovex.maintenance.mode.RepairTaskDetail;
import com.belvovex.maintenance.mode.Rescue;
import com.belvovex.maintenance.mode.RescueDetail;
import com.belvovex.maintenance.mode.RescueRepair;
import com.belvovex.maintenance.mode.RescueRepairDetail;
import com.belvovex.maintenance.mode.RoleBean;
import com.belvovex.maintenance.mode.SecurityInspectionAnnouncement;
import com.belvovex.maintenance.mode.SpecialCheck;
import com.belvovex.maintenance.mode.SpecialCheckDetail;
import com.belvovex.maintenance.mode.VersionBean;
import com.belvovex.maintenance.mode.entity.MaintenanceSignOutEntity;
import com.belvovex.maintenance.mode.entity.RescueReportEntity;
import com.belvovex.maintenance.network.callback.CommonCallback;
import com.example.libcommon.base.BaseResult;
import com.example.libcommon.base.DataSource;
import com.example.libcommon.utils.LogUtils;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Holds no per-request fields. Each method builds its own maps and bodies, so concurrent calls
 * share no data built here; any shared state lives in AppSetting and the api object.
 */
public class MaintenanceManager {

    /**
     * volatile is what makes the double-checked locking in instance() work. Without it, a thread
     * could see a non-null reference to an instance whose construction other threads have not yet
     * seen finished.
     */
    private static volatile MaintenanceManager sInstance;

    /**
     * The first null check skips the lock once the instance exists. Only the first callers pay for
     * synchronization, and later calls return the cached reference directly.
     */
    public static MaintenanceManager instance() {
        if (sInstance == null) {
            synchronized (MaintenanceManager.class) {
                // Checked again inside the lock because two threads can both pass the outer check.
                // The second thread must see the instance the first one created instead of
                // replacing it.
                if (sInstance == null) {
                    sInstance = new MaintenanceManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Sends the login name, password and a fixed loginType without any access token, since this
     * call runs before the app has one. The Login result comes back through callBack.
     */
    public void login(String loginName, String password, DataSource.Callback<BaseResult<Login>> callBack) {
        // loginType is always the literal "3" here; callers cannot choose another value.
        Map<String, String> map = new HttpParams()
                .put("loginName", loginName)
                .put("loginType", "3")
                .put("password", password)
                .params();
        // Writes the login name, never the password, to the warning-level log before the request
        // is queued.
        LogUtils.w("http request => Login: " + loginName);
        MaintenanceApplication.api().login(map).enqueue(new CommonCallback<>(callBack));
    }

    /**
     * Sends only the refresh token the caller passes in. It does not read AppSetting, so the
     * caller decides which token is exchanged, and the new Login data arrives in callBack.
     */
    public void refreshToken(String refreshToken, DataSource.Callback<BaseResult<Login>> callBack) {
        Map<String, String> map = new HttpParams()
                .put("refreshToken", refreshToken)
                .params();
        LogUtils.w("http request => refreshToken");
        MaintenanceApplication.api().refreshToken(map).enqueue(new CommonCallback<>(callBack));
    }

    /**
     * Sends both the access and refresh tokens read from AppSetting at call time. If they were
     * already cleared locally, whatever AppSetting returns is what gets sent.
     */
    public void logout(DataSource.Callback<BaseResult> callBack) {
        Map<String, String> map = new HttpParams()
                .put("accessToken", AppSetting.getAccessToken())
                .put("refreshToken", AppSetting.getRefreshToken())
                .params();
        // The raw CommonCallback matches the raw BaseResult callback type. Every method here that
        // takes a DataSource.Callback<BaseResult> uses this same untyped form.
        MaintenanceApplication.api().logout(map).enqueue(new CommonCallback(callBack));
    }

    /**
     * Paging values are passed as strings exactly as given, with no parsing or range check. For
     * example, pageNum "1" and pageSize "10" go into the same map as the access token.
     */
    public void getMaintenanceList(String pageNum,
                                   String pageSize,
                                   DataSource.Callback<BaseResult<List<MaintenanceList>>> callBack) {
        Map<String, String> map = new HttpParams()
                .put("pageNum", pageNum)
                .put("pageSize", pageSize)
                .put("accessToken", AppSetting.getAccessToken())
                .params();
        MaintenanceApplication.api().getMaintenanceList(map).enqueue(new CommonCallback<>(callBack));
    }

    /**
     * Sends a sign-in as multipart: the access token goes in a separate map, while log id, address
     * and time become text form parts, followed by one photo part named "file".
     */
    public void maintenanceSignIn(String maintenanceLogId,
                                  String signInAddress,
                                  String signInTime, File file,
                                  DataSource.Callback<BaseResult> callBack) {
        Map<String, String> map = new HttpParams()
                .put("accessToken", AppSetting.getAccessToken())
                .params();
        // These values go into the multipart body and not into the token map. The api method gets
        // them only as form parts of requestBody.
        Map<String, String> map2 = new HttpParams()
                .put("maintenanceLogId", maintenanceLogId)
                .put("signInAddress", signInAddress)
                .put("signInTime", signInTime)
                .params();
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // Each entry of map2 becomes one text part. Part order follows the map's key iteration
        // order, and each value goes through unchanged.
        for (String key : map2.keySet()) {
            builder.addFormDataPart(key, map2.get(key));
        }
        // file is required here, since it is used for the body and its name without a null check.
        // The part is labelled image/png.
        RequestBody image = RequestBody.create(MediaType.parse("image/png"), file);
        // The form field is named "file", and the server also receives the local file name through
        // file.getName().
        builder.addFormDataPart("file", file.getName(), image);
        MultipartBody requestBody = builder.build();
        MaintenanceApplication.api().maintenanceSignIn(map, requestBody).enqueue(new CommonCallback(callBack));
    }

    /**
     * The int id is turned into text with String.valueOf, so id 42 is sent as "42". The access
     * token and the id travel in two separate maps.
     */
    public void maintenanceSignOutInquire(int id, DataSource.Callback<BaseResult<MaintenanceSignOutInquire>> callBack) {
        Map<String, String> map = new HttpParams()
                .put("accessToken", AppSetting.getAccessToken())
                .params();
        Map<String, String> map2 = new HttpParams()
                .put("id", String.valueOf(id))
                .params();
        MaintenanceApplication.api().maintenanceSignOutInquire(map, map2).enqueue(new CommonCallback<>(callBack));
    }

    /**
     * Serializes the whole sign-out bean to JSON and sends it as one text part named "str",
     * followed by one part per photo. All request building runs inside a try block.
     */
    public void maintenanceSignOut(MaintenanceSignOutEntity bean, ArrayList<ImageFile> images, DataSource.Callback<BaseResult> callBack) {
        try {
            Map<String, String> map = new HttpParams()
                    .put("accessToken", AppSetting.getAccessToken())
                    .params();
            // Gson writes the bean's fields into a single JSON string, so the server receives the
            // structured data as one form value and not as separate fields.
            Gson g = new Gson();//转化成json
            String json = g.toJson(bean);
            Map<String, String> map2 = new HttpParams()
                    .put("str", json)
                    .params();
            MultipartBody.Builder builder = new MultipartBody.Builder();
            for (String key : map2.keySet()) {
                builder.addFormDataPart(key, map2.get(key));
            }
            // An empty list sends only the "str" part. A null list, or an ImageFile without a
            // file, throws here and ends up in the catch below.
            for (ImageFile imageFile : images) {
                RequestBody image = RequestBody.create(MediaType.parse("image/png"), imageFile.getFile());
                // Each photo's form field name comes from ImageFile.getFileName(), while the
                // uploaded file name comes from the File itself. Several photos can therefore go
                // under different field names, or under the same one.
                builder.addFormDataPart(imageFile.getFileName(), imageFile.getFile().getName(), image);
            }
            MultipartBody requestBody = builder.build();
            MaintenanceApplication.api().maintenanceSignOut(map, requestBody).enqueue(new CommonCallback(callBack));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same paging layout as getMaintenanceList: page number, page size and access token in one
     * map, returning a list of HistoryMaintenance.
     */
    public void historyMaintenanceList(String pageNum,
                                       String pageSize,
                                       DataSource.Callback<BaseResult<List<HistoryMaintenance>>> callBack) {
        Map<String, String> map = new HttpParams()
                .put("pageNum", pageNum)
                .put("pageSize", pageSize)
                .put("accessToken", AppSetting.getAccessToken())
                .params();
        MaintenanceApplication.api().historyMaintenanceList(map).enqueue(new CommonCallback<>(callBack));
    }

    /**
     * The log id goes in its own map, apart from the access token, and the result is a single
     * MaintenanceDetail.
     */
    public void maintenanceDetail(String maintenanceLogId, DataSource.Callback<BaseResult<MaintenanceDetail>> callBack) {
        Map<String, String> map = new HttpParams()
                .put("accessToken", AppSetting.getAccessToken())
                .params();
        Map<String, String> map2 = new HttpParams()
                .put("maintenanceLogId", maintenanceLogId)
                .params();
        MaintenanceApplication.api().maintenanceDetail(map, map2).enqueue(new CommonCallback<>(callBack));
    }

    /**
     * Paging and token share the first map, and paramType is passed unchanged in the second. Its
     * accepted values are set by the server.
     */
    public void maintenanceOrder(String pageNum,
                                 String pageSize,
                                 String paramType,
                                 DataSource.Callback<BaseResult<List<MaintenanceList>>> callBack) {
        Map<String, String> map = new HttpParams()
                .put("pageNum", pageNum)
                .put("pageSize", pageSize)
                .put("accessToken", AppSetting.getAccessToken())
                .params();
        Map<String, String> map2 = new HttpParams()
                .put("paramType", paramType)
                .params();
        MaintenanceApplication.api().maintenanceOrder(map, map2).enqueue(new CommonCallback<>(callBack));
    }

    /**
     * Pages through lift records filtered by liftCode, which travels in the second map next to the
     * paged first map.
     */
    public void liftFile(String pageNum,
                         String pageSize,
                         String liftCode,
                         DataSource.Callback<BaseResult<List<LiftFile>>> callBack) {
        Map<String, String> map = new HttpParams()
                .put("pageNum", pageNum)
                .put("pageSize", pageSize)
                .put("accessToken", AppSetting.getAccessToken())
                .params();
        Map<String, String> map2 = new HttpParams()
                .put("liftCode", liftCode)
                .params();
        MaintenanceApplication.api().liftFile(map, map2).enqueue(new CommonCallback<>(callBack));
    }

    /**
     * Fetches one lift record by id. The id is sent as the string the caller passes, with no
     * conversion.
     */
    public void liftFileDetail(String id, DataSource.Callback<BaseResult<LiftFileDetail>> callBack) {
        Map<String, String> map = new HttpParams()
                .put("accessToken", AppSetting.getAccessToken())
                .params();
        Map<String, String> map2 = new HttpParams()
                .put("id", id)
                .params();
        MaintenanceApplication.api().liftFileDetail(map, map2).enqueue(new CommonCallback<>(callBack));
    }

    /**
     * The same paged layout with a type filter. The same type string must be passed again to
     * securityInspectionAnnouncementDetail, which also takes it.
     */
    public void securityInspectionAnnouncement(String pageNum,
                                               String pageSize,
                                               String type,
                                               DataSource.Callback<BaseResult<List<SecurityInspectionAnnouncement>>> callBack) {
        Map<String, String> map = new HttpParams()
                .put("pageNum", pageNum)
                .put("pageSize", pageSize)
                .put("accessToken", AppSetting.getAccessToken())
                .params();
        Map<String, String> map2 = new HttpParams()
                .put("type", type)
                .params();
        MaintenanceApplication.api().securityInspectionAnnouncement(map, map2).enqueue(new CommonCallback<>(callBack));
    }

    /**
     * Sends both id and type in the second map, so a detail lookup names the type of the entry as
     * well as its id.
     */
    public void securityInspectionAnnouncementDetail(String id,
                                                     String type,
                                                     DataSource.Callback<BaseResult<SecurityInspectionAnnouncement>> callBack) {
        Map<String, String> map = new HttpParams()
                .put("accessToken", AppSetting.getAccessToken())
                .params();
        Map<String, String> map2 = new HttpParams()
                .put("id", id)
                .put("type", type)
                .params();
        MaintenanceApplication.api().securityInspectionAnnouncementDetail(map, map2).enqueue(new CommonCallback<>(callBack));
    }

    /**
     * Paged list of ControlCheck items with no filter beyond page number and size.
     */
    public void controlCheck(String pageNum,
                             String pageSize,
                             DataSource.Callback<BaseResult<List<ControlCheck>>> callBack) {
        Map<String, String> map = new HttpParams()
                .put("pageNum", pageNum)
                .put("pageSize", pageSize)
                .put("accessToken", AppSetting.getAccessToken())
                .params();
        MaintenanceApplication.api().controlCheck(map).enqueue(new CommonCallback<>(callBack));
    }

    /**
     * Sends id and reply as text parts plus a required photo part named "file". As in
     * maintenanceSignIn, a null file is not handled.
     */
    public void updateControlCheck(String id,
                                   String reply,
                                   File file,
                                   DataSource.Callback<BaseResult> callBack) {
        Map<String, String> map = new HttpParams()
                .put("accessToken", AppSetting.getAccessToken())
                .params();
        Map<String, String> map2 = new HttpParams()
                .put("id", id)
                .put("reply", reply)
                .params();
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (String key : map2.keySet()) {
            builder.addFormDataPart(key, map2.get(key));
        }
        RequestBody image = RequestBody.create(MediaType.parse("image/png"), file);
        builder.addFormDataPart("file", file.getName(), image);
        MultipartBody requestBody = builder.build();
        MaintenanceApplication.api().updateControlCheck(map, requestBody).enqueue(new CommonCallback(callBack));
    }

    /**
     * Looks up lift records by userId and returns them with the same LiftFile model that liftFile
     * uses, but with no paging values.
     */
    public void elevatorCode(String userId,
                             DataSource.Callback<BaseResult<List<LiftFile>>> callBack) {
        Map<String, String> map = new HttpParams()
                .put("accessToken", AppSetting.getAccessToken())
                .params();
        Map<String, String> map2 = new HttpParams()
                .put("userId", userId)
                .params();
        MaintenanceApplication.api().elevatorCode(map, map2).enqueue(new CommonCallback<>(callBack));
    }

    /**
     * Paged list of DailyCheck entries. dailyCheckDetail returns the same DailyCheck model for a
     * single entry.
     */
    public void dailyCheck(String pageNum,
                           String pageSize,
                           DataSource.Callback<BaseResult<List<DailyCheck>>> callBack) {
        Map<String, String> map = new HttpParams()
                .put("pageNum", pageNum)
                .put("pageSize", pageSize)
                .put("accessToken", AppSetting.getAccessToken())
                .params();
        MaintenanceApplication.api().dailyCheck(map).enqueue(new CommonCallback<>(callBack));
    }

    /**
     * The photo is optional: with file null, the file part is left out.
     */
    public void dailyCheckAdd(String equipmentCode,
                              String sportStatus,
                              String describes,
                              String signInAddress, File file,
                              DataSource.Callback<BaseResult> callBack) {
        // Text fields go into map2 and then into multipart parts. Only the access token stays in
        // the separate map passed to dailyCheckAdd.
        Map<String, String> map = new HttpParams()
                .put("accessToken", AppSetting.getAccessToken())
                .params();
        Map<String, String> map2 = new HttpParams()
                .put("equipmentCode", equipmentCode)
                .put("sportStatus", sportStatus)
                .put("describes", describes)
                .put("signInAddress", signInAddress)
                .params();
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (String key : map2.keySet()) {
            builder.addFormDataPart(key, map2.get(key));
        }
        // Skipping the part when file is null keeps file.getName() from being called on a missing
        // photo. The request is then sent with text parts alone.
        if (file != null) {
            RequestBody image = RequestBody.create(MediaType.parse("image/png"), file);
            builder.addFormDataPart("file", file.getName(), image);
        }
        MultipartBody requestBody = builder.build();
        MaintenanceApplication.api().dailyCheckAdd(map, requestBody).enqueue(new CommonCallback(callBack));
    }


    /**
     * The photo is optional: with file null, the file part is left out.
     */
    public void dailyCheckUpdate(String id,
                                 String sportStatus,
                                 String describes, File file,
                                 DataSource.Callback<BaseResult> callBack) {
        // Unlike dailyCheckAdd, this identifies an existing entry by id and sends neither
        // equipmentCode nor signInAddress. Only status, description and the optional photo change.
        Map<String, String> map = new HttpParams()
                .put("accessToken", AppSetting.getAccessToken())
                .params();
        Map<String, String> map2 = new HttpParams()
                .put("id", id)
                .put("sportStatus", sportStatus)
                .put("describes", describes)
                .params();
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (String key : map2.keySet()) {
            builder.addFormDataPart(key, map2.get(key));
        }
        if (file != null) {
            RequestBody image = RequestBody.create(MediaType.parse("image/png"), file);
            builder.addFormDataPart("file", file.getName(), image);
        }
        MultipartBody requestBody = builder.build();
        MaintenanceApplication.api().dailyCheckUpdate(map, requestBody).enqueue(new CommonCallback(callBack));
    }

    /**
     * Returns one DailyCheck by id, the same model that the paged dailyCheck list holds.
     */
    public void dailyCheckDetail(String id,
                                 DataSource.Callback<BaseResult<DailyCheck>> callBack) {
        Map<String, String> map = new HttpParams()
                .put("accessToken", AppSetting.getAccessToken())
                .params();
        Map<String, String> map2 = new HttpParams()
                .put("id", id)
                .params();
        MaintenanceApplication.api().dailyCheckDetail(map, map2).enqueue(new CommonCallback<>(callBack));
    }

    /**
     * Paged rescue list filtered by type. Paging and token go in the first map, type in the
     * second.
     */
    public void rescues(String pageNum,
                        String pageSize,
                        String type,
                        DataSource.Callback<BaseResult<List<Rescue>>> callBack) {
        Map<String, String> map = new HttpParams()
                .put("pageNum", pageNum)
                .put("pageSize", pageSize)
                .put("accessToken", AppSetting.getAccessToken())
                .params();
        Map<String, String> map2 = new HttpParams()
                .put("type", type)
                .params();
        MaintenanceApplication.api().rescues(map, map2).enqueue(new CommonCallback<>(callBack));
    }

    /**
     * Sends the rescue id, status and coordinates as text parts. longitudeAndLatitude is one
     * string formatted by the caller. The photo part is added only when file is non-null.
     */
    public void dispatchRescueIssue(String id,
                                    String rescueStatus,
                                    String longitudeAndLatitude,
                                    File file,
                                    DataSource.Callback<BaseResult> callBack) {
        Map<String, String> map = new HttpParams()
                .put("accessToken", AppSetting.getAccessToken())
                .params();
        Map<String, String> map2 = new HttpParams()
                .put("id", id)
                .put("longitudeAndLatitude", longitudeAndLatitude)
                .put("rescueStatus", rescueStatus)
                .params();
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (String key : map2.keySet()) {
            builder.addFormDataPart(key, map2.get(key));
        }
        if (file != null) {
            RequestBody image = RequestBody.create(MediaType.parse("image/png"), file);
            builder.addFormDataPart("file", file.getName(), image);
        }
        MultipartBody requestBody = builder.build();
        MaintenanceApplication.api().dispatchRescueIssue(map, requestBody).enqueue(new CommonCallback(callBack));
    }

    /**
     * Single rescue lookup by id, returned as RescueDetail.
     */
    public void rescueDetail(String id,
                             DataSource.Callback<BaseResult<RescueDetail>> callBack) {
        Map<String, String> map = new HttpParams()
                .put("accessToken", AppSetting.getAccessToken())
                .params();
        Map<String, String> map2 = new HttpParams()
                .put("id", id)
                .params();
        MaintenanceApplication.api().rescueDetail(map, map2).enqueue(new CommonCallback<>(callBack));
    }

    /**
     * Single rescue-repair lookup by id, returned as RescueRepairDetail. rescueRepairSignIn and
     * rescueRepairFinish also act on rescue repairs.
     */
    public void rescueRepairDetail(String id,
                                   DataSource.Callback<BaseResult<RescueRepairDetail>> callBack) {
        Map<String, String> map = new HttpParams()
                .put("accessToken", AppSetting.getAccessToken())
                .params();
        Map<String, String> map2 = new HttpParams()
                .put("id", id)
                .params();
        MaintenanceApplication.api().rescueRepairDetail(map, map2).enqueue(new CommonCallback<>(callBack));
    }


    /**
     * Same JSON-plus-photos layout as maintenanceSignOut, with the bean under "str". It has no try
     * block, so a failure while building the body is thrown to the caller.
     */
    public void rescueRepairFinish(RescueRepair bean,
                                   ArrayList<ImageFile> images,
                                   DataSource.Callback<BaseResult> callBack) {
        Map<String, String> map = new HttpParams()
                .put("accessToken", AppSetting.getAccessToken())
                .params();
        Gson g = new Gson();//转化成json
        String json = g.toJson(bean);
        Map<String, String> map2 = new HttpParams()
                .put("str", json)
                .params();
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (String key : map2.keySet()) {
            builder.addFormDataPart(key, map2.get(key));
        }
        for (ImageFile imageFile : images) {
            RequestBody image = RequestBody.create(MediaType.parse("image/png"), imageFile.getFile());
            builder.addFormDataPart(imageFile.getFileName(), imageFile.getFile().getName(), image);
        }
        MultipartBody requestBody = builder.build();
        MaintenanceApplication.api().rescueRepairFinish(map, requestBody).enqueue(new CommonCallback(callBack));
    }

    /**
     * Same shape as maintenanceSignIn, but keyed by id instead of maintenanceLogId. The photo is
     * required, because file is used without a null check.
     */
    public void rescueRepairSignIn(String id,
                                   String signInAddress,
                                   String signInTime, File file,
                                   DataSource.Callback<BaseResult> callBack) {
        Map<String, String> map = new HttpParams()
                .put("accessToken", AppSetting.getAccessToken())
                .params();
        Map<String, String> map2 = new HttpParams()
                .put("id", id)
                .put("signInAddress", signInAddress)
                .put("signInTime", signInTime)
                .params();
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (String key : map2.keySet()) {
            builder.addFormDataPart(key, map2.get(key));
        }
        RequestBody image = RequestBody.create(MediaType.parse("image/png"), file);
        builder.addFormDataPart("file", file.getName(), image);
        MultipartBody requestBody = builder.build();
        MaintenanceApplication.api().rescueRepairSignIn(map, requestBody).enqueue(new CommonCallback(callBack));
    }

    /**
     * The report bean goes to the api as an object, not as JSON built here. How it is encoded on
     * the wire is decided by the api interface; only the access token is added in this method.
     */
    public void addReport(RescueReportEntity bean,
                          DataSource.Callback<BaseResult> callBack) {
        Map<String, String> map = new HttpParams()
                .put("accessToken", AppSetting.getAccessToken())
                .params();
        MaintenanceApplication.api().addReport(map, bean).enqueue(new CommonCallback(callBack));
    }

    /**
     * type comes first among this method's parameters, while in maintenanceOrder and rescues it
     * comes after the paging values. Positional callers must follow each method's own order.
     */
    public void repairTask(String type,
                           String pageNum,
                           String pageSize,
                           DataSource.Callback<BaseResult<List<RepairTask>>> callBack) {
        Map<String, String> map = new HttpParams()
                .put("accessToken", AppSetting.getAccessToken())
                .put("pageNum", pageNum)
                .put("pageSize", pageSize)
                .params();
        Map<String, String> map2 = new HttpParams()
                .put("type", type)
                .params();
        MaintenanceApplication.api().repairTask(map, map2).enqueue(new CommonCallback<>(callBack));
    }

    public void repairTaskDetail(String id,
                                 DataSource.Callback<BaseResult<RepairTaskDetail>> callBack) {
        Map<String, String> map = new HttpParams()
                .put("accessToken", AppSetting.getAccessToken())
                .params();
        Map<String, String> map2 = new HttpParams()
                .put("id", id)
                .params();
        MaintenanceApplication.api().repairTaskDetail(map, map2).enqueue(new CommonCallback<>(callBack));
    }

    /**
     * The repair bean is serialized with Gson and sent under the field name
     * appSysLiftRepairClockInResponse, which the server expects for this call. Photos follow as
     * parts named by each ImageFile.
     */
    public void repairTaskHandle(Repair bean,
                                 ArrayList<ImageFile> images,
                                 DataSource.Callback<BaseResult> callBack) {
        Map<String, String> map = new HttpParams()
                .put("accessToken", AppSetting.getAccessToken())
                .params();
        Gson g = new Gson();//转化成json
        String json = g.toJson(bean);
        Map<String, String> map2 = new HttpParams()
                .put("appSysLiftRepairClockInResponse", json)
                .params();
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (String key : map2.keySet()) {
            builder.addFormDataPart(key, map2.get(key));
        }
        for (ImageFile imageFile : images) {
            RequestBody image = RequestBody.create(MediaType.parse("image/png"), imageFile.getFile());
            builder.addFormDataPart(imageFile.getFileName(), imageFile.getFile().getName(), image);
        }
        MultipartBody requestBody = builder.build();
        MaintenanceApplication.api().repairTaskHandle(map, requestBody).enqueue(new CommonCallback(callBack));
    }

    /**
     * Paged special-check list filtered by type, with the same map split as repairTask.
     */
    public void specialCheck(String type,
                             String pageNum,
                             String pageSize,
                             DataSource.Callback<BaseResult<List<SpecialCheck>>> callBack) {
        Map<String, String> map = new HttpParams()
                .put("accessToken", AppSetting.getAccessToken())
                .put("pageNum", pageNum)
                .put("pageSize", pageSize)
                .params();
        Map<String, String> map2 = new HttpParams()
                .put("type", type)
                .params();
        MaintenanceApplication.api().specialCheck(map, map2).enqueue(new CommonCallback<>(callBack));
    }

    /**
     * Returns a SpecialCheck by id. specialCheckHandle, by contrast, takes a SpecialCheckDetail
     * bean, so the two models differ.
     */
    public void specialCheckDetail(String id,
                                   DataSource.Callback<BaseResult<SpecialCheck>> callBack) {
        Map<String, String> map = new HttpParams()
                .put("accessToken", AppSetting.getAccessToken())
                .params();
        Map<String, String> map2 = new HttpParams()
                .put("id", id)
                .params();
        MaintenanceApplication.api().specialCheckDetail(map, map2).enqueue(new CommonCallback<>(callBack));
    }

    /**
     * The JSON field name here is appSysSpecialExaminationResponse. Apart from that and the bean
     * type, the request is built as in repairTaskHandle, including throwing to the caller on
     * failure.
     */
    public void specialCheckHandle(SpecialCheckDetail bean,
                                   ArrayList<ImageFile> images,
                                   DataSource.Callback<BaseResult> callBack) {
        Map<String, String> map = new HttpParams()
                .put("accessToken", AppSetting.getAccessToken())
                .params();
        Gson g = new Gson();//转化成json
        String json = g.toJson(bean);
        Map<String, String> map2 = new HttpParams()
                .put("appSysSpecialExaminationResponse", json)
                .params();
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (String key : map2.keySet()) {
            builder.addFormDataPart(key, map2.get(key));
        }
        for (ImageFile imageFile : images) {
            RequestBody image = RequestBody.create(MediaType.parse("image/png"), imageFile.getFile());
            builder.addFormDataPart(imageFile.getFileName(), imageFile.getFile().getName(), image);
        }
        MultipartBody requestBody = builder.build();
        MaintenanceApplication.api().specialCheckHandle(map, requestBody).enqueue(new CommonCallback(callBack));
    }

    /**
     * Paged device-install list filtered by type, built the same way as specialCheck.
     */
    public void deviceInstall(String type,
                              String pageNum,
                              String pageSize,
                              DataSource.Callback<BaseResult<List<DeviceInstall>>> callBack) {
        Map<String, String> map = new HttpParams()
                .put("accessToken", AppSetting.getAccessToken())
                .put("pageNum", pageNum)
                .put("pageSize", pageSize)
                .params();
        Map<String, String> map2 = new HttpParams()
                .put("type", type)
                .params();
        MaintenanceApplication.api().deviceInstall(map, map2).enqueue(new CommonCallback<>(callBack));
    }

    /**
     * Returns a DeviceInstall by id, while deviceInstallHandle takes a DeviceInstallDetail bean.
     */
    public void deviceInstallDetail(String id,
                                    DataSource.Callback<BaseResult<DeviceInstall>> callBack) {
        Map<String, String> map = new HttpParams()
                .put("accessToken", AppSetting.getAccessToken())
                .params();
        Map<String, String> map2 = new HttpParams()
                .put("id", id)
                .params();
        MaintenanceApplication.api().deviceInstallDetail(map, map2).enqueue(new CommonCallback<>(callBack));
    }

    /**
     * Serializes the bean under appSysIotEquipmentInstallRecordResponse and attaches every
     * ImageFile as its own part. An empty list sends the JSON field alone.
     */
    public void deviceInstallHandle(DeviceInstallDetail bean,
                                    ArrayList<ImageFile> images,
                                    DataSource.Callback<BaseResult> callBack) {
        Map<String, String> map = new HttpParams()
                .put("accessToken", AppSetting.getAccessToken())
                .params();
        Gson g = new Gson();//转化成json
        String json = g.toJson(bean);
        Map<String, String> map2 = new HttpParams()
                .put("appSysIotEquipmentInstallRecordResponse", json)
                .params();
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (String key : map2.keySet()) {
            builder.addFormDataPart(key, map2.get(key));
        }
        for (ImageFile imageFile : images) {
            RequestBody image = RequestBody.create(MediaType.parse("image/png"), imageFile.getFile());
            builder.addFormDataPart(imageFile.getFileName(), imageFile.getFile().getName(), image);
        }
        MultipartBody requestBody = builder.build();
        MaintenanceApplication.api().deviceInstallHandle(map, requestBody).enqueue(new CommonCallback(callBack));
    }

    /**
     * Paged news list. Token and paging share one map, and there is no second map.
     */
    public void news(String pageNum,
                     String pageSize,
                     DataSource.Callback<BaseResult<List<News>>> callBack) {
        Map<String, String> map = new HttpParams()
                .put("accessToken", AppSetting.getAccessToken())
                .put("pageNum", pageNum)
                .put("pageSize", pageSize)
                .params();
        MaintenanceApplication.api().news(map).enqueue(new CommonCallback<>(callBack));
    }

    /**
     * Single news item by id, returned as NewsDetail.
     */
    public void newsDetail(String id,
                           DataSource.Callback<BaseResult<NewsDetail>> callBack) {
        Map<String, String> map = new HttpParams()
                .put("accessToken", AppSetting.getAccessToken())
                .params();
        Map<String, String> map2 = new HttpParams()
                .put("id", id)
                .params();
        MaintenanceApplication.api().newsDetail(map, map2).enqueue(new CommonCallback<>(callBack));
    }

    /**
     * Paged list of Calls, built like news with a single map.
     */
    public void calls(String pageNum,
                      String pageSize,
                      DataSource.Callback<BaseResult<List<Calls>>> callBack) {
        Map<String, String> map = new HttpParams()
                .put("accessToken", AppSetting.getAccessToken())
                .put("pageNum", pageNum)
                .put("pageSize", pageSize)
                .params();
        MaintenanceApplication.api().calls(map).enqueue(new CommonCallback<>(callBack));
    }

    /**
     * Only paramType is placed in the request map here, next to the access token in the first map.
     */
    public void callRecord(String extra1,
                           String paramType,
                           String extra2,
                           DataSource.Callback<BaseResult<List<CallRecordBean>>> callBack) {
        Map<String, String> map = new HttpParams()
                .put("accessToken", AppSetting.getAccessToken())
                .params();
        Map<String, String> map2 = new HttpParams()
                .put("paramType", paramType)
                .params();
        // Logs the map's contents at warning level before the request is queued, so the paramType
        // value appears in the log.
        LogUtils.w("http request => callRecord: " + map2);
        MaintenanceApplication.api().callRecord(map, map2).enqueue(new CommonCallback<>(callBack));
    }

    /**
     * Uploads a call record as a multipart form: each text field is added by name, the boolean
     * isHelp is turned into text, and the file goes under "file". file is required, since its name
     * is read without a check.
     */
    public void uploadFile(String bIdentity,
                           String callDuration,
                           String callStatus,
                           String startTime,
                           String endTime,
                           String groupNo,
                           String identityId,
                           String type,
                           String port,
                           boolean isHelp, File file,
                           DataSource.Callback<BaseResult> callBack) {
        Map<String, String> map = new HttpParams()
                .put("accessToken", AppSetting.getAccessToken())
                .params();
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // These parts are added one by one in a fixed order, not through a map. Adding or renaming
        // a field means adding another addFormDataPart call.
        builder.addFormDataPart("bIdentity", bIdentity);
        builder.addFormDataPart("callDuration", callDuration);
        builder.addFormDataPart("callStatus", callStatus);
        builder.addFormDataPart("startTime", startTime);
        builder.addFormDataPart("endTime", endTime);
        builder.addFormDataPart("groupNo", groupNo);
        builder.addFormDataPart("identityId", identityId);
        builder.addFormDataPart("type", type);
        builder.addFormDataPart("port", port);
        // Concatenating with an empty string turns the boolean into "true" or "false".
        builder.addFormDataPart("isHelp", "" + isHelp);
        // This part is labelled multipart/form-data instead of image/png as in the other uploads.
        RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), image);
        // setType marks this body as multipart/form-data. The other builders in this class do not
        // call setType and so keep the builder's default type.
        builder.setType(MultipartBody.FORM);
        MultipartBody requestBody = builder.build();
        MaintenanceApplication.api().uploadFile(map, requestBody).enqueue(new CommonCallback(callBack));
    }

    /**
     * Sends only the id next to the token and logs the id map at warning level. The BaseResult
     * result carries no typed payload.
     */
    public void createRescue(String id,
                             DataSource.Callback<BaseResult> callBack) {
        Map<String, String> map = new HttpParams()
                .put("accessToken", AppSetting.getAccessToken())
                .params();
        Map<String, String> map2 = new HttpParams()
                .put("id", id)
                .params();
        LogUtils.w("http request => createRescue: " + map2);
        MaintenanceApplication.api().createRescue(map, map2).enqueue(new CommonCallback(callBack));
    }

    /**
     * Fetches a RoleBean for the given identityId and logs the request map before sending it.
     */
    public void selectByRole(String identityId,
                             DataSource.Callback<BaseResult<RoleBean>> callBack) {
        Map<String, String> map = new HttpParams()
                .put("accessToken", AppSetting.getAccessToken())
                .params();
        Map<String, String> map2 = new HttpParams()
                .put("identityId", identityId)
                .params();
        LogUtils.w("http request => selectByRole: " + map2);
        MaintenanceApplication.api().selectByRole(map, map2).enqueue(new CommonCallback<>(callBack));
    }

    /**
     * Needs only the access token. The server's answer arrives as a plain String payload in
     * BaseResult.
     */
    public void getPolicy(DataSource.Callback<BaseResult<String>> callBack) {
        Map<String, String> map = new HttpParams()
                .put("accessToken", AppSetting.getAccessToken())
                .params();
        MaintenanceApplication.api().getPolicy(map).enqueue(new CommonCallback<>(callBack));
    }

    /**
     * Unlike logout, this sends the user id from AppSetting as identityId and does not send the
     * refresh token. It reads both values from AppSetting, not from arguments.
     */
    public void logoff(DataSource.Callback<BaseResult> callBack) {
        Map<String, String> map = new HttpParams()
                .put("accessToken", AppSetting.getAccessToken())
                .params();
        Map<String, String> map2 = new HttpParams()
                .put("identityId", AppSetting.getUserId())
                .params();
        // The log label reads "logOff" and matches the api method name, not this method's name.
        LogUtils.w("http request => logOff: " + map2);
        MaintenanceApplication.api().logOff(map, map2).enqueue(new CommonCallback(callBack));
    }

    /**
     * Sends the fixed type "2" with the access token. Callers cannot change the type, and the
     * VersionBean result comes through callBack.
     */
    public void versionUpgrade(DataSource.Callback<BaseResult<VersionBean>> callBack) {
        Map<String, String> map = new HttpParams()
                .put("accessToken", AppSetting.getAccessToken())
                .params();
        Map<String, String> map2 = new HttpParams()
                .put("type", "2")
                .params();
        LogUtils.w("http request => versionUpgrade: " + map2);
        MaintenanceApplication.api().versionUpgrade(map, map2).enqueue(new CommonCallback<>(callBack));
    }

    /**
     * Sends identityId and port together in the second map. uploadFile also carries these two
     * values, and the result is a LiftBean.
     */
    public void getLiftName(String identityId,
                            String port,
                            DataSource.Callback<BaseResult<LiftBean>> callBack) {
        Map<String, String> map = new HttpParams()
                .put("accessToken", AppSetting.getAccessToken())
                .params();
        Map<String, String> map2 = new HttpParams()
                .put("identityId", identityId)
                .put("port", port)
                .params();
        // Logs both lookup values at warning level before the request is queued.
        LogUtils.w("http request => getLiftName: " + map2);
        MaintenanceApplication.api().getLiftName(map, map2).enqueue(new CommonCallback<>(callBack));
    }
}
