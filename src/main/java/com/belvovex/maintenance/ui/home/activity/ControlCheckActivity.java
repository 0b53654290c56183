/*
 * Shows ControlCheck records as a paged list with pull-to-refresh and load-more. The list is set
 * up and fetched in onResume rather than once at creation, so it is loaded again each time the
 * screen comes back to the front, including the first time. onRefreshData asks the presenter for a
 * page, and onControlCheck takes the reply, replacing or appending rows by isRefresh and closing
 * the refresh or load-more animation. The buttons on each row open the detail or reply screens
 * through the adapter.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belvovex.maintenance.Constant;
import com.belvovex.maintenance.R;
import com.belvovex.maintenance.base.BaseMaintenanceActivity;
import com.belvovex.maintenance.mode.ControlCheck;
import com.belvovex.maintenance.mvp.contract.ControlCheckContract;
import com.belvovex.maintenance.mvp.presenter.ControlCheckPresenter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class ControlCheckActivity extends BaseMaintenanceActivity<ControlCheckContract.Presenter> implements ControlCheckContract.View {

    @BindView(R.id.topBar)
    QMUITopBarLayout mTopBar;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private ControlCheckAdapter mAdapter;

    /**
     * Number of the page last requested, counting from 1; set back to 1 on each resume and
     * refresh.
     */
    private int pageNum = 1;
    /**
     * True while the pending request is for page 1; onControlCheck uses it to decide whether rows
     * are replaced or appended.
     */
    private boolean isRefresh = true;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ControlCheckActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Only the top bar is set here; the list is built in onResume.
        initTopBar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. The adapter and listener are rebuilt and the list reloads from
        // the first page.
        initRecyclerView();
        isRefresh = true;
        pageNum = 1;
        onRefreshData(pageNum);
    }

    private void initTopBar() {
        mTopBar.addLeftImageButton(R.mipmap.ic_back, 0).setOnClickListener(v -> onBackPressed());
        mTopBar.setTitle("监督检查");
    }

    private void initRecyclerView() {
        // A new adapter starts empty, so the old rows disappear until the first page arrives.
        mAdapter = new ControlCheckAdapter(this, null);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                // Example: after page 2 this asks for page 3; a null reply puts pageNum back to 2.
                pageNum++;
                onRefreshData(pageNum);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                onRefreshData(pageNum);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

    private void onRefreshData(int pageNum) {
        // Both numbers go to the presenter as decimal strings.
        mPresenter.controlCheck(String.valueOf(pageNum), String.valueOf(Constant.PAGE_SIZE));
    }

    /**
     * Same paging rules as the announcement list. A null result changes no rows. A refresh replaces
     * the rows, even with an empty page. Fewer than PAGE_SIZE rows ends load-more.
     */
    @Override
    public void onControlCheck(List<ControlCheck> data) {
        if (data != null) {
            int size = data.size();
            // An empty load-more page skips this block; the short-page check below then closes
            // load-more.
            if (size > 0 || isRefresh) {
                if (isRefresh) {
                    mSmartRefreshLayout.finishRefresh();
                    mAdapter.setData(data);
                } else {
                    mAdapter.append(data);
                    mSmartRefreshLayout.finishLoadMore();
                }
            }
            // E.g. 7 rows when PAGE_SIZE is 10 means no further pages are requested.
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
        // Runs after every reply, whatever its outcome.
        mSmartRefreshLayout.setEnableLoadMore(true);
    }

    /**
     * Left empty; an update reply changes nothing on this screen.
     */
    @Override
    public void onUpdateControlCheck() {

    }

    @Override
    protected ControlCheckContract.Presenter initPresenter() {
        return new ControlCheckPresenter(this);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_control_check;
    }

}
