/*
 * Shows a paged list of HistoryMaintenance records with pull-to-refresh and load-more. start opens
 * the screen, and initWidget sets up the top bar and the list, then asks the presenter for page 1.
 * Refresh and load-more set pageNum and isRefresh and then request again through onRefreshData.
 * The presenter answers in onHistoryMaintenanceList, which reads isRefresh to either replace or
 * append the adapter's rows. pageNum and isRefresh are the state shared between the request side
 * and the reply side.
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
import com.belvovex.maintenance.mode.HistoryMaintenance;
import com.belvovex.maintenance.mvp.contract.MaintenanceHistoryContract;
import com.belvovex.maintenance.mvp.presenter.MaintenanceHistoryPresenter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * @Description 历史维保
 */
public class MaintenanceHistoryActivity extends BaseMaintenanceActivity<MaintenanceHistoryContract.Presenter> implements MaintenanceHistoryContract.View {

    /**
     * These three fields are filled from the layout by MaintenanceHistoryActivity_ViewBinding and
     * set back to null by its unbind.
     */
    @BindView(R.id.topBar)
    QMUITopBarLayout mTopBar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private MaintenanceHistoryAdapter mAdapter;
    /**
     * Page last requested, starting at 1. Load-more raises it before asking, refresh resets it to
     * 1, and a null load-more reply lowers it again.
     */
    private int pageNum = 1;
    /**
     * True when the latest request came from the first load or a refresh, so the reply replaces
     * the list. False after load-more, so the reply is appended.
     */
    private boolean isRefresh = true;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MaintenanceHistoryActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initTopBar();
        initRecyclerView();
        onRefreshData(pageNum);
    }

    private void initRecyclerView() {
        // The adapter starts with no list; rows arrive through setData or append in
        // onHistoryMaintenanceList.
        mAdapter = new MaintenanceHistoryAdapter(this, null);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // Raised before the request, so from page 1 the next load-more asks for page 2.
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
     * The parameter hides the field of the same name, so the page sent is whatever the caller
     * passes. Both numbers go to the presenter as decimal strings, e.g. page 3 becomes "3".
     */
    private void onRefreshData(int pageNum) {
        mPresenter.historyMaintenanceList(String.valueOf(pageNum), String.valueOf(Constant.PAGE_SIZE));
    }

    private void initTopBar() {
        mTopBar.addLeftImageButton(R.mipmap.ic_back, 0).setOnClickListener(v -> onBackPressed());
        mTopBar.setTitle("历史维保");
    }

    /**
     * A page shorter than Constant.PAGE_SIZE counts as the last page. With a page size of 10, a
     * reply of 7 rows appends them and then stops load-more. A reply of 0 rows clears the list on
     * refresh and also stops load-more. A null reply changes no rows.
     */
    @Override
    public void onHistoryMaintenanceList(List<HistoryMaintenance> result) {
        if (result != null) {
            int size = result.size();
            if (size > 0 || isRefresh) {
                if (isRefresh) {
                    mSmartRefreshLayout.finishRefresh();
                    mAdapter.setData(result);
                } else {
                    mAdapter.append(result);
                    mSmartRefreshLayout.finishLoadMore();
                }
            }
            // A full page keeps load-more open: with a page size of 10, a reply of exactly 10 rows
            // lets the next load-more ask for the following page.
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
        // Reached on every path, so load-more is enabled again after each reply.
        mSmartRefreshLayout.setEnableLoadMore(true);
    }

    @Override
    protected MaintenanceHistoryContract.Presenter initPresenter() {
        return new MaintenanceHistoryPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_maintenance_history;
    }
}
