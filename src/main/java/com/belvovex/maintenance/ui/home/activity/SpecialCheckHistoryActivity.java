/*
 * Lists special checks that have been checked, one page at a time, and opens a detail screen for a
 * tapped row. The first page loads in initData; pull-to-refresh restarts at page 1 and load-more
 * advances pageNum. Both go through onRefreshData. The isRefresh flag, set just before each
 * request, tells onSpecialCheck whether to replace the list or append to it. A page shorter than
 * Constant.PAGE_SIZE marks the end of the data.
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
import com.belvovex.maintenance.mode.SpecialCheck;
import com.belvovex.maintenance.mvp.contract.SpecialCheckContract;
import com.belvovex.maintenance.mvp.presenter.SpecialCheckPresenter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 已检查界面
 */
public class SpecialCheckHistoryActivity extends BaseMaintenanceActivity<SpecialCheckContract.Presenter> implements SpecialCheckContract.View {

    @BindView(R.id.topBar)
    QMUITopBarLayout mTopBar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private SpecialCheckHistoryAdapter mAdapter;

    /**
     * Page last requested, counted from 1; load-more increments it before asking, and a failed
     * load-more rolls it back.
     */
    private int pageNum = 1;

    /**
     * Starts true so the first result, from initData, replaces the list instead of appending.
     */
    private boolean isRefresh = true;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_special_check_history;
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SpecialCheckHistoryActivity.class);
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
        onRefreshData(1);
    }

    private void initTopBar() {
        mTopBar.addLeftImageButton(R.mipmap.ic_back, 0).setOnClickListener(v -> onBackPressed());
        mTopBar.setTitle("已检查");
    }

    private void initRecyclerView() {
        mAdapter = new SpecialCheckHistoryAdapter(this, null);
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
        // 初始化adapter
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Opens the detail screen with the id of the item at the tapped position.
        mAdapter.setOnItemClickListener((view, pos) -> SpecialCheckDetailActivity.start(SpecialCheckHistoryActivity.this, mAdapter.getItem(pos).getId()));

    }

    private void onRefreshData(int page) {
        // The first argument is always "2" from this screen; page and size are sent as strings.
        mPresenter.specialCheck("2", String.valueOf(page), String.valueOf(Constant.PAGE_SIZE));
    }


    @Override
    public void onSpecialCheck(List<SpecialCheck> checks) {
        // A null result skips both replacing and appending; the animation is finished.
        if (checks != null) {
            int size = checks.size();
            if (isRefresh) {
                mSmartRefreshLayout.finishRefresh();
                mAdapter.setData(checks);
                // An empty first page still replaces the list, clearing old rows, and a toast is
                // shown.
                if (size == 0) {
                    Toast.makeText(this, "暂无数据", Toast.LENGTH_SHORT).show();
                }
            } else {
                mAdapter.append(checks);
                mSmartRefreshLayout.finishLoadMore();
            }
            // With a page size of 10, a page of 7 items ends loading with no more data; a full
            // page of 10 leaves load-more open.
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
        // Runs after every response, whether data arrived or not.
        mSmartRefreshLayout.setEnableLoadMore(true);
    }

    @Override
    public void onSpecialCheckDetail(SpecialCheck check) {
    }

    @Override
    public void onSpecialCheckHandle() {
    }

    @Override
    protected SpecialCheckContract.Presenter initPresenter() {
        return new SpecialCheckPresenter(this);
    }
}
