/*
 * Tests the special-check screens with RepairTest's shared helpers, reseeding the server's
 * "examination" collection before each test so that every test starts from the same records.
 * Handling a check from the open list sends it, which changes the stored type from "1" to "2". The
 * handled check then appears in the "已检查" history tab, whose detail shows what was sent.
 * Constant.PAGE_SIZE is a static that one test lowers, so the idle method sets it back to 10 after
 * every test.
 */
package com.belvovex.maintenance;

import static com.belvovex.maintenance.RepairTest.choose;
import static com.belvovex.maintenance.RepairTest.click;
import static com.belvovex.maintenance.RepairTest.device;
import static com.belvovex.maintenance.RepairTest.dot;
import static com.belvovex.maintenance.RepairTest.finish;
import static com.belvovex.maintenance.RepairTest.history;
import static com.belvovex.maintenance.RepairTest.loaded;
import static com.belvovex.maintenance.RepairTest.photo;
import static com.belvovex.maintenance.RepairTest.record;
import static com.belvovex.maintenance.RepairTest.row;
import static com.belvovex.maintenance.RepairTest.rows;
import static com.belvovex.maintenance.RepairTest.sign;
import static com.belvovex.maintenance.RepairTest.text;
import static com.belvovex.maintenance.RepairTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belvovex.maintenance.ui.home.activity.SpecialCheckActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Special checks (专项检查): open list, handle, history, detail, against the platform's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SpecialCheckTest extends ServerTestBase {

    @Before
    public void reseed() {
        // Without this reseed, checks handled in one test would no longer be open in the next.
        RepairTest.reseed("examination");
    }

    /** Runs what the main looper holds: ButterKnife's clicks stay off until its post has run. */
    @After
    public void idle() {
        // Puts back the page size that the tile test lowers to 2, since the value is static and
        // would otherwise carry into later tests.
        Constant.PAGE_SIZE = 10;
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Activity openChecks() throws Exception {
        return RepairTest.open(new Intent(RuntimeEnvironment.getApplication(), SpecialCheckActivity.class));
    }

    /** The handle screen, opened by a row's button of the open list, once its detail is shown. */
    private static Activity handle(Activity open, int row) throws Exception {
        // Clicks the tvRepair button on the given row of the open list and waits until the handle
        // screen has loaded its detail.
        return loaded(click(rows(open, 3), row, R.id.tvRepair));
    }

    @Test
    public void tileOpensThePagedOpenChecksWithUnreadDots() throws Exception {
        // With pages of 2 the first load shows two rows, so the third row only appears after
        // scrolling loads the next page.
        Constant.PAGE_SIZE = 2;
        Activity open = RepairTest.tile(R.id.rlSpecialCheck);
        RecyclerView list = rows(open, 2);
        View first = list.getChildAt(0);
        assertEquals("阳光花园", text(first, R.id.tvGroupName));
        assertEquals("楼层/梯号：18/1", text(first, R.id.tvFloorElevator));
        assertEquals("设备编号：DT-1001", text(first, R.id.tvLiftCode));
        assertEquals("示例市阳光花园1栋", text(first, R.id.tvAddress));
        // Only the first row carries the unread dot.
        assertTrue(dot(first));
        assertFalse(dot(list.getChildAt(1)));
        list.scrollBy(0, 10000);
        assertEquals("金融中心", text(row(rows(open, 3), 2), R.id.tvGroupName));
    }

    @Test
    public void handlingSendsTheCheckAndMovesItToTheHistoryAndItsDetail() throws Exception {
        device();
        Activity open = openChecks();
        Activity handle = handle(open, 0);
        assertEquals("DT-1001", text(handle, R.id.tvDeiceCode));
        assertEquals("2024-06-01", text(handle, R.id.tvSpecialDate));
        type(handle, R.id.etCheckProject, "制动器");
        choose(handle, R.id.tvProblem, "是");
        type(handle, R.id.etStatusDes, "制动器间隙过大");
        sign(handle);
        photo(handle, R.id.ivSignIn);
        photo(handle, R.id.ivSignOut);
        // Sending succeeds with "处理成功" and closes the handle screen.
        assertEquals("处理成功", finish(handle));
        assertTrue(handle.isFinishing());

        // The first record is now handled: type "2" and isRead "0".
        JsonObject record = record("examination", 1);
        assertEquals("2", record.get("type").getAsString());
        assertEquals("0", record.get("isRead").getAsString());
        // The nested response object supplies the stored time and image paths that the detail is
        // compared against.
        JsonObject check = record.getAsJsonObject("appSysSpecialExaminationResponse");

        RecyclerView rows = history(open, "已检查", 3);
        assertEquals("设备编号：DT-1001", text(rows.getChildAt(0), R.id.tvLiftCode));
        assertEquals("是", text(rows.getChildAt(0), R.id.tvStatus));
        Activity detail = loaded(click(rows, 0, 0));
        assertEquals("示例市阳光花园1栋", text(detail, R.id.tvAddress));
        assertEquals("2024-06-01", text(detail, R.id.tvCheckDate));
        assertEquals("是", text(detail, R.id.tvIsProblem));
        assertEquals("制动器间隙过大", text(detail, R.id.tvSituationDes));
        assertEquals("制动器", text(detail, R.id.tvCheckProject));
        assertEquals("张三", text(detail, R.id.tvChecks));
        assertEquals("13800000001", text(detail, R.id.tvPhoneNumber));
        assertEquals("116.4,39.9", text(detail, R.id.tvSignInAddress));
        assertEquals("116.4,39.9", text(detail, R.id.tvSignOutAddress));
        // The detail shows only the first 16 characters of the stored sign-in time.
        assertEquals(check.get("signInTime").getAsString().substring(0, 16), text(detail, R.id.tvSignInTime));
        RepairTest.assertPhotos(detail, check, new String[]{"检查人签字", "检查签到地点", "检查签退地点"},
                "rummagerSignatureImg", "signInPersonnelImg", "signOutPersonnelImg");
    }

    @Test
    public void emptyItemsOrSituationEachGetTheirMessage() throws Exception {
        // Uses the second open row, which belongs to record 2.
        Activity handle = handle(openChecks(), 1);
        assertEquals("输入检查项目", finish(handle));
        type(handle, R.id.etCheckProject, "安全钳");
        // A situation made only of a space counts as empty.
        type(handle, R.id.etStatusDes, " ");
        assertEquals("输入情况描述", finish(handle));
        // Record 2 is still of type "1", so neither failed attempt sent anything.
        assertEquals("1", record("examination", 2).get("type").getAsString());
    }

    @Test
    public void problemFoundIsSentAsACodeAndShownAsItsLabel() throws Exception {
        Activity open = openChecks();
        String[] labels = {"是", "否", "未知"};
        for (int i = 0; i < 3; i++) {
            Activity handle = handle(open, i);
            type(handle, R.id.etCheckProject, "安全钳");
            // The label at index i is sent as code i: 是 as "0", 否 as "1", 未知 as "2".
            choose(handle, R.id.tvProblem, labels[i]);
            type(handle, R.id.etStatusDes, "动作正常");
            assertEquals("处理成功", finish(handle));
            assertEquals(String.valueOf(i), record("examination", i + 1).get("isProblem").getAsString());
        }
        RecyclerView rows = history(open, "已检查", 5);
        String[] shown = {"是", "否", "未知", "是", "否"};
        for (int i = 4; i >= 0; i--) assertEquals(shown[i], text(row(rows, i), R.id.tvStatus));
        // The third history row opens a detail that shows the label again, not the code.
        assertEquals("未知", text(loaded(click(rows, 2, 0)), R.id.tvIsProblem));
    }
}
