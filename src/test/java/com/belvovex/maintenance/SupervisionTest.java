/*
 * Runs the supervision-check and daily-inspection screens end to end under Robolectric: each test
 * logs in, clicks a home tile, starts the activity that the tile launches, and works its lists and
 * forms through the static helpers here. The helpers click and then idle the main looper so posted
 * work runs, find views by id, by exact text or by class, and lay out RecyclerView rows at a fixed
 * size so they exist as children. They also simulate a GPS fix, a signature stroke and a camera
 * result. Outcomes are checked on screen, through the latest toast, and in the JSON records of
 * server.store, looked up by collection and id.
 */
package com.belvovex.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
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

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovex.maintenance.ui.home.activity.ControlCheckActivity;
import com.belvovex.maintenance.ui.home.activity.ControlCheckDetailActivity;
import com.belvovex.maintenance.ui.home.activity.DailyCheckAddActivity;
import com.belvovex.maintenance.ui.home.activity.DailyCheckDetailActivity;
import com.belvovex.maintenance.ui.home.activity.DailyCheckModifyActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogMenuItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Supervision checks (监督检查) and daily inspections (日常巡检), from the home tiles on. */
@RunWith(RobolectricTestRunner.class)
public class SupervisionTest extends ServerTestBase {

    /** Logs in and clicks the main screen's tile; returns the intent of the screen it starts. */
    static Intent tile(int tile) throws Exception {
        // Granted on the application before anything starts, so every test that goes through
        // tile(), including those that take a photo, already holds it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The started login result is cast to FragmentActivity; any other main activity type would
        // throw ClassCastException here.
        FragmentActivity main = (FragmentActivity) AppStart.start(StartTest.logIn("123456"));
        StartTest.shownTab(main);
        click(main.findViewById(tile));
        // This pops the intent that the tile click queued, without running it: callers start it
        // through AppStart (openTile) or through a Robolectric controller
        // (returningAfterLoadMoreShowsTheFirstPage). It is null if the click started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    static Activity openTile(int tile) throws Exception {
        return AppStart.start(tile(tile));
    }

    /** The list's row whose text at id ends with the given one. */
    static View row(Activity list, int id, String end) throws InterruptedException {
        // findFirst().get() throws NoSuchElementException when no row matches, including a
        // matching item that lies below the 20000-pixel layout in rows() and so has no view.
        return rows(list).stream().filter(r -> text(r, id).endsWith(end)).findFirst().get();
    }

    /** Waits until the latest loading dialog is gone. */
    static void awaitLoaded() throws InterruptedException {
        // The lambda gives true when no dialog was ever shown or the latest one is hidden, and
        // null otherwise; only the latest dialog is checked, so an older one still showing is not
        // waited for.
        await(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing() ? true : null);
    }

