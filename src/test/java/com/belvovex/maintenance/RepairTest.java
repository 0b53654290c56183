package com.belvovex.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovex.maintenance.ui.home.activity.RepairTaskActivity;
import com.belvovex.maintenance.ui.home.activity.TakePhotoAdapter;
import com.example.libcommon.activity.PresenterActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogMenuItemView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import q.rorbin.badgeview.QBadgeView;

/** Repair tasks (报修): open list, handle, history, detail, against the platform's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RepairTest extends ServerTestBase {

    private static final Map<String, JsonArray> SEEDS = new HashMap<>();

    @Before
    public void reseed() {
        reseed("repair");
    }

    /** Runs what the main looper holds: ButterKnife's clicks stay off until its post has run. */
    @After
    public void idle() {
        Constant.PAGE_SIZE = 10;
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- helpers, also used by SpecialCheckTest ----

    /** Puts a collection back as it was seeded, so that each test starts from the seed. */
    static void reseed(String collection) {
        JsonArray seed = SEEDS.computeIfAbsent(collection, c -> server.store.getAsJsonArray(c).deepCopy());
        server.store.add(collection, seed.deepCopy());
    }

    static JsonObject record(String collection, int id) {
        for (JsonElement record : server.store.getAsJsonArray(collection)) {
            if (record.getAsJsonObject().get("id").getAsInt() == id) return record.getAsJsonObject();
        }
        return null;
    }

    /** Clicks a view and runs what the click posted. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in, opens the main screen and taps a tile of the Home tab: the screen it opens. */
    static Activity tile(int id) throws Exception {
        Activity main = AppStart.start(StartTest.logIn("123456"));
        StartTest.shownTab((FragmentActivity) main);
        tap(main.findViewById(id));
        return AppStart.start(shadowOf(main).getNextStartedActivity());
    }

    /** Logs in and opens a screen by its intent. */
    static Activity open(Intent intent) throws Exception {
        StartTest.logIn("123456");
        return AppStart.start(intent);
    }

    /** The list's rows once the answer has arrived and been laid out. */
    static RecyclerView rows(Activity activity, int count) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        await(() -> list.getAdapter().getItemCount() == count ? list : null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(count, list.getAdapter().getItemCount());
        return list;
    }

    /** The row at a position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks a view of a row, or the row itself (id 0), and starts the screen it asks for. */
    static Activity click(RecyclerView list, int row, int id) throws Exception {
        View view = row(list, row);
        tap(id == 0 ? view : view.findViewById(id));
        return AppStart.start(shadowOf((Activity) list.getContext()).getNextStartedActivity());
    }

    /** The screen once its detail has arrived (its project name is shown). */
    static Activity loaded(Activity activity) throws InterruptedException {
        await(() -> text(activity, R.id.tvProjectName).isEmpty() ? null : true);
        return activity;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The unread dot (a QBadgeView) bound to a row's ivAngle is shown. */
    @SuppressWarnings("unchecked")
    static boolean dot(View row) throws Exception {
        Field badges = QBadgeView.class.getDeclaredField("BADGES");
        badges.setAccessible(true);
        QBadgeView badge = ((Map<View, QBadgeView>) badges.get(null)).get(row.findViewById(R.id.ivAngle));
        return badge != null && badge.getVisibility() == View.VISIBLE;
    }

    /** A finger drag on the view from one height to another (load more upward, refresh downward). */
    static void drag(View view, float fromY, float toY) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 50, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 50, toY, 0));
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps a view that opens a choice dialog and picks the item with that label. */
    static void choose(Activity activity, int id, String label) {
        tap(activity.findViewById(id));
        View item = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label);
        while (!(item instanceof QMUIDialogMenuItemView)) item = (View) item.getParent();
        tap(item);
    }

    /** The view on the screen that shows this text. */
    static View find(View view, String label) {
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the signature view, draws a stroke on the pad and confirms. */
    static void sign(Activity activity) {
        tap(activity.findViewById(R.id.ivSignature1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        drag(dialog.findViewById(R.id.signature_pad), 20, 120);
        tap(dialog.findViewById(R.id.btnSure));
    }

    /** Taps a photo view and answers the camera with a small PNG. */
    static void photo(Activity activity, int id) throws Exception {
        tap(activity.findViewById(id));
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", new File(output.getPath()));
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device is at 116.4, 39.9 and the camera may be used. */
    static void device() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLongitude(116.4);
        location.setLatitude(39.9);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(location);
    }

    /** The history, opened by the list's top-right button, with its rows. */
    static RecyclerView history(Activity open, String button, int count) throws Exception {
        tap(find(open.getWindow().getDecorView(), button));
        return rows(AppStart.start(shadowOf(open).getNextStartedActivity()), count);
    }

    /** Taps 完成 and waits for the toast it leads to. */
    static String finish(Activity activity) throws InterruptedException {
        int shown = ShadowToast.shownToastCount();
        tap(activity.findViewById(R.id.tvFinish));
        return await(() -> ShadowToast.shownToastCount() > shown ? ShadowToast.getTextOfLatestToast() : null);
    }

    // ---- the tests ----

    /** The handle screen, opened by a row's 处理 button of the open list, once its detail is shown. */
    private static Activity handle(Activity open, int row) throws Exception {
        return loaded(click(rows(open, 3), row, R.id.tvRepair));
    }

    private static Activity openRepairs() throws Exception {
        return open(new Intent(RuntimeEnvironment.getApplication(), RepairTaskActivity.class));
    }


    @Test
    public void tileOpensThePagedOpenRepairsWithUnreadDots() throws Exception {
        Constant.PAGE_SIZE = 2;
        Activity open = tile(R.id.rlRepairTask);
        RecyclerView list = rows(open, 2);
        View first = list.getChildAt(0);
        assertEquals("阳光花园", text(first, R.id.tvGroupName));
        assertTrue(text(first, R.id.tvFloorElevator).endsWith("18/1"));
        assertTrue(text(first, R.id.tvLiftCode).endsWith("DT-1001"));
        assertEquals("示例市阳光花园1栋", text(first, R.id.tvAddress));
        assertTrue(dot(first));
        assertFalse(dot(list.getChildAt(1)));
        list.scrollBy(0, 10000);
        assertEquals("金融中心", text(row(rows(open, 3), 2), R.id.tvGroupName));
        row(list, 0);
        drag(list, 50, 300);
        rows(open, 2);
    }

    @Test
    public void handlingSendsTheFormAndMovesTheTaskToTheHistoryAndItsDetail() throws Exception {
        device();
        Activity open = openRepairs();
        Activity handle = handle(open, 0);
        assertEquals("DT-1001", text(handle, R.id.tvDeiceCode));
        assertEquals("2024-05-06 09:30:00", text(handle, R.id.tvRepairTime));
        type(handle, R.id.etProblemDes, "门机异响");
        choose(handle, R.id.tvRepairStatus, "已修好");
        type(handle, R.id.etCause, "更换门机皮带");
        choose(handle, R.id.tvPartner, "王五");
        type(handle, R.id.etRemark, "已试运行");
        sign(handle);
        sign(handle);
        photo(handle, R.id.ivSignIn);
        photo(handle, R.id.ivSignIn);
        photo(handle, R.id.ivSignOut);
        File files = ReflectionHelpers.getField(server, "files");
        int stored = files.list().length;
        assertEquals("处理成功", finish(handle));
        assertTrue(handle.isFinishing());
        // A second signature or sign-in photo replaces the first, so three files are sent.
        assertEquals(stored + 3, files.list().length);

        JsonObject record = record("repair", 1);
        assertEquals("2", record.get("type").getAsString());
        assertEquals("0", record.get("isRead").getAsString());
        JsonObject repair = record.getAsJsonObject("appSysLiftRepairClockInResponse");
        assertEquals("王五", repair.get("participatePersonnel").getAsString());

        RecyclerView rows = history(open, "已报修", 3);
        assertEquals("设备编号：DT-1001", text(rows.getChildAt(0), R.id.tvLiftCode));
        assertEquals("已修好", text(rows.getChildAt(0), R.id.tvStatus));
        Activity detail = loaded(click(rows, 0, 0));
        assertEquals("2024-05-06", text(detail, R.id.tvRepairTime));
        assertEquals("已修好", text(detail, R.id.tvRepairStatus));
        assertEquals("门机异响", text(detail, R.id.tvProblemDes));
        assertEquals("更换门机皮带", text(detail, R.id.tvMaintenance));
        assertEquals("已试运行", text(detail, R.id.tvRemark));
        assertEquals("116.4,39.9", text(detail, R.id.tvSignInAddress));
        assertEquals("116.4,39.9", text(detail, R.id.tvSignOutAddress));
        assertEquals(repair.get("signOutTime").getAsString().substring(0, 16), text(detail, R.id.tvSignOutTime));
        assertPhotos(detail, repair, new String[]{"维修人签字", "维修签到地点", "维修签退地点"},
                "maintenanceSignatureImg", "signInPersonnelImg", "signOutPersonnelImg");
    }

    /** The detail's photos: each name and the stored address of its field, served by the stand-in. */
    static void assertPhotos(Activity detail, JsonObject sent, String[] names, String... fields) {
        TakePhotoAdapter photos = (TakePhotoAdapter) ((RecyclerView) detail.findViewById(R.id.mRecyclerView)).getAdapter();
        for (int i = 0; i < fields.length; i++) {
            assertEquals(names[i], photos.getItem(i).getDes());
            assertEquals(sent.get(fields[i]).getAsString(), photos.getItem(i).getPhotoUrl());
            assertTrue(photos.getItem(i).getPhotoUrl().startsWith(System.getProperty(AppSetting.SERVER_KEY) + "/files/"));
        }
    }

    @Test
    public void overlappingLoadsLeaveNoLoadingDialogOnceHidden() throws Exception {
        PresenterActivity open = (PresenterActivity) openRepairs();
        rows(open, 3);
        open.showLoading();
        open.showLoading();
        open.hideLoading();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) assertFalse(dialog.isShowing());
    }

    @Test
    public void emptyProblemStatusOrCauseEachGetTheirMessage() throws Exception {
        Activity handle = handle(openRepairs(), 1);
        assertEquals("输入问题描述", finish(handle));
        type(handle, R.id.etProblemDes, "  ");
        assertEquals("输入问题描述", finish(handle));
        type(handle, R.id.etProblemDes, "按钮失灵");
        assertEquals("选择维修状态", finish(handle));
        choose(handle, R.id.tvRepairStatus, "无法维修");
        assertEquals("输入维修情况", finish(handle));
        assertEquals("1", record("repair", 2).get("type").getAsString());
    }

    @Test
    public void repairStatusIsSentAsACodeAndShownAsItsLabel() throws Exception {
        Activity open = openRepairs();
        Activity handle = handle(open, 1);
        type(handle, R.id.etProblemDes, "按钮失灵");
        choose(handle, R.id.tvRepairStatus, "已修好");
        choose(handle, R.id.tvRepairStatus, "无法维修");
        type(handle, R.id.etCause, "需更换主板");
        assertEquals("处理成功", finish(handle));
        assertEquals("3", record("repair", 2).get("repairStatus").getAsString());
        RecyclerView rows = history(open, "已报修", 3);
        String[] shown = {"无法维修", "已修好", "无法维修"};
        for (int i = 2; i >= 0; i--) assertEquals(shown[i], text(row(rows, i), R.id.tvStatus));
        Activity detail = loaded(click(rows, 0, 0));
        assertEquals("无法维修", text(detail, R.id.tvRepairStatus));
    }
}
