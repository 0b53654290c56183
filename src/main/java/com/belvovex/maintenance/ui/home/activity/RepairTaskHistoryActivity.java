/*
 * Lists repair tasks fetched from the presenter page by page, with status argument "2", in a
 * pull-to-refresh list that can load more. initData loads page 1. A refresh resets pageNum to 1
 * and replaces the list; load-more increments pageNum and appends. isRefresh is set before each
 * request and tells onRepairTask whether to replace or append and which animation to finish.
 * Tapping a row opens RepairTaskDetailActivity for that task's id.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belvovex.maintenance.Constant;
import com.belvovex.maintenance.R;
import com.belvovex.maintenance.base.BaseMaintenanceActivity;
import com.belvovex.maintenance.mode.RepairTask;
import com.belvovex.maintenance.mode.RepairTaskDetail;
import com.belvovex.maintenance.mvp.contract.RepairContract;
import com.belvovex.maintenance.mvp.presenter.RepairPresenter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 历史报修
 * @see RepairTask
 * @see RepairPresenter
 */
public class RepairTaskHistoryActivity extends BaseMaintenanceActivity<RepairContract.Presenter> implements RepairContract.View {

    @BindView(R.id.topBar)
    QMUITopBarLayout mTopBar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private RepairTaskHistoryAdapter mAdapter;
    /**
     * pageNum is the last page requested; isRefresh says whether that request was a refresh.
     */
    private int pageNum = 1;
    private boolean isRefresh = true;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, RepairTaskHistoryActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_repair_task_history;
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
        onRefreshData(1);
    }

    private void initTopBar() {
        mTopBar.addLeftImageButton(R.mipmap.ic_back, 0)
                .setOnClickListener(view -> onBackPressed());
        mTopBar.setTitle("已报修");
    }

    private void initRecyclerView() {
        // Starts with no data; onRepairTask supplies the rows.
        mAdapter = new RepairTaskHistoryAdapter(this, null);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // Pre-increment, so after page 1 the next load-more asks for page 2.
                onRefreshData(++pageNum);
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
        mAdapter.setOnItemClickListener((itemView, position) -> RepairTaskDetailActivity.start(this, mAdapter.getItem(position).getId()));
    }

    private void onRefreshData(int pageNum) {
        // Page number and page size are sent as strings, with "2" as the first argument.
        mPresenter.repairTask("2", String.valueOf(pageNum), String.valueOf(Constant.PAGE_SIZE));
    }

    @Override
    public void onRepairTask(List<RepairTask> repairTasks) {
        // A null list changes nothing in the list but finishes the animation and re-enables
        // load-more.
        if (repairTasks != null) {
            int size = repairTasks.size();
            if (isRefresh) {
                mSmartRefreshLayout.finishRefresh();
                mAdapter.setData(repairTasks);
                // An empty refresh clears the list and shows a toast.
                if (size == 0) Toast.makeText(this, "暂无数据", Toast.LENGTH_SHORT).show();
            } else {
                mAdapter.append(repairTasks);
                mSmartRefreshLayout.finishLoadMore();
            }
            // A page with fewer items than Constant.PAGE_SIZE, including an empty one, is treated
            // as the last page.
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
        mSmartRefreshLayout.setEnableLoadMore(true);
    }

    @Override
    public void onRepairTaskDetail(RepairTaskDetail repairTaskDetail) {

    }

    @Override
    protected RepairContract.Presenter initPresenter() {
        return new RepairPresenter(this);
    }

    @Override
    public void onRepairTaskHandle() {

    }
}
