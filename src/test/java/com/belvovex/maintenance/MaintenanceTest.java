/*
 * Robolectric tests walk the maintenance module from the Home tile: task list, sign-in, sign-out,
 * orders, history and detail. They check both what the screens show and what the server stored.
 * Static helpers find views by shown text while running the main looper, tap, drag, take photos
 * and sign, so the tests read as a user's steps. The maintenance collection is copied once before
 * the class and a fresh copy is put back before each test, so the records each test writes do not
 * carry over. The 2000dp-tall screen lets each list lay out all its rows as children, which codes
 * and the index-based row checks read.
 */
package com.belvovex.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovex.maintenance.ui.home.activity.MaintenanceOrderFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Maintenance (维保): task list, sign-in, sign-out, orders, history, detail, content requirements. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MaintenanceTest extends ServerTestBase {

    /**
     * The picture bytes, decoded with default Base64 flags, are written as the camera's output in
     * takePhoto.
     */
    private static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==", 0);
    private static JsonArray seeded;

    @BeforeClass
    public static void keepSeed() {
        // A deep copy, so the sign-in and sign-out writes of later tests cannot change the seed.
        seeded = server.store.getAsJsonArray("maintenance").deepCopy();
    }

    /** Each test starts from the seeded records. */
    @Before
    public void reseed() {
        // Another deep copy goes into the store, so the test edits its own copy and seeded stays
        // as it was.
        server.store.add("maintenance", seeded.deepCopy());
    }

    /** Logs in, taps the 维保任务 tile on the Home tab and returns the task list. */
    static Activity taskList() throws Exception {
        FragmentActivity main = (FragmentActivity) AppStart.start(StartTest.logIn("123456"));
        // The tile is looked up in the view of the Home tab that is currently shown.
        tap(StartTest.shownTab(main).getView().findViewById(R.id.rlMaintenanceTask));
        return next(main);
    }

    /** Creates the activity that the given one started last. */
    static Activity next(Activity activity) throws Exception {
        // Consumes the last started intent and creates that activity, so each intent is used once.
        return AppStart.start(shadowOf(activity).getNextStartedActivity());
    }

    static JsonObject record(String id) {
        // Linear search by the id's string form; the method returns null when no record has that
        // id.
        for (Object record : server.store.getAsJsonArray("maintenance")) {
            if (((JsonObject) record).get("id").getAsString().equals(id)) return (JsonObject) record;
        }
        return null;
    }

    /** Runs what is due on the main looper, frames (layout) included. */
    static void settle() {
        // Advancing the clock by 20ms also runs frame-scheduled work such as layout, which a plain
        // idle leaves pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Runs the looper until the view holds a view showing the text (laid out), and returns it. */
    static View find(View root, String text) throws InterruptedException {
        // Each poll settles the looper before searching, so rows bound or laid out since the last
        // poll can be found.
        View view = await(() -> {
            settle();
            ArrayList<View> found = new ArrayList<>();
            // FIND_VIEWS_WITH_TEXT matches on contained text without regard to case, so "DT-"
            // finds any lift code. The first match is returned.
            root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return found.isEmpty() ? null : found.get(0);
        });
        if (view == null) throw new AssertionError("不显示：" + text);
        return view;
    }

    /** The row of the screen's list that shows the text. */
    static View row(Activity activity, String text) throws InterruptedException {
        View view = find(activity.findViewById(R.id.mRecyclerView), text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** Clicks the view showing the text, or the nearest clickable view holding it. */
    static void click(View root, String text) throws InterruptedException {
        View view = find(root, text);
        while (!view.isClickable()) view = (View) view.getParent();
        tap(view);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Lift codes shown by a list's rows, in order. */
    static List<String> codes(View list) {
        List<String> codes = new ArrayList<>();
        for (int i = 0; i < ((RecyclerView) list).getChildCount(); i++) {
            String code = ((TextView) ((RecyclerView) list).getChildAt(i).findViewById(R.id.tvLiftCode)).getText().toString();
            // Cuts the shown text from "DT-" onwards, so a row that shows a label and then
            // "DT-0003" gives "DT-0003". A row without "DT-" would make substring throw.
            codes.add(code.substring(code.indexOf("DT-")));
        }
        return codes;
    }

    /** A finger from (x, y) to (x + dx, y + dy) on the view. */
    static void drag(View view, int x, int y, int dx, int dy) {
        long t = SystemClock.uptimeMillis();
        // All three events share the down time t and are 10ms apart, and the move goes straight to
        // the end point. The tests use this for both pull-to-refresh and signature strokes.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    /** Clicks the view and runs what it posts (ButterKnife takes no second click before that). */
    static void tap(View view) {
        view.performClick();
        // Runs what the click posted before the next step; a second click that came first would be
        // ignored.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the photo view, lets the camera write a picture and hands it back. */
    static void takePhoto(Activity activity, View photo) throws Exception {
        tap(photo);
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        // The screen names its own output URI, so the picture is written to that path, not
        // returned in the result intent.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(output.getPath()).toPath(), PNG);
        // RESULT_OK is delivered with null data, so the screen has to read the picture from the
        // file it supplied.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the signature view, draws a stroke on the pad and confirms. */
    static void sign(Activity activity, int id) {
        tap(activity.findViewById(id));
        // A stroke from (5, 5) to (45, 35) on the pad of the dialog just opened, then the dialog's
        // confirm button.
        drag(ShadowDialog.getLatestDialog().findViewById(R.id.signature_pad), 5, 5, 40, 30);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSure).performClick();
    }

    @Test
    public void taskListFromTheHomeTileOffersSignInOrSignOutByStatus() throws Exception {
        Activity list = taskList();
        // Waits for the last row, so codes reads a fully populated list.
        find(list.findViewById(R.id.mRecyclerView), "DT-0004");
        assertEquals(List.of("DT-0001", "DT-0002", "DT-0003", "DT-0004"), codes(list.findViewById(R.id.mRecyclerView)));
        // DT-0001 offers sign-in and DT-0003 offers sign-out, which shows that the button follows
        // each task's status.
        assertEquals("签到", ((TextView) row(list, "DT-0001").findViewById(R.id.tvSign)).getText().toString());
        assertEquals("签退", ((TextView) row(list, "DT-0003").findViewById(R.id.tvSign)).getText().toString());
    }

    @Test
    public void signInSendsTheWatermarkedPhotoWithAddressAndTime() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The GPS fix is injected before the list opens, so the sign-in screen already has a
        // location.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLongitude(116.4);
        here.setLatitude(39.9);
        here.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).simulateLocation(here);
        Activity list = taskList();
        tap(row(list, "DT-0002").findViewById(R.id.tvSign));
        Activity signIn = next(list);

        tap(signIn.findViewById(R.id.tvSureSign));
        // Confirming without a photo shows a toast, and the sign-in is not sent.
        assertEquals("请上传签到照片", ShadowToast.getTextOfLatestToast());
        takePhoto(signIn, signIn.findViewById(R.id.ivTakePhoto));
        tap(signIn.findViewById(R.id.tvSureSign));

        // Waits for the screen to finish, then reads the toast shown for success.
        assertEquals("签到成功", await(() -> signIn.isFinishing() ? ShadowToast.getTextOfLatestToast() : null));
        JsonObject record = record("2");
        assertEquals("2", record.get("signStatus").getAsString());
        assertEquals("0", record.get("isRead").getAsString());
        JsonObject clockIn = record.getAsJsonObject("appMaintenanceSysClockInResponse");
        // The stored address is longitude then latitude, as "116.4,39.9".
        assertEquals("116.4,39.9", clockIn.get("signInAddress").getAsString());
        // The image field holds a URL served under /files/, which shows the photo was uploaded
        // before sign-in.
        assertTrue(clockIn.get("signInPersonnelImg").getAsString().contains("/files/"));
    }

    @Test
    public void signOutSendsPhotosSignaturesParticipantAndChecklistThenLeavesTheList() throws Exception {
        Activity list = taskList();
        tap(row(list, "DT-0003").findViewById(R.id.tvSign));
        Activity signOut = next(list);
        find(signOut.findViewById(R.id.tvProjectName), "滨江大厦");
        assertEquals("半年保养内容要求", text(signOut, R.id.tvContentRequire));
        assertEquals("杂物电梯", text(signOut, R.id.tvMaintainanceContentType));

        tap(signOut.findViewById(R.id.tvSignOut));
        // The first check on sign-out is for a participant; this toast appears before any photo is
        // taken.
        assertEquals("请维保参与人", ShadowToast.getTextOfLatestToast());

        // Each label names a row of the photo list, and each row's own photo view is tapped.
        for (String slot : new String[]{"机房维保前", "机房维保后", "参与保养", "签退"}) {
            takePhoto(signOut, row(signOut, slot).findViewById(R.id.ivPhoto));
        }
        sign(signOut, R.id.ivSignature1);
        sign(signOut, R.id.ivSignature2);
        tap(signOut.findViewById(R.id.rlPartner));
        // The participant picker is a dialog, so the search runs in its decor view.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "lisi");
        assertEquals("lisi", text(signOut, R.id.tvPartner));

        tap(signOut.findViewById(R.id.tvContentRequire));
        ShadowActivity.IntentForResult content = shadowOf(signOut).getNextStartedActivityForResult();
        Activity require = AppStart.start(content.intent);
        row(require, "机房");
        RecyclerView items = require.findViewById(R.id.mRecyclerView);
        // Before item i is marked, pressing the confirm button is refused with a toast; marking an
        // item as normal goes through the dialog the item opens. Only after the last item does
        // confirm finish the screen.
        for (int i = 0; i < items.getChildCount(); i++) {
            click(require.findViewById(R.id.topBar), "完成");
            assertEquals("您保养内容未做完", ShadowToast.getTextOfLatestToast());
            items.getChildAt(i).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.llNormal).performClick();
        }
        click(require.findViewById(R.id.topBar), "完成");
        assertTrue(require.isFinishing());
        // The two activities were created separately, so the checklist result is handed to the
        // sign-out screen by hand.
        shadowOf(signOut).receiveResult(content.intent, shadowOf(require).getResultCode(), shadowOf(require).getResultIntent());

        ((EditText) signOut.findViewById(R.id.etMaintainCode)).setText("BY-0301");
        ((EditText) signOut.findViewById(R.id.etRemark)).setText("已更换导靴");
        tap(signOut.findViewById(R.id.tvSignOut));

        assertEquals("签退成功", await(() -> signOut.isFinishing() ? ShadowToast.getTextOfLatestToast() : null));
        JsonObject record = record("3");
        assertEquals("3", record.get("signStatus").getAsString());
        JsonObject clockIn = record.getAsJsonObject("appMaintenanceSysClockInResponse");
        // Choosing lisi stores participant id 2.
        assertEquals(2, clockIn.get("participateUserId").getAsInt());
        assertEquals("BY-0301", clockIn.get("maintainCode").getAsString());
        assertEquals("已更换导靴", clockIn.get("remarke").getAsString());
        for (String part : new String[]{"beforeMachineRoomImg", "afterMachineRoomImg", "participateUserImg",
                "signOutPersonnelImg", "maintenanceSignatureImg", "participateSignatureImg"}) {
            assertTrue(part, clockIn.get(part).getAsString().contains("/files/"));
        }
        // Every checklist item was marked normal above and is stored with maintenanceStatus 2.
        for (Object item : record.getAsJsonArray("appMaintenanceSignOutProjectResponses")) {
            assertEquals(2, ((JsonObject) item).get("maintenanceStatus").getAsInt());
        }
        // A downward drag of 400px from near the top is a pull-to-refresh on the task list that is
        // still open underneath.
        drag(list.findViewById(R.id.mSmartRefreshLayout), 100, 10, 0, 400);
        View rows = list.findViewById(R.id.mRecyclerView);
        // Polls until DT-0003, now signed out, has left the reloaded list.
        assertEquals(List.of("DT-0001", "DT-0002", "DT-0004"), await(() -> {
            settle();
            return codes(rows).contains("DT-0003") ? null : codes(rows);
        }));
    }

    @Test
    public void aRefreshWithNoTasksLeftEmptiesTheListAndEndsTheRefresh() throws Exception {
        Activity list = taskList();
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        find(rows, "DT-0001");
        JsonArray tasks = server.store.getAsJsonArray("maintenance");
        // The stored array is kept aside and replaced with an empty one, so the next refresh finds
        // no tasks.
        server.store.add("maintenance", new JsonArray());
        drag(list.findViewById(R.id.mSmartRefreshLayout), 100, 10, 0, 400);
        assertEquals(Boolean.TRUE, await(() -> rows.getAdapter().getItemCount() == 0 ? true : null));
        // Putting the tasks back and refreshing again shows that refreshing still works after an
        // empty result.
        server.store.add("maintenance", tasks);
        drag(list.findViewById(R.id.mSmartRefreshLayout), 100, 10, 0, 400);
        find(rows, "DT-0001");
    }

    @Test
    public void ordersSplitByPlannedDateAndTheDetailShowsTheSignBlockByStatus() throws Exception {
        Activity list = taskList();
        click(list.findViewById(R.id.topBar), "查看维保");
        FragmentActivity orders = (FragmentActivity) next(list);
        RecyclerView[] tabs = new RecyclerView[3];
        for (Fragment page : orders.getSupportFragmentManager().getFragments()) {
            if (page instanceof MaintenanceOrderFragment) {
                // Each order page's titleId argument is parsed as its tab index, 0 to 2, so the
                // pages are placed by that index and not by fragment order.
                tabs[Integer.parseInt(page.getArguments().getString("titleId"))] = page.getView().findViewById(R.id.mRecyclerView);
            }
        }
        List<List<String>> shown = new ArrayList<>();
        for (RecyclerView tab : tabs) {
            // Waits for any row with a lift code on each tab before reading it.
            find(tab, "DT-");
            shown.add(codes(tab));
        }
        // The three tabs split the tasks by planned date: DT-0001, then DT-0002 and DT-0003, then
        // DT-0004.
        assertEquals(List.of(List.of("DT-0001"), List.of("DT-0002", "DT-0003"), List.of("DT-0004")), shown);

        // Row 0 of the middle tab is DT-0002, which is not signed in, so its detail hides the sign
        // block.
        tap(tabs[1].getChildAt(0).findViewById(R.id.tvSign));
        Activity unsigned = next(orders);
        find(unsigned.findViewById(R.id.tvDeiceCode), "DT-0002");
        assertEquals("季度保养", text(unsigned, R.id.tvMaintenanceType));
        assertEquals(View.GONE, unsigned.findViewById(R.id.rlSign).getVisibility());
        // Row 1 is DT-0003, which is signed in, so its detail shows the sign block with the
        // in-progress status.
        tap(tabs[1].getChildAt(1).findViewById(R.id.tvSign));
        Activity signedIn = next(orders);
        find(signedIn.findViewById(R.id.tvSignOutStatus), "保养中");
        assertEquals(View.VISIBLE, signedIn.findViewById(R.id.rlSign).getVisibility());
    }

    @Test
    public void historyOpensTheDetailWithItsSignOutAndReadOnlyRequirements() throws Exception {
        Activity list = taskList();
        click(list.findViewById(R.id.topBar), "查看维保");
        Activity orders = next(list);
        click(orders.findViewById(R.id.topBar), "历史维保");
        Activity history = next(orders);
        tap(row(history, "DT-0001").findViewById(R.id.tvSee));
        Activity detail = next(history);

        find(detail.findViewById(R.id.tvSignOutStatus), "已签退");
        assertEquals("运行正常", text(detail, R.id.tvRemark));
        assertEquals("已复核", text(detail, R.id.tvRecheckStatus));
        assertEquals("工作后（5）", text(detail, R.id.tvAfterWork));
        assertEquals("例行保养内容要求", text(detail, R.id.tvContentRequire));

        tap(detail.findViewById(R.id.rlContentRequire));
        // The requirements screen is opened from the result intent the detail started.
        Activity require = AppStart.start(shadowOf(detail).getNextStartedActivityForResult().intent);
        Dialog before = ShadowDialog.getLatestDialog();
        row(require, "制动器").performClick();
        // Tapping an item opens no new dialog, so the latest dialog is the same one as before.
        assertEquals(before, ShadowDialog.getLatestDialog());
        ArrayList<View> done = new ArrayList<>();
        require.findViewById(R.id.topBar).findViewsWithText(done, "完成", View.FIND_VIEWS_WITH_TEXT);
        // The top bar has no confirm button, which shows the requirements open read-only from
        // history.
        assertTrue(done.isEmpty());
    }
}
