/*
 * Shows a paged list of lift records from LiftFilePresenter with pull-to-refresh and load-more,
 * and has a search button that opens SearchLiftActivity. A refresh resets pageNum to 1 and a
 * load-more raises it, and isRefresh tells onLiftFile whether to replace or append rows.
 * onLiftFile stops the indicator and marks the end of the data when a page is shorter than
 * Constant.PAGE_SIZE. The first page is requested from initWidget, and an empty load-more page
 * appends nothing.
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
import com.belvovex.maintenance.mode.LiftFile;
import com.belvovex.maintenance.mode.LiftFileDetail;
import com.belvovex.maintenance.mvp.contract.LiftFileContract;
import com.belvovex.maintenance.mvp.presenter.LiftFilePresenter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * @desc: 电梯档案
 */
public class LiftFileActivity extends BaseMaintenanceActivity<LiftFileContract.Presenter> implements LiftFileContract.View {

    @BindView(R.id.topBar)
    QMUITopBarLayout mTopBar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private int pageNum = 1;
    private boolean isRefresh = true;
    private LiftFileAdapter mAdapter;
    /**
     * Sent as the third argument of every request; nothing in this class changes it.
     */
    private String liftCode = "";

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, LiftFileActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected LiftFileContract.Presenter initPresenter() {
        return new LiftFilePresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_lift_file;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initTopBar();
        initRecyclerView();
        // The first page is requested between the two list setups; pageNum is still 1 here.
        onRefreshData(pageNum);
        // This layout manager replaces the one set in initRecyclerView, and any child added
        // without its own layout params fills the width and wraps its height.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        });
        // This sets the same adapter instance again, so the rows that onLiftFile fills are the
        // ones this list shows.
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initTopBar() {
        mTopBar.addLeftImageButton(R.mipmap.ic_back, 0)
                .setOnClickListener(v -> onBackPressed());
        mTopBar.setTitle("电梯档案");
        // The right-hand search button opens SearchLiftActivity from this activity.
        mTopBar.addRightImageButton(R.mipmap.ic_search, 0)
                .setOnClickListener(v -> SearchLiftActivity.start(this));
    }

    private void initRecyclerView() {
        mAdapter = new LiftFileAdapter(this, null);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after page 3, a load-more sets pageNum to 4 and requests page 4 with
                // the same liftCode.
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

    private void onRefreshData(int pageNum) {
        mPresenter.liftFile(String.valueOf(pageNum), String.valueOf(Constant.PAGE_SIZE), liftCode);
    }

    /**
     * Example with a page size of 10: a refresh returning 4 rows replaces the list and then marks
     * that there is no more data.
     */
    @Override
    public void onLiftFile(List<LiftFile> liftFileList) {
        if (liftFileList != null) {
            int size = liftFileList.size();
            // A refresh replaces the rows, even with an empty page. An empty load-more page
            // leaves the rows already shown.
            if (size > 0 || isRefresh) {
                if (isRefresh) {
                    mSmartRefreshLayout.finishRefresh();
                    mAdapter.setData(liftFileList);
                } else {
                    mAdapter.append(liftFileList);
                    mSmartRefreshLayout.finishLoadMore();
                }
            }
            //数据少于分页数量表示加载完成
            if (Constant.PAGE_SIZE > size) {
                // Example with a page size of 10: an empty load-more page skips the append but
                // still reaches this call, so load-more stops offering pages.
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else if (isRefresh) {
            mSmartRefreshLayout.finishRefresh();
        } else {
            // The page did not arrive, so the next load-more asks for it again.
            pageNum--;
            mSmartRefreshLayout.finishLoadMore();
        }
        // Runs after every outcome, so load-more is switched on again after each response.
        mSmartRefreshLayout.setEnableLoadMore(true);
    }

    /**
     * The contract requires this callback; this list screen does nothing with detail results.
     */
    @Override
    public void onLiftFileDetail(LiftFileDetail liftFileDetail) {

    }
}
