/*
 * Drives the rescue screens end to end under Robolectric against the PlatformServer that
 * ServerTestBase starts, checking both what the screens show and what the server stores. Each test
 * signs in, opens a screen by Intent, and acts through click, tap, choose and takePhoto. Each of
 * these helpers idles the main looper so that posted work has run before the next step. Server
 * answers come back off the main thread, so results are polled with await. Assertions read the
 * server's "rescue" and "callLog" collections through records and order, so every test relies on
 * the orders and call logs the server already holds.
 */
package com.belvovex.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovex.maintenance.mode.Login;
import com.belvovex.maintenance.mvp.contract.CallRecordContract;
import com.belvovex.maintenance.mvp.contract.CallsContract;
import com.belvovex.maintenance.mvp.contract.RescueRepairContract;
import com.belvovex.maintenance.mvp.contract.TRTCContract;
import com.belvovex.maintenance.mvp.presenter.CallRecordPresenter;
import com.belvovex.maintenance.mvp.presenter.CallsPresenter;
import com.belvovex.maintenance.mvp.presenter.RescueRepairPresenter;
import com.belvovex.maintenance.mvp.presenter.TRTCPresenter;
import com.belvovex.maintenance.trtccalling.CallService;
import com.belvovex.maintenance.ui.home.activity.RescueActivity;
import com.belvovex.maintenance.ui.home.activity.RescueFragment;
import com.belvovex.maintenance.ui.home.activity.RescueRepairActivity;
import com.belvovex.maintenance.ui.home.activity.RescueRepairDetailActivity;
import com.belvovex.maintenance.ui.home.activity.RescueReportActivity;
import com.belvovex.maintenance.ui.home.activity.RescueReportDetailActivity;
import com.belvovex.maintenance.ui.home.activity.RescueTakePhotoActivity;
import com.belvovex.maintenance.ui.home.activity.RescueTrackActivity;
import com.google.gson.JsonObject;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogMenuItemView;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallEngine;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Rescue (应急救援): orders, taking and joining, tracking, photos, repair, reports, call audio. */
@RunWith(RobolectricTestRunner.class)
public class RescueTest extends ServerTestBase {

    /**
     * The Robolectric application, used to build intents, reach the location service and grant
     * permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void grant() {
        // Granted before every test so that location reads and camera starts in the screens pass
        // their permission checks.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
    }

    /**
     * Taking an order from the first tab starts tracking for it, and the server records the taker
     * and the location it was sent.
     */
    @Test
    public void rescueTileListsTheOrdersAndTakingOneStartsItsTracking() throws Exception {
        // This simulated GPS fix is what the taken order later stores, longitude first, as
        // "120.15,30.28".
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLongitude(120.15);
        here.setLatitude(30.28);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        // logIn returns the intent login started next, here the main screen.
        Activity main = AppStart.start(StartTest.logIn("123456"));
        tap(main.findViewById(R.id.rlRescue));
        // The rescue tile only records a start intent; AppStart.start turns that intent into a
        // running activity.
        FragmentActivity rescue = (FragmentActivity) AppStart.start(shadowOf(main).getNextStartedActivity());
        View row = row(list(rescue, "1"), "JY20240308001");
        assertEquals("未处理", text(row, R.id.tvResult));
        // Taking first asks for confirmation, so the request is only sent once 确定 is clicked in
        // the latest dialog.
        click(row.findViewById(R.id.tvSee), "接单");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Polled, because tracking starts only after the server has answered the take request.
        Intent track = await(() -> shadowOf(rescue).getNextStartedActivity());
        assertEquals(RescueTrackActivity.class.getName(), track.getComponent().getClassName());
        assertEquals(8, track.getIntExtra("id", 0));
        JsonObject order = order(8);
        // After taking, the stored status is "2" and the taker is "1", the user id that login
        // saved.
        assertEquals("2", order.get("rescueStatus").getAsString());
        assertEquals("1", order.get("takerId").getAsString());
        assertEquals("120.15,30.28", order.get("userLongitudeAndLatitude").getAsString());
        // Clicking the indicator item shown as "接单" switches tabs; the same order is then listed
        // in the tab whose titleId is "3", with its button reading "救援中".
        click(rescue.findViewById(R.id.mScrollIndicatorView), "接单");
        assertEquals("救援中", text(row(list(rescue, "3"), "JY20240308001"), R.id.tvSee));
    }

