/*
 * Robolectric tests for the Messages and Me tabs and the screens reached from them: the message
 * list and its detail, the profile, account settings (log out, log off, policy, privacy), the
 * Bluetooth terminal scan and image browsing. Each test logs in with StartTest.logIn and starts
 * screens through AppStart, reading from the store of the server that ServerTestBase provides. The
 * static helpers above the tests keep one rule: every click or touch is followed by idling the
 * main looper, so that posted work has run before the next assertion. Screens are opened by taking
 * the intent a click queued and starting it with AppStart.
 */
package com.belvovex.maintenance;

import static com.belvovex.maintenance.DossierTest.hasDot;
import static com.belvovex.maintenance.DossierTest.rows;
import static com.belvovex.maintenance.DossierTest.scrollToEnd;
import static com.belvovex.maintenance.DossierTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovex.maintenance.ui.home.activity.ImageBrowseActivity;
import com.belvovex.maintenance.ui.home.activity.RescueActivity;
import com.belvovex.maintenance.ui.login.LoginActivity;
import com.belvovex.maintenance.ui.me.AccountSettingActivity;
import com.belvovex.maintenance.ui.me.PolicyActivity;
import com.belvovex.maintenance.ui.me.PrivacySettingActivity;
import com.belvovex.maintenance.ui.me.ScanTerminalActivity;
import com.belvovex.maintenance.ui.message.activity.MessageDetailActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/** The Messages and Me tabs, account settings, policy, privacy settings, Bluetooth scan, image browse. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest extends ServerTestBase {

    /** Logs in and shows the bottom navigation's tab of that id; returns the main screen. */
    static FragmentActivity tab(int item) throws Exception {
        // A fresh login and main screen is made on each call, so callers in one test get separate
        // activities.
        FragmentActivity main = (FragmentActivity) AppStart.start(StartTest.logIn("123456"));
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(item);
        // Idling lets the tab switch and any work it posts run before the caller looks for the
        // tab's views.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Clicks the view, and lets the main looper run (ButterKnife takes one click at a time). */
    static void click(View view) {
        // Idling right after the click also runs whatever the click posted, so a second click
        // later in the same test is taken.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view and starts the screen it opens. */
    static Activity open(Activity from, View view) throws Exception {
        click(view);
        // getNextStartedActivity takes the intent off the activity's queue, so this needs the
        // click to have started exactly the screen wanted; if nothing was started it gets null.
        return AppStart.start(shadowOf(from).getNextStartedActivity());
    }

    /** Logs in, opens the Me tab and taps its settings button. */
    static Activity accountSettings() throws Exception {
        FragmentActivity main = tab(R.id.navigation_me);
        // With text null, find stops at the first ImageButton under the Me tab's top bar, which is
        // the settings button.
        return open(main, find(StartTest.shownTab(main).requireView().findViewById(R.id.topBar), ImageButton.class, null));
    }

    /** The first view under root of that type (and text, unless null). */
    static <V extends View> V find(View root, Class<V> type, String text) {
        // The root itself is checked before its children, so the search is depth-first in child
        // order. Text may only be given when V is a TextView, since a match on type alone is cast
        // to TextView to compare its text.
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) return type.cast(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            V found = find(((ViewGroup) root).getChildAt(i), type, text);
            if (found != null) return found;
        }
        // Null means no view of that type and text exists under root.
        return null;
    }

    /** Taps the action of that text in the latest (QMUI) dialog. */
    static void confirm(String action) {
        // If no view shows that text, find returns null and the click throws a
        // NullPointerException, so a wrong label fails the test at this line.
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, action));
    }

    /** Drags a finger over the view from one height to another. */
    static void swipe(View view, float fromY, float toY) {
        // All three events share one down time t and sit 50 ms apart at x = 100. For swipe(list,
        // 100, 600) the finger goes down at 100, moves to 350 and lifts at 600, which is a
        // downward pull.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, toY, 0));
        // Idling runs the work the gesture posted, such as a refresh request.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void messagesPageOnAndADetailReadsTheMessageAndLeadsToTheRescue() throws Exception {
        FragmentActivity main = tab(R.id.navigation_message);
        View screen = StartTest.shownTab(main).requireView();
        // The first page has 10 rows. The first row has an unread dot and the third does not.
        RecyclerView list = rows(screen, 10);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("救援通知", text(first, R.id.tvNewsName));
        assertEquals("示例大厦1号楼电梯困人，请尽快前往救援。", text(first, R.id.tvNameDes));
        assertEquals(true, hasDot(first.findViewById(R.id.tvNameDes)));
        assertEquals(false, hasDot(list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvNameDes)));
        // Scrolling to the end loads one more row, so the list grows to 11.
        scrollToEnd(list);
        rows(screen, 11);
        // Coming back to the tab loads it again from the first page.
        StartTest.shownTab(main).onResume();
        // onResume brings the list back to 10 rows, the first page only.
        rows(screen, 10);
        // After the reload the list scrolls back to the top so that row 0 has a view holder to
        // click.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();

        Activity detail = open(main, list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(MessageDetailActivity.class, detail.getClass());
        RecyclerView rescues = rows(detail.getWindow().getDecorView(), 2);
        assertEquals("救援通知", ((QMUITopBarLayout) detail.findViewById(R.id.topBar)).getTitleView().getText().toString());
        assertEquals("2026-03-11 09:03", text(detail.getWindow().getDecorView(), R.id.tvTime));
        assertEquals("示例大厦1号楼电梯困人，请尽快前往救援。", text(detail.getWindow().getDecorView(), R.id.tvContent));
        // The server's first message record is read after the detail has opened.
        assertEquals("0", server.store.getAsJsonArray("msg").get(0).getAsJsonObject().get("maintenancePersonnelStatus").getAsString());
        click(rescues.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvHandle));
        assertEquals(RescueActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // Pulling the list down asks for page 1 again, which shows the message read.
        swipe(list, 100, 600);
        // The lambda returns null until the list has 10 rows again and row 0 has lost its dot, so
        // await is handed true only once the refresh shows the message as read.
        assertEquals(Boolean.TRUE, await(() -> list.getAdapter().getItemCount() == 10
                && !hasDot(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvNameDes)) ? true : null));
    }

    @Test
    public void meTabShowsTheProfileTheLoginStoredAndUnknownWhereEmpty() throws Exception {
        FragmentActivity main = (FragmentActivity) AppStart.start(StartTest.logIn("123456"));
        // The email is emptied after login and before the Me tab is selected, so the tab reads an
        // empty email and shows its fallback text.
        AppSetting.getAppSharedPrefs().put(Constant.EMAIL_KEY, "");
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_me);
        View me = StartTest.shownTab(main).requireView();
        assertEquals("张三", text(me, R.id.tvName));
        assertEquals("13800000001", text(me, R.id.tvMobile));
        assertEquals("未知", text(me, R.id.tvEmail));
        assertEquals("示例电梯维保有限公司", text(me, R.id.tvCompany));
        assertEquals("示例市示例路1号", text(me, R.id.tvAddress));

        // The settings button is the first ImageButton under the Me tab's top bar.
        Activity settings = open(main, find(me.findViewById(R.id.topBar), ImageButton.class, null));
        assertEquals(AccountSettingActivity.class, settings.getClass());
        assertEquals("1.0", text(settings.getWindow().getDecorView(), R.id.tvVersion));
    }

    @Test
    public void logOutReturnsToTheLoginScreen() throws Exception {
        Activity settings = accountSettings();
        // Log out first asks in a dialog. confirm taps the dialog action that has the given text.
        click(settings.findViewById(R.id.btnLogOut));
        confirm("退出登录");
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // The stored access token is left empty after logging out.
        assertEquals("", AppSetting.getAccessToken());
    }

    @Test
    public void logOffRemovesTheAccountSoItCannotLogInAgain() throws Exception {
        // The users are copied before the log off empties them. The finally block puts the copy
        // back, since the server's store is shared by later tests that log in.
        JsonArray users = server.store.getAsJsonArray("users").deepCopy();
        try {
            Activity settings = accountSettings();
            click(settings.findViewById(R.id.rlLogoff));
            confirm("注销");
            Activity login = AppStart.start(shadowOf(settings).getNextStartedActivity());
            // The lambda returns true only once the server's user list is empty, so the login
            // attempt below runs after the account is gone.
            assertEquals(Boolean.TRUE, await(() -> server.store.getAsJsonArray("users").isEmpty() ? true : null));
            ((EditText) login.findViewById(R.id.etAccount)).setText("zhangsan");
            ((EditText) login.findViewById(R.id.etPassword)).setText("123456");
            // Resetting makes the latest toast the one from this login attempt, not one from the
            // log off.
            ShadowToast.reset();
            click(login.findViewById(R.id.tvLogin));
            assertEquals("账号或密码错误", await(ShadowToast::getTextOfLatestToast));
        } finally {
            // JsonObject.add replaces the "users" member with the copy saved above.
            server.store.add("users", users);
        }
    }

    @Test
    public void policyPageLoadsFromTheServer() throws Exception {
        Activity settings = accountSettings();
        Activity policy = open(settings, settings.findViewById(R.id.qrlPolicy));
        assertEquals(PolicyActivity.class, policy.getClass());
        assertEquals("隐私政策", ((QMUITopBarLayout) policy.findViewById(R.id.topBar)).getTitleView().getText().toString());
        // The expected address is the server base URL from the system property with the policy
        // path added.
        assertEquals(System.getProperty(AppSetting.SERVER_KEY) + "/policy-admin/yszc2",
                shadowOf((WebView) policy.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void privacySettingsShowEachPermissionAndOpenTheSystemPages() throws Exception {
        Activity settings = accountSettings();
        // Only the camera is granted and drawing over other apps is refused, so the camera row
        // shows one label and storage, audio and window show the other.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowSettings.setCanDrawOverlays(false);
        Activity privacy = open(settings, settings.findViewById(R.id.rlPrivacySetting));
        assertEquals(PrivacySettingActivity.class, privacy.getClass());
        View screen = privacy.getWindow().getDecorView();
        assertEquals("已开启", text(screen, R.id.tvCamera));
        assertEquals("去设置", text(screen, R.id.tvStorage));
        assertEquals("去设置", text(screen, R.id.tvAudio));
        assertEquals("去设置", text(screen, R.id.tvWindow));

        // The audio row and the dialog's positive button both open the app details page with this
        // package URI.
        Uri app = Uri.fromParts("package", privacy.getPackageName(), null);
        click(privacy.findViewById(R.id.rlAudio));
        Intent details = shadowOf(privacy).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals(app, details.getData());
        click(privacy.findViewById(R.id.rlWindow));
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(privacy).getNextStartedActivity().getAction());
        // With brand HUAWEI, the auto-management row shows an AlertDialog of manual steps.
        ShadowBuild.setBrand("HUAWEI");
        click(privacy.findViewById(R.id.rlAutoManagement));
        AlertDialog steps = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("手动设置权限", shadowOf(steps).getTitle().toString());
        click(steps.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(app, shadowOf(privacy).getNextStartedActivity().getData());
    }

    @Test
    public void brandStepsDialogFollowsTheBrand() throws Exception {
        StartTest.logIn("123456");
        // The privacy screen is started on its own after login, without the main screen.
        Activity privacy = AppStart.start(new Intent(RuntimeEnvironment.getApplication(), PrivacySettingActivity.class));
        String[][] brands = {{"HONOR", "应用信息"}, {"Redmi", "应用信息"}, {"OPPO", "应用详情"}, {"vivo", "应用信息"}, {"Meizu", "应用信息"}};
        for (String[] brand : brands) {
            ShadowBuild.setBrand(brand[0]);
            click(privacy.findViewById(R.id.rlAutoManagement));
            // The title is the second entry of each pair: "应用详情" for OPPO and "应用信息" for the other
            // brands listed.
            assertEquals(brand[1], shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
            // Each dialog is dismissed before the next brand is tried.
            ShadowAlertDialog.getLatestAlertDialog().dismiss();
        }
        // Resetting clears the latest dialog, so null below means that brand "google" opened no
        // dialog.
        ShadowAlertDialog.reset();
        ShadowBuild.setBrand("google");
        click(privacy.findViewById(R.id.rlAutoManagement));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void scanListsTheTerminalFoundAndConnectsToTheOneTapped() throws Exception {
        Activity main = AppStart.start(StartTest.logIn("123456"));
        // The scan permissions are granted and the adapter is enabled before the scan screen
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bt).setEnabled(true);
        ScanTerminalActivity.start(main);
        Activity scan = AppStart.start(shadowOf(main).getNextStartedActivity());
        BluetoothDevice dev = bt.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(dev).setName("Terminal-1");
        // Sending ACTION_FOUND with this device should add one row to the scan list.
        scan.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, dev));
        View row = rows(scan.getWindow().getDecorView(), 1).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Terminal-1", text(row, R.id.tvName));
        assertEquals("00:11:22:33:44:55", text(row, R.id.tvAddress));
        // The first toast is checked straight after the click, with no idling. The later success
        // toast is awaited, and the lambda returns it only once a toast starting with "与" is
        // shown.
        row.performClick();
        assertEquals("正在连接...", ShadowToast.getTextOfLatestToast());
        assertEquals("与Terminal-1连接成功",
                await(() -> ShadowToast.getTextOfLatestToast().startsWith("与") ? ShadowToast.getTextOfLatestToast() : null));
    }

    @Test
    public void imageBrowseOpensWithItsLayout() throws Exception {
        Activity main = AppStart.start(StartTest.logIn("123456"));
        ImageBrowseActivity.start(main);
        Activity browse = AppStart.start(shadowOf(main).getNextStartedActivity());
        assertEquals(ImageBrowseActivity.class, browse.getClass());
        // The content frame has exactly one child, the inflated layout of the screen.
        assertEquals(1, ((ViewGroup) browse.findViewById(android.R.id.content)).getChildCount());
    }
}
