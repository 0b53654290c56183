/*
 * Shows the paged message list with pull-to-refresh and load-more, and opens a message's detail on
 * tap. Every request goes through onRefreshData to the presenter with a page number and
 * Constant.PAGE_SIZE, and the result comes back in onNews. pageNum and isRefresh are shared
 * between the request side and onNews. isRefresh tells onNews whether to replace or append, and
 * pageNum holds the last page asked for. onResume rebuilds the list and starts again from page 1.
 */
package com.belvovex.maintenance.ui.message;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belvovex.maintenance.Constant;
import com.belvovex.maintenance.R;
import com.belvovex.maintenance.base.BaseFragment;
import com.belvovex.maintenance.mode.News;
import com.belvovex.maintenance.mode.NewsDetail;
import com.belvovex.maintenance.mvp.contract.NewsContract;
import com.belvovex.maintenance.mvp.presenter.NewsPresenter;
import com.belvovex.maintenance.ui.message.activity.MessageDetailActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class MessageFragment extends BaseFragment<NewsContract.Presenter> implements NewsContract.View {

    @BindView(R.id.topBar)
    QMUITopBarLayout mTopBar;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private MessageAdapter mAdapter;
    /**
     * The last page requested, starting at 1. Load-more raises it before asking, and a failed
     * load-more lowers it again.
     */
    private int pageNum = 1;
    /**
     * True while the pending request is for the first page, so onNews replaces the data instead of
     * appending.
     */
    private boolean isRefresh = true;

    public static MessageFragment newInstance(String titleId) {
        Bundle args = new Bundle();
        MessageFragment fragment = new MessageFragment();
        args.putString("titleId", titleId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mTopBar.setTitle("消息");

    }

    @Override
    public void onResume() {
        super.onResume();

        // This runs on every resume. A fresh adapter replaces the old one, and the list is loaded
        // again from the first page.
        initRecyclerView();
        isRefresh = true;
        pageNum = 1;
        onRefreshData(pageNum);

    }

    @Override
    public void onNewsDetail(NewsDetail detail) {

    }

    private void initRecyclerView() {

        // Starts with a null list. Rows arrive only through onNews.
        mAdapter = new MessageAdapter(getActivity(), null);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                // Example: after the first page pageNum is 1, so load-more asks for page 2. If
                // onNews then gets null, pageNum goes back to 1.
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
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter.setOnItemClickListener((view, position) -> {
            News item = mAdapter.getItem(position);
            // The detail screen receives only the message id.
            MessageDetailActivity.start(getActivity(), item.getId());
        });
    }

    private void onRefreshData(int pageNum) {
        // Both numbers are passed to the presenter as strings.
        mPresenter.news(String.valueOf(pageNum), String.valueOf(Constant.PAGE_SIZE));
    }

    @Override
    public void onNews(List<News> list) {
        // A null list leaves the data untouched and finishes the running indicator.
        if (null != list) {
            int listSize = list.size();
            if (isRefresh) {
                mSmartRefreshLayout.finishRefresh();
                mAdapter.setData(list);
                if (listSize == 0) {
                    // An empty first page still replaces the old rows before this toast shows.
                    Toast.makeText(getActivity(), "暂无数据", Toast.LENGTH_SHORT).show();
                }
            } else {
                mAdapter.append(list);
                mSmartRefreshLayout.finishLoadMore();
            }
            // A page shorter than PAGE_SIZE marks the end. For example, if PAGE_SIZE were 10, a
            // page of 7 items ends load-more with no more data.
            if (Constant.PAGE_SIZE > listSize) {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else if (isRefresh) {
            mSmartRefreshLayout.finishRefresh();
        } else {
            // The page did not arrive, so the next load-more asks for it again.
            pageNum--;
            mSmartRefreshLayout.finishLoadMore();
        }
        // This runs after every branch, including after a short page.
        mSmartRefreshLayout.setEnableLoadMore(true);
    }

    @Override
    protected NewsContract.Presenter initPresenter() {
        return new NewsPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_message;
    }

}
