/*
 * Lists maintenance tasks page by page, with pull-to-refresh, load-more, and a top-bar button that
 * opens MaintenanceActivity. initWidget sets up the top bar and the list, and the first request,
 * for page 1, is made in initData. Refresh and load-more update pageNum and isRefresh, then ask
 * the presenter through onRefreshData. onMaintenanceList reads isRefresh to either replace or
 * append the adapter's rows.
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
import com.belvovex.maintenance.mode.MaintenanceList;
import com.belvovex.maintenance.mvp.contract.MaintenanceContract;
import com.belvovex.maintenance.mvp.presenter.MaintenancePresenter;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * @Description 维保任务
 */
public class MaintenanceTaskActivity extends BaseMaintenanceActivity<MaintenanceContract.Presenter> implements MaintenanceContract.View {

    @BindView(R.id.topBar)
    QMUITopBarLayout mTopBar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private MaintenanceTaskAdapter mAdapter;
    /**
     * Page last requested. Load-more adds one before the call, refresh resets it to 1, and a null
     * load-more reply subtracts one.
     */
    private int pageNum = 1;
    /**
     * Mode of the latest request: true makes the reply replace the list, false appends it. It
     * starts true, so the reply to the request from initData replaces.
     */
    private boolean isRefresh = true;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MaintenanceTaskActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initTopBar();
        initRecyclerView();
    }

    @Override
    protected void initData() {
        super.initData();
        // Page 1 is passed directly rather than through pageNum. The field also starts at 1, so a
        // later load-more asks for page 2.
        onRefreshData(1);
    }

    private void initTopBar() {
        mTopBar.addLeftImageButton(R.mipmap.ic_back, 0).setOnClickListener(v -> onBackPressed());
        mTopBar.setTitle("维保任务");
        // The right button gets a newly generated view id, and tapping it opens
        // MaintenanceActivity.
        mTopBar.addRightTextButton("查看维保", QMUIViewHelper.generateViewId()).setOnClickListener(v -> MaintenanceActivity.start(this));
    }

    private void initRecyclerView() {
        // Built with this activity as context, which the adapter casts to Activity when a sign
        // button is tapped.
        mAdapter = new MaintenanceTaskAdapter(this, null);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                pageNum++;
                onRefreshData(pageNum);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                onRefreshData(pageNum);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * The parameter hides the field of the same name. Page and size are sent as decimal strings,
     * e.g. page 4 becomes "4".
     */
    private void onRefreshData(int pageNum) {
        mPresenter.getMaintenanceList(String.valueOf(pageNum), String.valueOf(Constant.PAGE_SIZE));
    }

    /**
     * A reply shorter than Constant.PAGE_SIZE is the last page. With a page size of 10, 9 rows are
     * added and load-more stops. An empty reply clears the list on refresh and stops load-more. A
     * null reply does neither.
     */
    @Override
    public void onMaintenanceList(List<MaintenanceList> result) {
        if (result != null) {
            int size = result.size();
            // An empty load-more page skips the append, and the short-page check below then ends
            // paging.
            if (size > 0 || isRefresh) {
                if (isRefresh) {
                    mSmartRefreshLayout.finishRefresh();
                    mAdapter.setData(result);
                } else {
                    mAdapter.append(result);
                    mSmartRefreshLayout.finishLoadMore();
                }
            }
            // With exactly PAGE_SIZE rows, load-more stays open, so another page is requested on
            // the next pull.
            if (Constant.PAGE_SIZE > size) {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else if (isRefresh) {
            mSmartRefreshLayout.finishRefresh();
        } else {
            // The page did not arrive, so the next load-more asks for it again.
            pageNum--;
            mSmartRefreshLayout.finishLoadMore();
        }
        // Done after every branch, which leaves load-more enabled once any reply is handled.
        mSmartRefreshLayout.setEnableLoadMore(true);
    }

    @Override
    protected MaintenanceContract.Presenter initPresenter() {
        return new MaintenancePresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_maintenance_task;
    }
}
