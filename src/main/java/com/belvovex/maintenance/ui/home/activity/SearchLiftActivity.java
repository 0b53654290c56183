/*
 * Searches lift records by a typed code and lists them, with pull-to-refresh and paged load-more.
 * The search button, a refresh and a load-more all go through onRefreshData, which reads the text
 * box and asks the presenter for one page. The answer arrives in onLiftFile, which replaces or
 * extends the list. pageNum and isRefresh are set before each request and read when the page comes
 * back, so onLiftFile acts on the mode of the latest request.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvovex.maintenance.Constant;
import com.belvovex.maintenance.R;
import com.belvovex.maintenance.base.BaseMaintenanceActivity;
import com.belvovex.maintenance.mode.LiftFile;
import com.belvovex.maintenance.mode.LiftFileDetail;
import com.belvovex.maintenance.mvp.contract.LiftFileContract;
import com.belvovex.maintenance.mvp.presenter.LiftFilePresenter;
import com.belvovex.maintenance.view.EditTextSearch;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class SearchLiftActivity extends BaseMaintenanceActivity<LiftFileContract.Presenter>
        implements LiftFileContract.View {
    @BindView(R.id.topBar)
    QMUITopBarLayout mTopBar;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.etSearch)
    EditTextSearch etSearch;

    @BindView(R.id.tvSearch)
    QMUIRoundButton tvSearch;

    private LiftFileAdapter mAdapter;
    /**
     * Page of the latest request, starting at 1. It is raised before a load-more and lowered again
     * when that page is not loaded.
     */
    private int pageNum = 1;
    /**
     * True for a search or refresh, whose page replaces the list; false for a load-more, whose
     * page is appended.
     */
    private boolean isRefresh = true;
    /**
     * The last searched text after trimming, updated on every request.
     */
    private String liftCode = "";

    public static void start(Activity context) {
        Intent intent = new Intent(context, SearchLiftActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initTopBar();
        // initRecyclerView creates the adapter, so it must run before setAdapter below. The layout
        // manager set here replaces the one from initRecyclerView and gives rows full width and
        // wrapped height.
        initRecyclerView();
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initTopBar() {
        mTopBar.addLeftImageButton(R.mipmap.ic_back, 0).setOnClickListener(v -> onBackPressed());
    }

    private void initRecyclerView() {
        mAdapter = new LiftFileAdapter(this, null);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // Example: after pages 1 and 2 have loaded, a load-more asks for page 3.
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
        // The text is trimmed, so a box holding only spaces counts as empty.
        liftCode = etSearch.getText().toString().trim();
        // With empty text, no request is sent. The refresh or load-more spinner is stopped, a
        // load-more gives back its page, and a no-data toast is shown.
        if (TextUtils.isEmpty(liftCode)) {
            if (!isRefresh) {
                this.pageNum--;
            }
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
            Toast.makeText(this, "暂无数据", Toast.LENGTH_SHORT).show();
            return;
        }
        // The page number and the page size are sent as decimal strings.
        mPresenter.liftFile(String.valueOf(pageNum), String.valueOf(Constant.PAGE_SIZE), liftCode);
    }


    @OnClick(R.id.tvSearch)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSearch:
                // A new search starts from page 1 and replaces the list.
                isRefresh = true;
                pageNum = 1;
                onRefreshData(pageNum);
                break;
        }
    }

    @Override
    public void onLiftFile(List<LiftFile> liftFiles) {
        // A null result skips all list changes; the animation is finished.
        if (liftFiles != null) {
            int size = liftFiles.size();
            // With rows, a refresh replaces the list and a load-more appends to it. An empty page
            // on refresh clears the list and shows the no-data toast, while an empty load-more
            // leaves the list as it is.
            if (size > 0) {
                if (isRefresh) {
                    mSmartRefreshLayout.finishRefresh();
                    mAdapter.setData(liftFiles);
                } else {
                    mAdapter.append(liftFiles);
                    mSmartRefreshLayout.finishLoadMore();
                }
            } else {
                if (isRefresh) {
                    mSmartRefreshLayout.finishRefresh();
                    mAdapter.setData(null);
                    Toast.makeText(this, "暂无数据", Toast.LENGTH_SHORT).show();
                }
            }
            // A page shorter than PAGE_SIZE means the end. With a size of 10, a page of 7 or 0
            // rows marks that there is no more data, while a full page of 10 leaves load-more
            // open.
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
        // Load-more is enabled again after every response, whatever its outcome.
        mSmartRefreshLayout.setEnableLoadMore(true);

    }

    @Override
    protected LiftFileContract.Presenter initPresenter() {
        return new LiftFilePresenter(this);
    }

    @Override
    public void onLiftFileDetail(LiftFileDetail liftFileDetail) {

    }
}
