/*
 * Robolectric tests for the lift-file list, search and detail, and for the two-tab announcement
 * list with unread dots and its detail. The static helpers log in, open Home tiles, wait for row
 * counts, scroll to load pages, read texts and detect badge dots.
 */
package com.belvovex.maintenance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belvovex.maintenance.mode.LiftFileDetail;
import com.belvovex.maintenance.mode.Rescue;
import com.belvovex.maintenance.mode.SpecialCheck;
import com.belvovex.maintenance.mode.SpecialCheckDetail;
import com.belvovex.maintenance.ui.home.activity.AnnouncementDetailActivity;
import com.belvovex.maintenance.ui.home.activity.LiftFileActivity;
import com.belvovex.maintenance.ui.home.activity.LiftFileDetailActivity;
import com.belvovex.maintenance.ui.home.activity.SearchLiftActivity;
import com.belvovex.maintenance.ui.home.activity.SecurityInspectionAnnouncementActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import q.rorbin.badgeview.QBadgeView;

/** Lift files (list, search, detail) and announcements (two tabs, detail), from the Home tab. */
@RunWith(RobolectricTestRunner.class)
public class DossierTest extends ServerTestBase {

    /** Logs in and taps the Home tab's view of that id; returns the screen it opens. */
    static Activity openFromHome(int tile) throws Exception {
        // The intent from logIn is started through AppStart.start, so the main screen is created
        // and resumed before its tab is read.
        FragmentActivity main = (FragmentActivity) AppStart.start(StartTest.logIn("123456"));
        StartTest.shownTab(main).requireView().findViewById(tile).performClick();
        // The tile's click only records the started intent, so the next screen has to be built
        // from it here.
        return AppStart.start(shadowOf(main).getNextStartedActivity());
    }

    /** Waits until the list shows that many rows. */
    static RecyclerView rows(View screen, int count) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        // The lambda returns null until the count matches, and the test expects await to return
        // TRUE once it does.
        assertEquals(Boolean.TRUE, await(() -> list.getAdapter().getItemCount() == count ? true : null));
        // Running the main looper lets the rows lay out and bind, so view holders can be read
        // afterward.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /** Scrolls the list to its end, which loads the next page. */
    static void scrollToEnd(RecyclerView list) {
        // Scrolling to the last position is what triggers the next page to load.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Whether a dot is shown on the view (QBadgeView draws it in the overlay of the view's parent). */
    static boolean hasDot(View target) {
        // QBadgeView puts its badges in the parent's overlay, so the search starts there.
        ViewGroupOverlay overlay = ((ViewGroup) target.getParent()).getOverlay();
        // Reflection reads the overlay's private mOverlayViewGroup and throws if that field is
        // absent.
        ViewGroup badges = ReflectionHelpers.getField(overlay, "mOverlayViewGroup");
        for (int i = 0; i < badges.getChildCount(); i++) {
            View badge = badges.getChildAt(i);
            // A badge counts only if it is visible and its left and top match the target's, since
            // both are measured in the same parent.
            if (badge instanceof QBadgeView && badge.getVisibility() == View.VISIBLE
                    && badge.getLeft() == target.getLeft() && badge.getTop() == target.getTop()) return true;
        }
        return false;
    }

    @Test
    public void liftFilesPageOnAndOpenALiftsDetail() throws Exception {
        // The first page shows 10 rows and the second adds 2, giving 12.
        Activity files = openFromHome(R.id.tvLiftFile);
        assertEquals(LiftFileActivity.class, files.getClass());
        RecyclerView list = rows(files.getWindow().getDecorView(), 10);
        scrollToEnd(list);
        rows(files.getWindow().getDecorView(), 12);
        // Row 0 has to be scrolled back into view, because findViewHolderForAdapterPosition gives
        // null for rows that are not bound.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("示例市示例大厦1号楼", text(first, R.id.tvAddress));
        first.findViewById(R.id.tvSign).performClick();

        Activity lift = AppStart.start(shadowOf(files).getNextStartedActivity());
        assertEquals(LiftFileDetailActivity.class, lift.getClass());
        View detail = lift.getWindow().getDecorView();
        // The detail loads asynchronously, so the lambda returns null while the device code is
        // still empty.
        assertEquals("DT0001", await(() -> text(detail, R.id.tvDeviceCode).isEmpty() ? null : text(detail, R.id.tvDeviceCode)));
        assertEquals("按需维保", text(detail, R.id.tvMaintenanceType));
        assertEquals("货梯", text(detail, R.id.tvLiftType));
        assertEquals("奥的斯", text(detail, R.id.tvLiftBrand));
        assertEquals("13800000001", text(detail, R.id.tvMaintenanceStaffPhone));
    }

    @Test
    public void searchListsTheMatchingLiftsFromTheFirstPage() throws Exception {
        StartTest.logIn("123456");
        Activity search = AppStart.start(new Intent(RuntimeEnvironment.getApplication(), SearchLiftActivity.class));
        // Searching with empty text shows the 暂无数据 toast and lists no rows.
        search.findViewById(R.id.tvSearch).performClick();
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        rows(search.getWindow().getDecorView(), 0);

        ((EditText) search.findViewById(R.id.etSearch)).setText("DT00");
        search.findViewById(R.id.tvSearch).performClick();
        RecyclerView list = rows(search.getWindow().getDecorView(), 10);
        scrollToEnd(list);
        rows(search.getWindow().getDecorView(), 11);
        // A new search after a load more lists its lifts from page 1.
        ((EditText) search.findViewById(R.id.etSearch)).setText("DT9001");
        search.findViewById(R.id.tvSearch).performClick();
        // Exactly 1 row, not 11 plus 1, proves the new search restarted from page 1.
        rows(search.getWindow().getDecorView(), 1);
        assertEquals(getString(R.string.lift_code) + "DT9001",
                text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tvLiftCode));
        // A refresh that finds nothing empties the list and ends, so the next refresh runs.
        ((EditText) search.findViewById(R.id.etSearch)).setText("DT8");
        // Refreshing with a term that matches nothing must empty the list and end the refresh, or
        // the next swipe would not reload.
        MessageTest.swipe(list, 100, 600);
        rows(search.getWindow().getDecorView(), 0);
        ((EditText) search.findViewById(R.id.etSearch)).setText("DT9001");
        MessageTest.swipe(list, 100, 600);
        rows(search.getWindow().getDecorView(), 1);
    }