    /**
     * The joined tab starts empty with its no-data text showing; after joining an order and a drag
     * on the list, it shows that one order.
     */
    @Test
    public void joiningAnOrderBringsItIntoTheJoinedTabAndHidesItsNoDataText() throws Exception {
        signIn();
        FragmentActivity rescue = Robolectric.buildActivity(RescueActivity.class).setup().get();
        RecyclerView joined = list(rescue, "2");
        // The no-data text is not inside the list but in the list's grandparent, so it is looked
        // up from there.
        View noData = ((View) joined.getParent().getParent()).findViewById(R.id.tvNoData);
        // The lambda returns null until the text is visible, which makes await wait for the empty
        // first page.
        await(() -> noData.getVisibility() == View.VISIBLE ? true : null);

        click(row(list(rescue, "1"), "JY20240307001").findViewById(R.id.tvSee), "参与救援");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Waits until the server has stored at least one participant; the first one must be the
        // signed-in user "1".
        await(() -> order(7).has("participants") && order(7).getAsJsonArray("participants").size() > 0 ? true : null);
        assertEquals("1", order(7).getAsJsonArray("participants").get(0).getAsString());

        long now = SystemClock.uptimeMillis();
        // A down at y 10 and an up at y 400 about 100 ms later; the test expects the joined tab to
        // load again after this gesture.
        joined.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        joined.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, 400, 0));
        // Exactly one row must arrive, and once it has, the no-data text must be gone.
        await(() -> joined.getAdapter().getItemCount() == 1 ? true : null);
        assertEquals(View.GONE, noData.getVisibility());
    }

    /**
     * Each row's status text and its button depend on the order's rescue status, and tapping a row
     * leads somewhere different in each state.
     */
    @Test
    public void rowsFollowTheirRescueStatus() throws Exception {
        signIn();
        FragmentActivity rescue = Robolectric.buildActivity(RescueActivity.class).setup().get();
        RecyclerView all = list(rescue, "1");
        // All three rows come from one fully laid-out list, so none of them can be missing because
        // it was off screen.
        View working = row(all, "JY20240305001"), repaired = row(all, "JY20240302001"), cancelled = row(all, "JY20240301001");
        assertEquals("处理中", text(working, R.id.tvResult));
        // A row in progress offers "救援中", and clicking it opens tracking directly, with no dialog.
        click(working.findViewById(R.id.tvSee), "救援中");
        assertEquals(RescueTrackActivity.class.getName(), shadowOf(rescue).getNextStartedActivity().getComponent().getClassName());
        assertEquals("已维修", text(repaired, R.id.tvResult));
        // A repaired row hides its button; tapping the row itself opens the repair detail.
        assertEquals(View.GONE, repaired.findViewById(R.id.tvSee).getVisibility());
        tap(repaired);
        assertEquals(RescueRepairDetailActivity.class.getName(), shadowOf(rescue).getNextStartedActivity().getComponent().getClassName());
        assertEquals("已取消", text(cancelled, R.id.tvResult));
        tap(cancelled);
        // A cancelled row opens nothing and only shows this toast.
        assertEquals("此订单还未处理/已取消，暂不能查看", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Tracking lists the order's steps, and the two photos taken from it move the stored status
     * from "1" to "0".
     */
    @Test
    public void trackingShowsTheStepsAndItsPhotosMoveTheOrderOn() throws Exception {
        signIn();
        // Order 6 opened with type 1; the repair detail opens the same screen with type 2 (see the
        // report test).
        Activity track = AppStart.start(new Intent(app, RescueTrackActivity.class).putExtra("id", 6).putExtra("type", 1));
        // find only matches shown views, so this waits until the step text is actually visible.
        await(() -> find(track.getWindow().getDecorView(), "张三正在赶来的路上,已接单"));
        click(track.getWindow().getDecorView(), "拍照");
        Activity photos = AppStart.start(shadowOf(track).getNextStartedActivity());
        assertEquals(RescueTakePhotoActivity.class.getName(), photos.getComponentName().getClassName());

        takePhoto(photos, R.id.ivTakePhotoBefore);
        // Tapping the after slot before the upload starts leaves the before photo marked as such.
        tap(photos.findViewById(R.id.ivTakePhotoAfter));
        // Discards the camera request that the after slot just started, so that the later
        // takePhoto reads its own request and not this one.
        shadowOf(photos).getNextStartedActivityForResult();
        // Moves the main looper's clock on two seconds so that work the screen posted with a delay
        // gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The before photo alone sets the status to "1", and its stored path contains "/files/".
        await(() -> "1".equals(order(6).get("rescueStatus").getAsString()) ? true : null);
        assertTrue(order(6).get("beforeRescueImg").getAsString().contains("/files/"));
        takePhoto(photos, R.id.ivTakePhotoAfter);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The after photo then sets it to "0".
        await(() -> "0".equals(order(6).get("rescueStatus").getAsString()) ? true : null);
        assertTrue(order(6).get("afterRescueImg").getAsString().contains("/files/"));
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The repair form sends each chosen label as a code and the typed text; the repair detail then
     * shows the labels again.
     */
    @Test
    public void repairFormIsSentAndTheDetailShowsWhatWasChosen() throws Exception {
        signIn();
        Activity repair = AppStart.start(new Intent(app, RescueRepairActivity.class).putExtra("id", 4));
        // Waits for the order's project name, which shows that the order detail the form needs has
        // loaded before anything is filled in.
        await(() -> text(repair.getWindow().getDecorView(), R.id.tvProjectName).isEmpty() ? null : true);
        // Each choose opens that row's dialog and clicks the item by its label.
        choose(repair, R.id.rlResponsibility, "维保");
        choose(repair, R.id.rlFailureLevel, "A：电梯困人故障");
        choose(repair, R.id.rlMaintainStatus, "已修复");
        ((EditText) repair.findViewById(R.id.etCause)).setText("门锁开关接触不良");
        ((EditText) repair.findViewById(R.id.etSolution)).setText("更换门锁开关");
        ((EditText) repair.findViewById(R.id.etReplace)).setText("门锁开关");
        // The photo for the ivSignIn slot, which the server stores as signInPersonnelImg.
        takePhoto(repair, R.id.ivSignIn);
        tap(repair.findViewById(R.id.tvFinish));
        await(() -> "维修成功".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        JsonObject order = order(4);
        // The labels map to codes: 维保 is sent as "5", the level label as "A", and 已修复 as "1".
        assertEquals("5", order.get("maintainDuty").getAsString());
        assertEquals("A", order.get("faultLv").getAsString());
        assertEquals("1", order.get("maintainStatus").getAsString());
        assertEquals("门锁开关", order.get("replaceAccessorie").getAsString());
        // No signature image is sent by this form, so that field stays absent on the record.
        assertNull(order.get("maintenanceSignatureImg"));
        assertTrue(order.get("signInPersonnelImg").getAsString().contains("/files/"));
        // A successful repair leaves the stored repairStatus at "2".
        assertEquals("2", order.get("repairStatus").getAsString());

        Activity detail = AppStart.start(new Intent(app, RescueRepairDetailActivity.class).putExtra("id", 4));
        View screen = detail.getWindow().getDecorView();
        await(() -> text(screen, R.id.tvResponsibility).isEmpty() ? null : true);
        assertEquals("维保", text(screen, R.id.tvResponsibility));
        assertEquals("门锁开关", text(screen, R.id.tvReplace));
        // While the order has no report, the report button reads "生成报告".
        assertEquals("生成报告", text(screen, R.id.tvReport));
    }

    /**
     * A report made from the repair detail is saved on the server, and afterwards the detail's
     * button opens it instead.
     */
    @Test
    public void reportIsCreatedFromTheRepairDetailAndShownAfterwards() throws Exception {
        signIn();
        Activity detail = AppStart.start(new Intent(app, RescueRepairDetailActivity.class).putExtra("id", 3));
        View screen = detail.getWindow().getDecorView();
        await(() -> text(screen, R.id.tvReport).isEmpty() ? null : true);
        // Order 3 is shown with the responsibility label "使用单位", unlike the "维保" chosen for order
        // 4.
        assertEquals("使用单位", text(screen, R.id.tvResponsibility));
        click(screen, "救援跟踪");
        // From the repair detail, tracking is started with type 2.
        assertEquals(2, shadowOf(detail).getNextStartedActivity().getIntExtra("type", 0));
        click(screen, "生成报告");
        Activity report = AppStart.start(shadowOf(detail).getNextStartedActivity());
        ((EditText) report.findViewById(R.id.etTheme)).setText("3号梯困人救援");
        ((EditText) report.findViewById(R.id.etContent)).setText("乘客扒门致困，已复位门锁");
        tap(report.findViewById(R.id.tvSave));
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        // Saving sets the order's reportStatus to "1".
        assertEquals("1", order(3).get("reportStatus").getAsString());

        Activity again = AppStart.start(new Intent(app, RescueRepairDetailActivity.class).putExtra("id", 3));
        // A freshly opened detail must now read "查看报告".
        await(() -> "查看报告".equals(text(again.getWindow().getDecorView(), R.id.tvReport)) ? true : null);
        click(again.getWindow().getDecorView(), "查看报告");
        Intent shown = shadowOf(again).getNextStartedActivity();
        assertEquals(RescueReportDetailActivity.class.getName(), shown.getComponent().getClassName());
        View reportDetail = AppStart.start(shown).getWindow().getDecorView();
        assertEquals("3号梯困人救援", text(reportDetail, R.id.tvTheme));
        // The device code comes from the order's data on the server, not from the form.
        assertEquals("DT2003", text(reportDetail, R.id.tvDeiceCode));
    }

    /**
     * Each empty required field stops the form with its own message, in a fixed order; the repair
     * form also does nothing for an order whose detail never came.
     */
    @Test
    public void emptyRequiredFieldsGetTheirMessages() throws Exception {
        signIn();
        Activity repair = AppStart.start(new Intent(app, RescueRepairActivity.class).putExtra("id", 4));
        String[] messages = {"输入故障原因", "输入解决方案", "输入更换配件"};
        int[] filled = {R.id.etCause, R.id.etSolution};
        // Each pass fills only the field just reported, so the next tap reaches the next check:
        // pass 0 reports the cause and fills it, pass 1 reports the solution and fills it, and
        // pass 2 reports the part to replace, which is left empty.
        for (int i = 0; i < messages.length; i++) {
            tap(repair.findViewById(R.id.tvFinish));
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
            if (i < filled.length) ((EditText) repair.findViewById(filled[i])).setText("有");
        }
        Activity report = AppStart.start(new Intent(app, RescueReportActivity.class).putExtra("id", 2));
        tap(report.findViewById(R.id.tvSave));
        // The report form checks the theme first and the content second.
        assertEquals("请输入这次报告的主题", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.etTheme)).setText("主题");
        tap(report.findViewById(R.id.tvSave));
        assertEquals("请输入这次报告的内容", ShadowToast.getTextOfLatestToast());
        // Without the order's detail (none for an unknown order), 完成 does nothing.
        Activity unknown = AppStart.start(new Intent(app, RescueRepairActivity.class).putExtra("id", 99));
        // All text fields are filled, so only the missing order detail can keep 完成 from finishing.
        for (int field : new int[]{R.id.etCause, R.id.etSolution, R.id.etReplace}) {
            ((EditText) unknown.findViewById(field)).setText("有");
        }
        tap(unknown.findViewById(R.id.tvFinish));
        assertFalse(unknown.isFinishing());
    }

    /**
     * An incoming call ends in a dialog; either answer uploads a .wav call log, and "确定" also
     * opens the rescue orders for a new order tied to that log.
     */
    @Test
    public void aCallsRecordingIsUploadedWithEitherAnswerAndHelpOpensTheRescueOrders() throws Exception {
        signIn();
        Activity main = AppStart.start(new Intent(app, MainActivity.class));
        Intent started;
        // Robolectric only records started services, so the started intents are popped until
        // CallService's intent turns up.
        do started = shadowOf(app).getNextStartedService();
        while (!CallService.class.getName().equals(started.getComponent().getClassName()));
        // The service is then created and started by hand so that it actually runs.
        Robolectric.buildService(CallService.class, started).create().startCommand(0, 1);
        // The call log count before the calls; each answer must add exactly one record.
        int calls = records("callLog").size();

        for (String answer : new String[]{"取消", "确定"}) {
            // Raises an incoming call on the call engine; the same call is repeated for each
            // answer.
            TUICallEngine.createInstance(app).receiveCall("T1001", "G1001", "1", "2", 30000);
            // Advances the looper clock 30 seconds and then runs whatever became due, after which
            // the question dialog is shown.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
            shadowOf(Looper.getMainLooper()).idle();
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertEquals("是否需要救援？", text(dialog, R.id.tvMessage));
            click(dialog, answer);
            // The incremented count is copied into a local so that the lambda can use it.
            int count = ++calls;
            // Waits until the new log exists at index count - 1 and returns that log.
            JsonObject call = await(() -> records("callLog").size() == count ? records("callLog").get(count - 1) : null);
            // isHelp is stored as "false" for 取消 and "true" for 确定.
            assertEquals(String.valueOf("确定".equals(answer)), call.get("isHelp").getAsString());
            assertEquals("T1001", call.get("identityId").getAsString());
            assertTrue(call.get("file").getAsString().contains(".wav"));
        }
        // The helpful answer makes the main screen start the rescue list.
        assertEquals(RescueActivity.class.getName(), await(() -> shadowOf(main).getNextStartedActivity()).getComponent().getClassName());
        List<JsonObject> orders = records("rescue");
        // The newest rescue order points back through callLogId to the newest call log, the one
        // answered with 确定.
        assertEquals(records("callLog").get(calls - 1).get("id"), orders.get(orders.size() - 1).get("callLogId"));
        assertEquals("2栋1号梯", orders.get(orders.size() - 1).get("liftName").getAsString());
    }

    /**
     * Presenters used directly with proxy views, checking that each call reaches the server and
     * that the server's answer ends up in the named view callback.
     */
    @Test
    public void publicCallsReachTheServerAndHandItsAnswerToTheirView() throws Exception {
        signIn();
        // Keys are callback names and are never removed, so each await waits for a name that no
        // earlier call has recorded.
        Map<String, Object> heard = new ConcurrentHashMap<>();
        new CallsPresenter(view(CallsContract.View.class, heard)).calls("1", "10");
        // The call list must hold as many entries as the server has call logs.
        assertEquals(records("callLog").size(), ((List<?>) await(() -> heard.get("onCalls"))).size());
        new CallRecordPresenter(view(CallRecordContract.View.class, heard)).callRecord("", "1", "");
        assertEquals(records("callLog").stream().filter(c -> "1".equals(c.get("type").getAsString())).count(),
                ((List<?>) await(() -> heard.get("onCallRecord"))).size());
        new CallRecordPresenter(view(CallRecordContract.View.class, heard)).createRescue("2");
        await(() -> heard.get("onCreateRescue"));
        List<JsonObject> orders = records("rescue");
        // Creating a rescue from call log 2 stores a new order linked to that log, carrying the
        // lift name "2号梯".
        assertEquals(2, orders.get(orders.size() - 1).get("callLogId").getAsInt());
        assertEquals("2号梯", orders.get(orders.size() - 1).get("liftName").getAsString());

        TRTCPresenter trtc = new TRTCPresenter(view(TRTCContract.View.class, heard));
        trtc.selectByRole("T1001");
        await(() -> heard.get("onByRole"));
        trtc.getLiftName("T1001", "1");
        await(() -> heard.get("onLiftName"));
        trtc.getLiftName("T1001", "9");
        // The "9" lookup reports this message through showError, while the "1" lookup had answered
        // through onLiftName.
        assertEquals("该端口未接电梯", await(() -> heard.get("showError")));

        File photo = new File(app.getCacheDir(), "sign.png");
        png(photo);
        // Signs in on order 5 with an address, a time and a picture written just before.
        new RescueRepairPresenter(view(RescueRepairContract.View.class, heard)).rescueRepairSignIn("5", "阳光花园3栋", "2024-03-05 08:00:00", photo);
        await(() -> heard.get("onRescueRepairSignIn"));
        assertEquals("阳光花园3栋", order(5).get("signInAddress").getAsString());
        // The server stores the address and a picture path containing "/files/".
        assertTrue(order(5).get("signInPersonnelImg").getAsString().contains("/files/"));
    }

    /** Logs zhangsan in through the presenter and keeps the tokens as the login screen does. */
    private static void signIn() throws InterruptedException {
        // Screens opened straight from an Intent skip the login screen, so the tokens and user id
        // are stored in AppSetting here instead.
        Login login = LoginTest.login("123456");
        AppSetting.putAccessToken(login.getAccessToken());
        AppSetting.putRefreshToken(login.getRefreshToken());
        AppSetting.putUserId(login.getUserId());
    }

    /** A contract's view that records each callback's argument (or "" for none) by its name. */
    private static <V> V view(Class<V> type, Map<String, Object> heard) {
        // A dynamic proxy implements every method of the contract, so no hand-written view class
        // is needed.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // Object methods are answered here (hashCode 0, equals by identity, toString "view")
            // so that they are never recorded as callbacks.
            if (method.getDeclaringClass() == Object.class) return method.getName().equals("hashCode") ? 0 : method.getName().equals("equals") ? proxy == args[0] : "view";
            // Only the first argument is kept, and it overwrites any earlier value under the same
            // name; a callback with no argument or a null one is stored as "" so that await still
            // sees a non-null value.
            heard.put(method.getName(), args == null || args[0] == null ? "" : args[0]);
            return null;
        }));
    }

    private static List<JsonObject> records(String collection) {
        List<JsonObject> records = new ArrayList<>();
        // Reads the server's shared store directly, copying each element of the named JSON array
        // into the list.
        server.store.getAsJsonArray(collection).forEach(record -> records.add(record.getAsJsonObject()));
        return records;
    }

    private static JsonObject order(int id) {
        // Takes the first rescue record with this id; get() throws if the server holds none.
        return records("rescue").stream().filter(r -> r.get("id").getAsInt() == id).findFirst().get();
    }

    /** The list of the rescue tab of this type, once its first page has come. */
    private static RecyclerView list(FragmentActivity rescue, String type) throws InterruptedException {
        // Idles first so that the tab fragments and their views exist before they are searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment tab : rescue.getSupportFragmentManager().getFragments()) {
            // Tabs are told apart only by their titleId argument.
            if (tab instanceof RescueFragment && type.equals(tab.getArguments().getString("titleId"))) {
                RecyclerView list = tab.getView().findViewById(R.id.mRecyclerView);
                // Every tab except "2" is waited on until its first page has rows; "2" is left
                // alone because it can legitimately be empty.
                if (!type.equals("2")) await(() -> list.getAdapter().getItemCount() > 0 ? true : null);
                return list;
            }
        }
        throw new AssertionError("no tab " + type);
    }

    /** The row whose rescue number is the given one, all rows laid out. */
    private static View row(RecyclerView list, String rescueNo) {
        // The very tall exact height makes the RecyclerView lay out every row as a child; at a
        // normal height, rows below the screen would not exist as children and could not be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (rescueNo.equals(text(list.getChildAt(i), R.id.tvRescueNo))) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + rescueNo);
    }

    private static String text(View root, int id) {
        // Reads the current text of the view with this id, which must be a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View find(View view, String text) {
        // Depth-first search that returns the first TextView whose whole text matches and that is
        // shown, so hidden copies of the same label are skipped.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Clicks what shows the text (a button, a dialog action or menu item) and runs what follows. */
    private static void click(View root, String text) {
        // Fails the test when no shown view carries the text.
        View view = find(root, text);
        if (view == null) throw new AssertionError("no " + text);
        while (!view.hasOnClickListeners() && !(view instanceof QMUIDialogMenuItemView)) view = (View) view.getParent();
        tap(view);
    }

    /** A click, then what it posts (ButterKnife takes one click a frame). */
    private static void tap(View view) {
        // Runs the click, then idles the main looper so that anything the click posted has run
        // before the next step.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void choose(Activity activity, int row, String item) {
        // Opens the dialog that belongs to the row, then picks the item by its label.
        tap(activity.findViewById(row));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item);
    }

    /** Taps the photo view, and the camera writes a picture where it was asked to. */
    private static void takePhoto(Activity activity, int photoView) throws Exception {
        tap(activity.findViewById(photoView));
        // Pops the camera intent that the tap started; its EXTRA_OUTPUT holds the file Uri the
        // screen expects to receive.
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        // Writes a real PNG at that path so that the screen finds an image where it asked for one.
        png(new File(((Uri) capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        // Delivers RESULT_OK for that request with no data, then idles so that the screen handles
        // the result.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void png(File file) throws Exception {
        // Creates the parent folders first, since the output path may point into folders that do
        // not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40 by 30 PNG is enough for every screen and every upload in these tests.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
