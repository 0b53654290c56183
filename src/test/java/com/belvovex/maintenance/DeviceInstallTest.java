/*
 * Robolectric tests that drive the device-installation screens against the test server and check
 * the records in server.store afterwards. They reuse the navigation, picking and waiting helpers
 * of SupervisionTest.
 */
package com.belvovex.maintenance;

import static com.belvovex.maintenance.SupervisionTest.awaitToast;
import static com.belvovex.maintenance.SupervisionTest.click;
import static com.belvovex.maintenance.SupervisionTest.follow;
import static com.belvovex.maintenance.SupervisionTest.openTile;
import static com.belvovex.maintenance.SupervisionTest.pick;
import static com.belvovex.maintenance.SupervisionTest.rows;
import static com.belvovex.maintenance.SupervisionTest.stored;
import static com.belvovex.maintenance.SupervisionTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.belvovex.maintenance.ui.home.activity.DeviceInstallDetailActivity;
import com.belvovex.maintenance.ui.home.activity.DeviceInstallHandleActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Device installation (设备安装): the open list, the handle form, the installed list, the detail. */
@RunWith(RobolectricTestRunner.class)
public class DeviceInstallTest extends ServerTestBase {

    /** From the tile, an open installation is handled and moves to the installed list. */
    @Test
    public void handleFromTheHomeTileStoresTheInstallation() throws Exception {
        SupervisionTest.locate();
        Activity list = openTile(R.id.rlDeviceInstall);
        View row = rows(list).get(0);
        // The first open row is expected to belong to the lift whose code ends in 31101001.
        assertTrue(text(row, R.id.tvLiftCode).endsWith("31101001"));
        // The row's tvRepair control must lead to the handle form, not to the detail.
        Activity handle = follow(list, row.findViewById(R.id.tvRepair));
        assertTrue(handle instanceof DeviceInstallHandleActivity);
        SupervisionTest.awaitLoaded();
        assertEquals("阳光花园", text(handle.getWindow().getDecorView(), R.id.tvProjectName));
        // Before submitting, the stored record still has isRead "0", so opening the form alone is
        // expected to leave it unchanged.
        assertEquals("0", stored("install", "1").get("isRead").getAsString());
        // The first status option is the one the check below expects to store as installStatus
        // "2".
        click(handle.findViewById(R.id.tvInstallStatus));
        pick(0);
        // The second partner option is the one the stored participatePersonnel must match.
        click(handle.findViewById(R.id.tvPartner));
        pick(1);
        ((EditText) handle.findViewById(R.id.etInstallSituation)).setText("终端已安装");
        ((EditText) handle.findViewById(R.id.etRemark)).setText("已调试");
        // The signature and the two photos fill the three image fields checked at the end.
        SupervisionTest.sign(handle.findViewById(R.id.ivSignature1));
        SupervisionTest.photo(handle, handle.findViewById(R.id.ivSignIn));
        SupervisionTest.photo(handle, handle.findViewById(R.id.ivSignOut));
        click(handle.findViewById(R.id.tvFinish));
        assertEquals("处理成功", awaitToast("处理成功"));
        JsonObject install = stored("install", "1");
        // Type "2" takes the record off the open list, which holds type "1" records.
        assertEquals("2", install.get("type").getAsString());
        assertEquals("2", install.get("installStatus").getAsString());
        JsonObject record = install.getAsJsonObject("appSysIotEquipmentInstallRecordResponse");
        assertEquals("终端已安装", record.get("installSituation").getAsString());
        assertEquals("wangwu", record.get("participatePersonnel").getAsString());
        assertEquals("已调试", record.get("remarke").getAsString());
        // The sign-in address is expected to contain 114.3.
        assertTrue(record.get("signInAddress").getAsString().contains("114.3"));
        for (String image : new String[]{"maintenanceSignatureImg", "signInPersonnelImg", "signOutPersonnelImg"}) {
            // The field name is the assertion message, so a failure says which image did not
            // upload to a /files/ path.
            assertTrue(image, record.get(image).getAsString().contains("/files/"));
        }
    }

    /** The installed list's status mapping ("2" 已安装, else 未安装), and a row's detail. */
    @Test
    public void installedRowsShowTheirStatusAndOpenTheDetail() throws Exception {
        Activity list = openTile(R.id.rlDeviceInstall);
        // Waiting for the open list to load first means the 已安装 control is reached on a ready
        // screen.
        rows(list);
        Activity history = follow(list, SupervisionTest.withText(list, "已安装"));
        List<View> rows = rows(history);
        // Rows map installStatus "2" to 已安装 and anything else to 未安装, per this test's description.
        assertEquals("已安装", text(rows.get(0), R.id.tvStatus));
        assertEquals("未安装", text(rows.get(1), R.id.tvStatus));
        // The second row is the not-installed one, so the detail shows its failure text.
        Activity detail = follow(history, rows.get(1));
        assertTrue(detail instanceof DeviceInstallDetailActivity);
        // The detail's photo list is waited on before reading, and its third entry is the sign-out
        // photo.
        List<View> photos = rows(detail);
        View screen = detail.getWindow().getDecorView();
        assertEquals("未安装", text(screen, R.id.tvInstallStatus));
        assertEquals("机房无电源，未能安装", text(screen, R.id.tvInstallSituation));
        assertEquals("2024-04-22 14:10", text(screen, R.id.tvSignInTime));
        assertEquals("安装签退地点", text(photos.get(2), R.id.tvPhotoName));
    }

    /** An open list with nothing to install says so. */
    @Test
    public void emptyOpenListSaysSo() throws Exception {
        // These are the same objects that the store's array holds, so changing them changes what
        // the server returns.
        List<JsonObject> open = new ArrayList<>();
        server.store.getAsJsonArray("install").forEach(install -> open.add(install.getAsJsonObject()));
        open.removeIf(install -> !"1".equals(install.get("type").getAsString()));
        // Records with any type other than "1" stay out of the open list, which then comes back
        // empty.
        open.forEach(install -> install.addProperty("type", "1-hidden"));
        try {
            openTile(R.id.rlDeviceInstall);
            assertEquals("暂无数据", awaitToast("暂无数据"));
        } finally {
            // Restoring in finally puts the store back as it was, even when the assertion fails,
            // so later tests still see the open records.
            open.forEach(install -> install.addProperty("type", "1"));
        }
    }
}
