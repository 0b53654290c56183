/*
 * Shows a paged list of repair tasks with pull-to-refresh and load-more, and opens the history
 * screen from the top bar. initWidget builds the bar, the adapter and the refresh listener, and
 * initData then asks the presenter for page 1. Later refresh and load-more gestures ask for page 1
 * or for the next page. Every request goes through onRefreshData, and the presenter answers in
 * onRepairTask. That callback reads the shared isRefresh and pageNum fields to decide whether to
 * replace or append rows and how to end the running animation.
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
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class RepairTaskActivity extends BaseMaintenanceActivity<RepairContract.Presenter> implements RepairContract.View {
    @BindView(R.id.topBar)
    QMUITopBarLayout mTopBar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private RepairTaskAdapter mAdapter;
    /**
     * Page last requested: it starts at 1, is reset to 1 on refresh, is raised by 1 on load-more,
     * and is lowered again when that page's response is null.
     */
    private int pageNum = 1;
    /**
     * Tells onRepairTask which kind of request a response belongs to; it starts true, so the first
     * load from initData replaces the list.
     */
    private boolean isRefresh = true;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, RepairTaskActivity.class));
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
        onRefreshData(pageNum);
    }

    private void initTopBar() {
        mTopBar.addLeftImageButton(R.mipmap.ic_back, 0)
                .setOnClickListener(v -> onBackPressed());
        mTopBar.setTitle("报修任务");
        // The right button gets a freshly generated view id and opens RepairTaskHistoryActivity.
        mTopBar.addRightTextButton("已报修", QMUIViewHelper.generateViewId())
                .setOnClickListener(v -> RepairTaskHistoryActivity.start(this));
    }

    private void initRecyclerView() {
        mAdapter = new RepairTaskAdapter(this, null);

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Set before the request so that the response is appended instead of replacing the
                // list.
                isRefresh = false;
                pageNum = pageNum + 1;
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


    private void onRefreshData(int pageNum) {
        // The page number and Constant.PAGE_SIZE are sent to the presenter as strings.
        mPresenter.repairTask("1", String.valueOf(pageNum), String.valueOf(Constant.PAGE_SIZE));
    }

    @Override
    public void onRepairTask(List<RepairTask> data) {
        // On null data no list is changed; the running animation is finished.
        if (data != null) {
            int length = data.size();
            if (isRefresh) {
                mSmartRefreshLayout.finishRefresh();
                mAdapter.setData(data);
                if (length == 0) {
                    Toast.makeText(this, "暂无数据", Toast.LENGTH_SHORT).show();
                }
            } else {
                mAdapter.append(data);
                mSmartRefreshLayout.finishLoadMore();
            }
            // A short page marks the end: with a page size of 10, a page of 7 rows makes 10 > 7
            // true and load-more is closed, while a full page of 10 leaves it open.
            if (Constant.PAGE_SIZE > length) {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else if (isRefresh) {
            mSmartRefreshLayout.finishRefresh();
        } else {
            // The page did not arrive, so the next load-more asks for it again.
            pageNum--;
            mSmartRefreshLayout.finishLoadMore();
        }
        // Runs after every response, null or not, so load-more stays switched on after each
        // request.
        mSmartRefreshLayout.setEnableLoadMore(true);
    }

    /**
     * Part of the shared view contract; this list screen only uses onRepairTask.
     */
    @Override
    public void onRepairTaskDetail(RepairTaskDetail data) {
    }

    @Override
    public void onRepairTaskHandle() {

    }


    @Override
    protected RepairContract.Presenter initPresenter() {
        return new RepairPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_repair_task;
    }

}
