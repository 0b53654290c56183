/*
 * Lists daily check records page by page, with pull-to-refresh and load-more. initWidget builds
 * the top bar and the list and requests page 1. The refresh listener resets pageNum to 1, the
 * load-more listener advances it, and each sets isRefresh before calling onRefreshData. The
 * presenter delivers each page to onDailyCheck, which reads isRefresh to decide whether to replace
 * or append. It then ends the matching refresh or load-more animation. The top bar's right button
 * opens DailyCheckAddActivity.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belvovex.maintenance.Constant;
import com.belvovex.maintenance.R;
import com.belvovex.maintenance.base.BaseMaintenanceActivity;
import com.belvovex.maintenance.mode.DailyCheck;
import com.belvovex.maintenance.mode.LiftFile;
import com.belvovex.maintenance.mvp.contract.DailyCheckContract;
import com.belvovex.maintenance.mvp.presenter.DailyCheckPresenter;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class DailyCheckActivity extends BaseMaintenanceActivity<DailyCheckContract.Presenter> implements DailyCheckContract.View {

    @BindView(R.id.topBar)
    QMUITopBarLayout mTopBar;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private DailyCheckAdapter mAdapter;

    /**
     * Page number of the most recent request, starting at 1. onDailyCheck decrements it when a
     * load-more returns null.
     */
    private int pageNum = 1;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, DailyCheckActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_daily_check;
    }

    @Override
    protected DailyCheckContract.Presenter initPresenter() {
        return new DailyCheckPresenter(this);
    }


    @Override
    protected void initWidget() {
        super.initWidget();
        initTopBar();
        initRecyclerView();
        // The first page is requested with isRefresh already true from its initializer, so its
        // result replaces the adapter's empty data.
        onRefreshData(pageNum);
    }

    private void initTopBar(){
        mTopBar.addLeftImageButton(R.mipmap.ic_back, 0)
                .setOnClickListener(v -> onBackPressed());
        mTopBar.setTitle("日常巡检");
        mTopBar.addRightTextButton("新建", QMUIViewHelper.generateViewId())
                .setOnClickListener(v -> {
                    DailyCheckAddActivity.start(this);
                });
    }

    private void initRecyclerView(){
        mAdapter = new DailyCheckAdapter(this,null);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // isRefresh and pageNum are set before the request and read when its result
                // arrives, so they describe the last request sent.
                isRefresh = false;
                pageNum++;
                onRefreshData(pageNum);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isRefresh = true;
                pageNum = 1;
                onRefreshData(pageNum);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Both numbers go to the presenter as strings. The parameter shadows the field, so the caller
     * decides which page is requested.
     */
    private void onRefreshData(int pageNum){
        mPresenter.dailyCheck(String.valueOf(pageNum),String.valueOf(Constant.PAGE_SIZE));
    }

    /**
     * True for the first load and for pull-to-refresh; false for load-more.
     */
    private boolean isRefresh = true;

    @Override
    public void onDailyCheckAdd() {

    }

    @Override
    public void onDailyCheckUpdate() {

    }

    @Override
    public void onDailyCheck(List<DailyCheck> list) {
        if(list != null){
            int size = list.size();
            // An empty page clears the list on refresh and leaves it unchanged on load-more.
            if (size > 0 || isRefresh) {
                if (isRefresh) {
                    mSmartRefreshLayout.finishRefresh();
                    mAdapter.setData(list);
                } else {
                    mAdapter.append(list);
                    mSmartRefreshLayout.finishLoadMore();
                }
            }
            // A short page ends paging. For example, if PAGE_SIZE were 10 and page 3 held 4
            // records, they are appended and load-more is then marked finished with no more data.
            if(Constant.PAGE_SIZE > size){
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else if (isRefresh) {
            mSmartRefreshLayout.finishRefresh();
        } else {
            // The page did not arrive, so the next load-more asks for it again.
            pageNum--;
            mSmartRefreshLayout.finishLoadMore();
        }
        // Turns load-more back on after every result, whichever branch ran above.
        mSmartRefreshLayout.setEnableLoadMore(true);
    }

    @Override
    public void onDailyCheckDetail(DailyCheck dailyCheck) {

    }

    @Override
    public void onElevatorCode(List<LiftFile> list) {

    }
}
