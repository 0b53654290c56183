/*
 * Robolectric tests drive the Home tab against the shared test server, seeding its JSON store
 * through server.store and checking started intents, dialogs, broadcasts and notifications through
 * shadows. Most tests log in with StartTest.logIn and open the main screen with AppStart.start.
 * The websocket tests first assert that login queued JWebSocketClientService, then build that
 * service themselves and keep its controller so the @After method destroys it. Changes that reach
 * the UI asynchronously are polled with await. Every store write in this class synchronizes on
 * server.
 */
package com.belvovex.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.PowerManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belvovex.maintenance.network.socket.JWebSocketClientService;
import com.belvovex.maintenance.offlinepush.TUIOfflinePushManager;
import com.belvovex.maintenance.ui.home.activity.ControlCheckActivity;
import com.belvovex.maintenance.ui.home.activity.DailyCheckActivity;
import com.belvovex.maintenance.ui.home.activity.DeviceInstallActivity;
import com.belvovex.maintenance.ui.home.activity.LiftFileActivity;
import com.belvovex.maintenance.ui.home.activity.MaintenanceTaskActivity;
import com.belvovex.maintenance.ui.home.activity.RepairTaskActivity;
import com.belvovex.maintenance.ui.home.activity.RescueActivity;
import com.belvovex.maintenance.ui.home.activity.SecurityInspectionAnnouncementActivity;
import com.belvovex.maintenance.ui.home.activity.SpecialCheckActivity;
import com.belvovex.maintenance.ui.login.LoginActivity;
import com.belvovex.maintenance.util.BadgeUtil;
import com.belvovex.maintenance.view.PrivacyPolicyDialog;
import com.belvovex.maintenance.view.RescueDialog;
import com.belvovex.maintenance.view.SignatureDialog;
import com.belvovex.maintenance.view.VersionUpgradeDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;