    @Test
    public void announcementsInTwoTabsWithUnreadDotsAndADetailThatReadsIt() throws Exception {
        FragmentActivity notices = (FragmentActivity) openFromHome(R.id.rlNotice);
        assertEquals(SecurityInspectionAnnouncementActivity.class, notices.getClass());
        ViewPager pager = notices.findViewById(R.id.contentViewPager);
        // Page 0 lists 2 announcements; only the first, which is unread, has a dot on ivAngle.
        RecyclerView government = rows(page(notices, 0), 2);
        View unread = government.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("关于开展电梯安全大检查的通知", text(unread, R.id.tvTitle));
        assertEquals(true, hasDot(unread.findViewById(R.id.ivAngle)));
        assertEquals(false, hasDot(government.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivAngle)));
        pager.setCurrentItem(1);
        RecyclerView enforcement = rows(page(notices, 1), 1);
        assertEquals("关于某小区电梯超期未检的处罚决定", text(enforcement.findViewHolderForAdapterPosition(0).itemView, R.id.tvTitle));

        pager.setCurrentItem(0);
        // tvSee on the unread row opens the announcement's detail screen.
        unread.findViewById(R.id.tvSee).performClick();
        Activity notice = AppStart.start(shadowOf(notices).getNextStartedActivity());
        assertEquals(AnnouncementDetailActivity.class, notice.getClass());
        View detail = notice.getWindow().getDecorView();
        assertEquals("各维保单位于本月底前完成在保电梯的安全自查。",
                await(() -> text(detail, R.id.tvContent).isEmpty() ? null : text(detail, R.id.tvContent)));
        assertEquals("关于开展电梯安全大检查的通知", ((QMUITopBarLayout) detail.findViewById(R.id.topBar)).getTitleView().getText().toString());
        assertEquals("政通〔2026〕1号", text(detail, R.id.tvNo));
        assertEquals("示例市市场监督管理局", text(detail, R.id.tvUnit));
        assertEquals("2026-03-02 09:00:00", text(detail, R.id.tvDate));
        // After the detail is shown, the first stored announcement's isRead is expected to be "0".
        assertEquals("0", server.store.getAsJsonArray("announcement").get(0).getAsJsonObject().get("isRead").getAsString());
    }

    @Test
    public void recordsWithoutTheirCodeShowTheFallbackLabel() {
        assertEquals("客梯", new LiftFileDetail().getElevatorTypeVal());
        assertEquals("二", new Rescue().getLevel());
        assertEquals("未知", new SpecialCheck().problem());
        assertEquals("未知", new SpecialCheckDetail().problem());
    }

    /** The view of the tab's page at that position. */
    static View page(FragmentActivity activity, int position) {
        // FragmentPagerAdapter tags each page's fragment "android:switcher:<pager id>:<position>";
        // requireView throws if that page's view does not exist yet.
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.contentViewPager + ":" + position).requireView();
    }

    static String getString(int id) {
        // Reads the string from the app's resources, so the test follows the same text the screen
        // uses.
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