    /** Gives the device a location, for the addresses that screens send. */
    static void locate() {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        // newInspectionWithoutPhotoIsSavedAndListed expects "114.3" inside the stored
        // signInAddress, so the longitude set here and that assertion must change together.
        location.setLatitude(30.5);
        location.setLongitude(114.3);
        // The fix carries the current wall-clock time rather than zero.
        location.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).simulateLocation(location);
    }

    /** The view in the activity's window that shows the text (a top bar button). */
    static View withText(Activity activity, String text) {
        List<View> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), TextView.class, views);
        // The match is on the whole text, exact and case-sensitive; in depth-first order the first
        // match wins, and no match throws NoSuchElementException.
        return views.stream().filter(v -> text.equals(((TextView) v).getText().toString())).findFirst().get();
    }

    /** The list's rows once it holds some, laid out in full. */
    static List<View> rows(Activity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        // Waits for at least one adapter item, so the layout below has rows to bind; an empty list
        // makes this wait rather than return nothing.
        await(() -> list.getAdapter().getItemCount() > 0 ? true : null);
        // Measuring at exactly 1080 by 20000 pixels makes the RecyclerView bind every item that
        // fits in that height, so the children read below are the adapter's items as far as 20000
        // pixels reach, not just one screenful.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        // After layout, child order is top-to-bottom screen order, so index 0 is the first row
        // shown.
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /** The stand-in's stored record of the collection with the id. */
    static JsonObject stored(String collection, String id) {
        // Ids are compared as strings through getAsString, so a record stored with the number 1
        // still matches "1"; a missing collection or a record without "id" ends in a
        // NullPointerException instead of the AssertionError below.
        for (JsonElement record : server.store.getAsJsonArray(collection)) {
            if (record.getAsJsonObject().get("id").getAsString().equals(id)) return record.getAsJsonObject();
        }
        throw new AssertionError(collection + " " + id);
    }

    static String text(View view, int id) {
        // Throws NullPointerException if the view has no child with the id, and ClassCastException
        // if that child is not a TextView.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Clicks and idles, which also lets ButterKnife take the next click (it debounces). */
    static void click(View view) {
        try {
            // The looper is idled in finally, so work the click posted still runs even when
            // performClick throws.
            view.performClick();
        } finally {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Clicks a view and returns the activity that the click started, created and resumed. */
    static Activity follow(Activity from, View view) throws Exception {
        click(view);
        // If the click started nothing, AppStart.start receives null.
        return AppStart.start(shadowOf(from).getNextStartedActivity());
    }

    static String awaitToast(String expected) throws InterruptedException {
        // Only the latest toast is compared, so a second toast shown after the expected one keeps
        // the wait going; callers compare the returned text so a mismatch reports the actual
        // toast.
        await(() -> expected.equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Clicks the item at index in the latest single-choice dialog. */
    static void pick(int index) {
        List<View> items = new ArrayList<>();
        // Items are collected in view-tree order, so index counts menu items top to bottom: in
        // newInspectionWithoutPhotoIsSavedAndListed, pick(1) on the lift list picks the second
        // lift, stored as equipmentCode 31102001.
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), QMUIDialogMenuItemView.class, items);
        click(items.get(index));
    }

    private static void collect(View view, Class<?> type, List<View> found) {
        // A matching ViewGroup is added and still searched, so nested matches are collected too.
        if (type.isInstance(view)) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, found);
        }
    }

    /** Opens the signature dialog by the view, draws a stroke and confirms it. */
    static void sign(View signature) {
        click(signature);
        // The dialog is read right after click() idled the looper, so the signature view must show
        // it during that click.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View pad = dialog.findViewById(R.id.signature_pad);
        long t = SystemClock.uptimeMillis();
        // All three events share downTime t so they form one gesture; the move and the lift come
        // 50 and 100 ms later and carry the stroke from (10,10) through (60,40) to (120,80).
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 120, 80, 0));
        // Confirms the drawn stroke.
        click(dialog.findViewById(R.id.btnSure));
    }

    /** Takes a photo by the view: the camera writes a small PNG and answers RESULT_OK. */
    static void photo(Activity activity, View photo) throws Exception {
        click(photo);
        // Pops the capture intent that the click started for a result; it is null if the click
        // started none.
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output URI's path is opened as a file, which holds for a file: URI and would fail
        // for a content: URI.
        try (FileOutputStream out = new FileOutputStream(new File(output.getPath()))) {
            // newInspectionKeepsItsWatermarkedPhoto expects the served photo to begin with the
            // JPEG marker bytes FF D8, so this 40 by 30 PNG has been re-encoded by the time the
            // server sends it back.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result goes back with the capture intent and no data, and idling lets the activity
        // handle it before the next click.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From the tile, a check awaiting the reply is signed and answered. */
    @Test
    public void replyFromTheHomeTileSignsTheCheck() throws Exception {
        Activity list = openTile(R.id.rlControlCheck);
        // The first row awaits a reply, so its action text is the reply label.
        View row = rows(list).get(0);
        assertEquals("回复", text(row, R.id.tvRepair));
        assertTrue(text(row, R.id.tvCheckTime).endsWith("2024-05-06"));
        Activity reply = follow(list, row.findViewById(R.id.tvRepair));
        assertEquals("阳光花园", text(reply.getWindow().getDecorView(), R.id.tvCompanyName));
        // Signing comes before saving: replyNeedsASignatureAndAReply shows that the signature is
        // checked first.
        sign(reply.findViewById(R.id.ivSignature1));
        ((EditText) reply.findViewById(R.id.etReply)).setText("已更换应急照明电池");
        click(reply.findViewById(R.id.tvSave));
        assertEquals("提交成功", awaitToast("提交成功"));
        // A successful submit closes the reply screen.
        assertTrue(reply.isFinishing());
        JsonObject check = stored("supervision", "1");
        // After the reply the record holds isSign "0", while unanswered record 5 keeps "1" (see
        // replyNeedsASignatureAndAReply).
        assertEquals("0", check.get("isSign").getAsString());
        assertEquals("0", check.get("isRead").getAsString());
        assertEquals("已更换应急照明电池", check.get("reply").getAsString());
        // The signature is sent as an image and stored as a path containing /files/.
        assertTrue(check.get("sign").getAsString().contains("/files/"));
    }

    /** A replied check's row opens the detail with its fields and the signature photo. */
    @Test
    public void repliedRowOpensTheDetail() throws Exception {
        Activity list = openTile(R.id.rlControlCheck);
        // The row at index 2 is already replied, so its action text names the detail screen
        // instead of the reply.
        View row = rows(list).get(2);
        assertEquals("详情", text(row, R.id.tvRepair));
        Activity detail = follow(list, row.findViewById(R.id.tvRepair));
        assertTrue(detail instanceof ControlCheckDetailActivity);
        assertEquals("已补齐维保记录", text(detail.getWindow().getDecorView(), R.id.tvReply));
        // The detail shows its photos in its own RecyclerView, and the first caption is the one
        // for the maintainer's signature.
        assertEquals("维保人签字", text(rows(detail).get(0), R.id.tvPhotoName));
    }

    /** Coming back after a load-more shows the first page again, not the last one. */
    @Test
    public void returningAfterLoadMoreShowsTheFirstPage() throws Exception {
        int pageSize = Constant.PAGE_SIZE;
        // With two rows a page, two pages need only four records; PAGE_SIZE is static, so finally
        // puts the old value back for the tests that follow.
        Constant.PAGE_SIZE = 2;
        try {
            // Built through a controller instead of AppStart so the test can drive pause and
            // resume on the same activity.
            ActivityController<ControlCheckActivity> controller = Robolectric.buildActivity(ControlCheckActivity.class, tile(R.id.rlControlCheck)).setup();
            Activity list = controller.get();
            assertEquals(2, rows(list).size());
            RecyclerView recycler = list.findViewById(R.id.mRecyclerView);
            // Laid out again at 100 pixels high, so two rows overflow the view and the list can
            // scroll.
            recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
            recycler.layout(0, 0, 1080, 100);
            // Scrolling past the end starts a load more, which brings the item count from 2 to 4.
            recycler.scrollBy(0, 10000);
            assertNotNull(await(() -> recycler.getAdapter().getItemCount() == 4 ? true : null));
            // Pausing and resuming reloads the list.
            controller.pause().resume();
            List<View> rows = rows(list);
            // rows() lays the list out 20000 pixels high, so had all four items remained, four
            // rows would show; two means only the first page is shown again.
            assertEquals(2, rows.size());
            assertTrue(text(rows.get(0), R.id.tvLiftCode).endsWith("31101001"));
        } finally {
            Constant.PAGE_SIZE = pageSize;
        }
    }

    /** The reply form's checks, in order: the signature, then the reply. */
    @Test
    public void replyNeedsASignatureAndAReply() throws Exception {
        Activity list = openTile(R.id.rlControlCheck);
        // The row at index 4 is record 5, still unsigned, as the last assertion checks.
        Activity reply = follow(list, rows(list).get(4).findViewById(R.id.tvRepair));
        ((EditText) reply.findViewById(R.id.etReply)).setText("已张贴");
        click(reply.findViewById(R.id.tvSave));
        // The check runs during the click, so the toast is read without waiting.
        assertEquals("请签字", ShadowToast.getTextOfLatestToast());
        sign(reply.findViewById(R.id.ivSignature1));
        ((EditText) reply.findViewById(R.id.etReply)).setText("  ");
        click(reply.findViewById(R.id.tvSave));
        assertEquals(reply.getString(R.string.reply_hint), ShadowToast.getTextOfLatestToast());
        // Neither save went through, so record 5 is still unsigned.
        assertEquals("1", stored("supervision", "5").get("isSign").getAsString());
    }

    /** The daily inspection list's 新建, once the form has the user's lifts. */
    static Activity openAdd(Intent listIntent) throws Exception {
        Activity list = AppStart.start(listIntent);
        // Called only to wait until the list has loaded before clicking 新建.
        rows(list);
        Activity add = follow(list, withText(list, "新建"));
        assertTrue(add instanceof DailyCheckAddActivity);
        // Waits for the form's loading dialog, which covers loading the user's lifts into the
        // picker.
        awaitLoaded();
        return add;
    }

    /** A new inspection without a photo is saved and listed first. */
    @Test
    public void newInspectionWithoutPhotoIsSavedAndListed() throws Exception {
        // The fix must exist before the form opens so the saved address carries the longitude.
        locate();
        Intent listIntent = tile(R.id.rlDailyCheck);
        Activity add = openAdd(listIntent);
        click(add.findViewById(R.id.rlLiftNO));
        pick(1);
        click(add.findViewById(R.id.rlStatus));
        // The stored sportStatus is the picked index plus one: index 2 here gives "3", and index 3
        // in modifyWithoutNewPhotoSavesTheStatus gives "4".
        pick(2);
        ((EditText) add.findViewById(R.id.etRemark)).setText("层门有异响");
        click(add.findViewById(R.id.tvSave));
        assertEquals("新建成功", awaitToast("新建成功"));
        // The new record sits at index 0 of dailyCheck, which is where the first row of the list
        // comes from.
        JsonObject check = server.store.getAsJsonArray("dailyCheck").get(0).getAsJsonObject();
        assertEquals("31102001", check.get("equipmentCode").getAsString());
        assertEquals("3", check.get("sportStatus").getAsString());
        assertEquals("异常", check.get("statusName").getAsString());
        assertEquals("层门有异响", check.get("describes").getAsString());
        assertTrue(check.get("signInAddress").getAsString().contains("114.3"));
        // Without a photo the key is absent on a new record, while a modify without a new photo
        // stores an empty string (see modifyWithoutNewPhotoSavesTheStatus).
        assertFalse(check.has("accessory"));
        // The list is reopened with the same intent to show the saved record.
        View first = rows(AppStart.start(listIntent)).get(0);
        assertTrue(text(first, R.id.tvDate).endsWith(check.get("inspectionTime").getAsString()));
        assertEquals("修改", text(first, R.id.tvDetail));
    }

    /** The new inspection's checks: the lift code first, then the running status. */
    @Test
    public void newInspectionNeedsALiftCodeAndAStatus() throws Exception {
        // No location is set here: the lift code and status checks come first and stop the save.
        Activity add = openAdd(tile(R.id.rlDailyCheck));
        click(add.findViewById(R.id.tvSave));
        assertEquals("请选择电梯编码", ShadowToast.getTextOfLatestToast());
        click(add.findViewById(R.id.rlLiftNO));
        // Picking any lift moves the check on to the running status.
        pick(0);
        click(add.findViewById(R.id.tvSave));
        assertEquals("请选择运行状态", ShadowToast.getTextOfLatestToast());
    }

    /** A new inspection's watermarked photo is sent and stored, served back as a JPEG. */
    @Test
    public void newInspectionKeepsItsWatermarkedPhoto() throws Exception {
        Activity add = openAdd(tile(R.id.rlDailyCheck));
        click(add.findViewById(R.id.rlLiftNO));
        // Index 2 is the third lift, stored as 31103003.
        pick(2);
        click(add.findViewById(R.id.rlStatus));
        pick(1);
        photo(add, add.findViewById(R.id.ivPhoto));
        click(add.findViewById(R.id.tvSave));
        assertEquals("新建成功", awaitToast("新建成功"));
        JsonObject check = server.store.getAsJsonArray("dailyCheck").get(0).getAsJsonObject();
        assertEquals("31103003", check.get("equipmentCode").getAsString());
        // The stored accessory is a URL the server serves; FF D8 is the start-of-image marker of a
        // JPEG file.
        try (InputStream in = new URL(check.get("accessory").getAsString()).openStream()) {
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
    }

    /** A modifiable row's form saves a new status without a new photo. */
    @Test
    public void modifyWithoutNewPhotoSavesTheStatus() throws Exception {
        Activity list = openTile(R.id.rlDailyCheck);
        View row = row(list, R.id.tvDate, "2024-05-06 08:50:00");
        assertEquals("修改", text(row, R.id.tvDetail));
        Activity modify = follow(list, row.findViewById(R.id.tvDetail));
        assertTrue(modify instanceof DailyCheckModifyActivity);
        assertEquals("31101001", text(modify.getWindow().getDecorView(), R.id.tvLiftNo));
        // An existing record opens with no status picked, so saving at once is refused just as on
        // a new form.
        click(modify.findViewById(R.id.tvSave));
        assertEquals("请选择运行状态", ShadowToast.getTextOfLatestToast());
        click(modify.findViewById(R.id.rlStatus));
        pick(3);
        ((EditText) modify.findViewById(R.id.etRemark)).setText("停梯检修");
        click(modify.findViewById(R.id.tvSave));
        assertEquals("修改成功", awaitToast("修改成功"));
        JsonObject check = stored("dailyCheck", "1");
        assertEquals("4", check.get("sportStatus").getAsString());
        assertEquals("停梯", check.get("statusName").getAsString());
        assertEquals("停梯检修", check.get("describes").getAsString());
        // No new photo leaves the accessory as an empty string.
        assertEquals("", check.get("accessory").getAsString());
    }

    /** A row that can no longer be modified opens the detail from the server. */
    @Test
    public void closedRowOpensTheInspectionDetail() throws Exception {
        Activity list = openTile(R.id.rlDailyCheck);
        View row = row(list, R.id.tvDate, "2024-05-01 09:20:00");
        assertEquals("详情", text(row, R.id.tvDetail));
        Activity detail = follow(list, row.findViewById(R.id.tvDetail));
        assertTrue(detail instanceof DailyCheckDetailActivity);
        // rows() waits until the detail's photo list holds items, so the assertions below run only
        // after the server's detail has loaded.
        List<View> photos = rows(detail);
        View screen = detail.getWindow().getDecorView();
        assertEquals("异常", text(screen, R.id.tvStatus));
        assertEquals("层门关闭有异响", text(screen, R.id.tvRemark));
        // The row shows seconds ("09:20:00"), while the detail shows the sign-in time to the
        // minute.
        assertEquals("2024-05-01 09:20", text(screen, R.id.tvSignInTime));
        assertEquals("巡检点", text(photos.get(0), R.id.tvPhotoName));
    }
}