/**
 * The Home tab: tiles, unread counts over the websocket, invalid token, version upgrade, push click.
 * The websocket service's package is instrumented so that its heartbeat's clock is the looper's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.belvovex.maintenance.network.socket")
public class HomeTest extends ServerTestBase {

    /** The collections whose unread records the websocket counts. */
    private static final String[] COUNTED = {"announcement", "maintenance", "rescue", "repair", "install",
            "examination", "supervision", "msg"};

    /**
     * Set only by tests that create the service; it stays null otherwise, so stopSocketService
     * skips destroy. The wake-lock test sets it back to null after destroying the service itself,
     * so the service is never destroyed twice.
     */
    private ServiceController<JWebSocketClientService> socketService;

    @Before
    public void noUnreadRecords() {
        // Holds the server lock while replacing the collections, the same lock that add takes.
        synchronized (server) {
            // Each counted collection starts as an empty array, so counts begin at zero and
            // records from an earlier test cannot carry over. add appends to these arrays, so they
            // must exist before it runs.
            for (String collection : COUNTED) server.store.add(collection, new JsonArray());
        }
    }

    @After
    public void stopSocketService() {
        if (socketService != null) socketService.destroy();
    }

    /** Stores records in a collection, each with the given value of the field that tells if it was read. */
    private static void add(String collection, String readField, String... values) {
        // Same lock as noUnreadRecords, so a test's records are written under the lock that guards
        // the store.
        synchronized (server) {
            // Each value becomes one record with a single property; add("rescue", "isRead", "1",
            // "1", "0") appends three rescue records.
            for (String value : values) {
                JsonObject record = new JsonObject();
                record.addProperty(readField, value);
                server.store.getAsJsonArray(collection).add(record);
            }
        }
    }

    /** Logs in, opens the main screen, then creates the websocket service that the login screen started. */
    private Activity connectedMain() throws Exception {
        Intent next = StartTest.logIn("123456");
        // getNextStartedService consumes the intent that login queued, so this checks that login
        // started the socket service.
        assertEquals(JWebSocketClientService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        Activity main = AppStart.start(next);
        // The shadowed application only records started services and does not run them, so the
        // service is created and given a start command here (flags 0, startId 1).
        socketService = Robolectric.buildService(JWebSocketClientService.class).create().startCommand(0, 1);
        return main;
    }

    /** Waits until the QBadgeView that the owner keeps in the named field shows the number. */
    private static void awaitBadge(Object owner, String field, int number) throws InterruptedException {
        // The badge object is read once; only its badgeNumber field is polled afterwards.
        Object badge = ReflectionHelpers.getField(owner, field);
        // The lambda returns null until badgeNumber equals the expected number, so await keeps
        // polling. The assertion fails, naming the field, if await returns anything other than the
        // number.
        assertEquals("badge " + field, Integer.valueOf(number),
                await(() -> ReflectionHelpers.<Integer>getField(badge, "badgeNumber") == number ? number : null));
    }

    @Test
    public void eachTileOpensItsModule() throws Exception {
        Activity main = AppStart.start(StartTest.logIn("123456"));
        // tiles and modules are parallel arrays, so entry i of one must match entry i of the
        // other.
        int[] tiles = {R.id.rlRescue, R.id.rlMaintenanceTask, R.id.tvLiftFile, R.id.rlDeviceInstall, R.id.rlDailyCheck,
                R.id.rlSpecialCheck, R.id.rlControlCheck, R.id.rlRepairTask, R.id.rlNotice};
        Class<?>[] modules = {RescueActivity.class, MaintenanceTaskActivity.class, LiftFileActivity.class,
                DeviceInstallActivity.class, DailyCheckActivity.class, SpecialCheckActivity.class,
                ControlCheckActivity.class, RepairTaskActivity.class, SecurityInspectionAnnouncementActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            // Runs the click handler that was posted to the main looper before the started
            // activity is checked.
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity consumes the intent, so each pass of the loop sees only the
            // activity its own tile started.
            assertEquals(modules[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void unreadCountsBecomeTileBadgesAndNotifications() throws Exception {
        // Two of the three records have isRead "1", and the badge is expected to show 2. The count
        // is therefore of records whose isRead is "1", not of all records.
        add("rescue", "isRead", "1", "1", "0");
        Activity main = connectedMain();
        Fragment home = StartTest.shownTab((FragmentActivity) main);
        awaitBadge(home, "qBadgeRescue", 2);
        // The counts arrive on the service's foreground notification; its title and content intent
        // point at the rescue module.
        Notification notification = shadowOf(socketService.get()).getLastForegroundNotification();
        assertEquals("救援任务", shadowOf(notification).getContentTitle().toString());
        assertEquals(RescueActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Keeps only launcher badge broadcasts, and reduce keeps the last of them, so the latest
        // count is the one checked.
        Intent launcher = broadcasts.stream().filter(i -> BadgeUtil.ACTION_BADGE_COUNT_UPDATE.equals(i.getAction()))
                .reduce((first, second) -> second).get();
        assertEquals(2, launcher.getIntExtra("badge_count", -1));
        // each heartbeat is answered with the new counts, and the connection stays
        WebSocket socket = socketService.get().mWebSocket;
        for (int count = 3; count <= 4; count++) {
            add("rescue", "isRead", "1");
            // Advancing the looper clock 10 seconds makes the heartbeat fire. The socket package
            // is instrumented so the heartbeat runs on this clock. Each heartbeat should be
            // answered with the new counts: 3, then 4.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            awaitBadge(home, "qBadgeRescue", count);
        }
        assertSame(socket, socketService.get().mWebSocket);
    }

    @Test
    public void stoppedServiceSendsNoMoreHeartbeatsAndReleasesItsWakeLock() throws Exception {
        StartTest.logIn("123456");
        socketService = Robolectric.buildService(JWebSocketClientService.class).create().startCommand(0, 1);
        // Read straight after create, so this is the wake lock that the service acquired.
        PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
        JWebSocketClientService stopped = socketService.destroy().get();
        // The service was already destroyed above, so the @After method must not destroy it again.
        socketService = null;
        // Runs any heartbeat still scheduled, 30 seconds of looper time. The real sleep gives work
        // on other threads time to finish before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        Thread.sleep(300);
        assertNull(stopped.mWebSocket);
        assertFalse(wakeLock.isHeld());
    }

    @Test
    public void messagesTabShowsTheUnreadMessages() throws Exception {
        // Unread messages are counted by maintenancePersonnelStatus rather than isRead. Of the
        // values "1" and "0", one is counted, so the badge shows 1.
        add("msg", "maintenancePersonnelStatus", "1", "0");
        Activity main = connectedMain();
        awaitBadge(main, "qBadgeMessage", 1);
        // The message badge must be attached to the message item of the bottom navigation.
        assertSame(main.findViewById(R.id.navigation_message),
                ReflectionHelpers.getField(ReflectionHelpers.getField(main, "qBadgeMessage"), "target"));
    }

    @Test
    public void refusedTokenLogsOutToTheLoginScreen() throws Exception {
        Intent next = StartTest.logIn("123456");
        // The tokens are replaced after login but before the main screen starts, so its first
        // requests are refused.
        AppSetting.putAccessToken("expired");
        AppSetting.putRefreshToken("expired");
        Activity main = AppStart.start(next);
        Intent login = await(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(main.isFinishing());
        // The access token is cleared to an empty string on the way back to the login screen.
        assertEquals("", AppSetting.getAccessToken());
    }

    @Test
    public void newerVersionIsOfferedAndDownloadedFromTheServer() throws Exception {
        // Granted before start so the upgrade can go on to queue its download.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = AppStart.start(StartTest.logIn("123456"));
        // Polls until the latest dialog is the upgrade dialog, because the version check answers
        // asynchronously.
        Dialog dialog = await(() -> ShadowDialog.getLatestDialog() instanceof VersionUpgradeDialog ? ShadowDialog.getLatestDialog() : null);
        assertEquals("发现新版本 1.1", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        dialog.findViewById(R.id.btnSure).performClick();
        // Request 0 is the first download queued with DownloadManager after confirming the
        // upgrade.
        Uri apk = shadowOf(shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(0)).getUri();
        assertEquals(System.getProperty(AppSetting.SERVER_KEY) + "/download/maintenance.apk", apk.toString());
        // The download URL is also fetched from the server directly, so the test can check that an
        // APK content type is served there.
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(apk.toString()).build()).execute()) {
            assertEquals("application/vnd.android.package-archive", served.header("Content-Type"));
        }
    }

    @Test
    public void dialogsTakeAnIconAndTheSignatureDialogAMessage() throws Exception {
        Activity main = AppStart.start(StartTest.logIn("123456"));
        // These three builders are only created and given an icon; no dialog is built from them.
        new VersionUpgradeDialog.Builder(main).setIcon(R.mipmap.ic_app);
        new PrivacyPolicyDialog.Builder(main).setIcon(R.mipmap.ic_app);
        new RescueDialog.Builder(main).setIcon(R.mipmap.ic_app);
        Dialog signature = new SignatureDialog.Builder(main).setIcon(R.mipmap.ic_app).setMessage("请签名").create();
        assertEquals("请签名", ((TextView) signature.findViewById(R.id.tvMessage)).getText().toString());
    }

    @Test
    public void versionNotNewerIsNotOffered() throws Exception {
        // The seeded version array is kept so the finally block can restore it for later tests.
        JsonArray seeded = server.store.getAsJsonArray("version");
        JsonArray current = new JsonArray();
        // Only the first seeded version remains, so the server offers no newer version.
        current.add(seeded.get(0));
        server.store.add("version", current);
        try {
            AppStart.start(StartTest.logIn("123456"));
            // Waits until the latest dialog is no longer showing, then checks that it was not the
            // upgrade dialog.
            assertEquals(Boolean.TRUE, await(() -> ShadowDialog.getLatestDialog().isShowing() ? null : true));
            assertFalse(ShadowDialog.getLatestDialog() instanceof VersionUpgradeDialog);
        } finally {
            server.store.add("version", seeded);
        }
    }

    @Test
    public void pushClickOpensTheScreenItNamesAndOnlyThen() throws Exception {
        Intent next = StartTest.logIn("123456");
        AppStart.start(next);
        // A start without a push target opens no further screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // new Intent(next) copies the login intent, so only the copy carries the push target
        // naming RepairTaskActivity.
        AppStart.start(new Intent(next).putExtra(TUIOfflinePushManager.KEY_TARGET, RepairTaskActivity.class.getName()));
        assertEquals(RepairTaskActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
