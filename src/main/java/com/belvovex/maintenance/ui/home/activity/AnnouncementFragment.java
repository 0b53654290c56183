/*
 * Shows one announcement type as a paged list with pull-to-refresh and load-more. newInstance
 * stores the type in the arguments, initArgs turns it into a string, and initData builds the list
 * and requests page 1. The refresh and load-more listeners set pageNum and isRefresh before
 * calling onRefreshData. The presenter answers through onSecurityInspectionAnnouncement, which
 * reads isRefresh to replace or append rows and to close the matching animation. A tap on a row's
 * button opens AnnouncementDetailActivity with that row's id and this fragment's type.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belvovex.maintenance.Constant;
import com.belvovex.maintenance.R;
import com.belvovex.maintenance.base.BaseFragment;
import com.belvovex.maintenance.mode.SecurityInspectionAnnouncement;
import com.belvovex.maintenance.mvp.contract.SecurityInspectionAnnouncementContract;
import com.belvovex.maintenance.mvp.presenter.SecurityInspectionAnnouncementPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementFragment extends BaseFragment<SecurityInspectionAnnouncementContract.Presenter> implements SecurityInspectionAnnouncementContract.View {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private AnnouncementAdapter mAdapter;
    private List<String> mList = new ArrayList<>();
    /**
     * Number of the page last requested, counting from 1.
     */
    private int pageNum = 1;
    /**
     * True while the pending request is for page 1; the callback uses it to choose between
     * replacing and appending.
     */
    private boolean isRefresh = true;
    private String type;

    /**
     * type is stored as "titleId" and later used, as a string, as the announcement type for both
     * list and detail requests.
     */
    public static AnnouncementFragment newInstance(int type) {
        AnnouncementFragment fragment = new AnnouncementFragment();
        Bundle args = new Bundle();
        args.putInt("titleId", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        if (bundle != null) {
            // A missing key reads as 0, giving type "0".
            type = String.valueOf(bundle.getInt("titleId"));
        }
        super.initArgs(bundle);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
    }

    @Override
    protected void initData() {
        super.initData();
        initRecyclerView();
        // The first load uses the field defaults, page 1 with isRefresh true, so its result
        // replaces the empty list.
        onRefreshData(type, pageNum);

    }

    private void initRecyclerView() {
        mAdapter = new AnnouncementAdapter(getActivity(), null);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                // Example: with page 1 shown, this asks for page 2; if that reply is null, the
                // callback steps pageNum back to 1.
                pageNum++;
                onRefreshData(type, pageNum);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                onRefreshData(type, pageNum);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter.setItemClickListener(id -> AnnouncementDetailActivity.start(getActivity(), id, type));
    }


    private void onRefreshData(String type, int pageNum) {
        mPresenter.securityInspectionAnnouncement(String.valueOf(pageNum), String.valueOf(Constant.PAGE_SIZE), type);
    }

    @Override
    public void onSecurityInspectionAnnouncement(List<SecurityInspectionAnnouncement> data) {
        // On a null result no rows change; the animation is finished.
        if (data != null) {
            int size = data.size();
            // An empty load-more page skips this block; the short-page check below then closes
            // load-more.
            if (size > 0 || isRefresh) {
                // A refresh replaces the list, even with an empty page.
                if (isRefresh) {
                    mSmartRefreshLayout.finishRefresh();
                    mAdapter.setData(data);
                } else {
                    mAdapter.append(data);
                    mSmartRefreshLayout.finishLoadMore();
                }
            }
            // Any page shorter than PAGE_SIZE marks the end, e.g. 7 rows when PAGE_SIZE is 10; a
            // full page leaves load-more open.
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

    @Override
    public void onSecurityInspectionAnnouncementDetail(SecurityInspectionAnnouncement item) {

    }

    @Override
    protected SecurityInspectionAnnouncementContract.Presenter initPresenter() {
        return new SecurityInspectionAnnouncementPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_announcement;
    }
}
