/*
 * Shows one type of maintenance order as a paged list inside a host screen. newInstance stores the
 * type in the arguments, and initArgs reads it into paramType. Every request sends that type along
 * with the page number and the page size. initWidget builds the list and asks for page 1.
 * Pull-to-refresh and load-more set pageNum and isRefresh before asking again, and
 * onMaintenanceOrder uses isRefresh to replace or append rows on the adapter.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belvovex.maintenance.Constant;
import com.belvovex.maintenance.R;
import com.belvovex.maintenance.base.BaseFragment;
import com.belvovex.maintenance.mode.MaintenanceList;
import com.belvovex.maintenance.mvp.contract.MaintenanceOrderContract;
import com.belvovex.maintenance.mvp.presenter.MaintenanceOrderPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceOrderFragment extends BaseFragment<MaintenanceOrderContract.Presenter> implements MaintenanceOrderContract.View {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Argument key under which newInstance stores the type and initArgs reads it back.
     */
    private static final String ARG_PARAM1 = "titleId";
    /**
     * Order type sent with each request. It is null when no arguments or no such key were given,
     * and then null is what the presenter receives.
     */
    private String paramType;
    /**
     * Tells onMaintenanceOrder whether the pending reply replaces the list (first load or refresh)
     * or is appended to it (load-more).
     */
    private boolean isRefresh = true;
    private MaintenanceAdapter mAdapter;
    /**
     * Page last requested. Load-more adds one first, refresh goes back to 1, and a null load-more
     * reply takes one off.
     */
    private int pageNum = 1;
    private List<String> mList = new ArrayList<>();

    public static MaintenanceOrderFragment newInstance(String type) {
        MaintenanceOrderFragment fragment = new MaintenanceOrderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        if (bundle != null) {
            paramType = bundle.getString(ARG_PARAM1);
        }
        super.initArgs(bundle);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        initRecyclerView();
        // The first request uses page 1 and the type read in initArgs. isRefresh starts true, so
        // its reply replaces the adapter's rows.
        onRefreshData(paramType, pageNum);
    }

    private void initRecyclerView() {
        // getActivity() supplies the adapter's context; the adapter starts with no rows.
        mAdapter = new MaintenanceAdapter(getActivity(), null);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                pageNum++;
                onRefreshData(paramType, pageNum);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                onRefreshData(paramType, pageNum);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void onRefreshData(String type, int pageNum) {
        mPresenter.maintenanceOrder(String.valueOf(pageNum), String.valueOf(Constant.PAGE_SIZE), type);
    }

    /**
     * A reply shorter than Constant.PAGE_SIZE ends paging. With a page size of 10, 4 rows are
     * shown or appended and then load-more stops. 0 rows stops load-more, and clears the list on
     * refresh. A null reply changes no rows.
     */
    @Override
    public void onMaintenanceOrder(List<MaintenanceList> result) {
        if (result != null) {
            int size = result.size();
            // On load-more, an empty page skips the append, and the short-page check below then
            // ends paging.
            if (size > 0 || isRefresh) {
                if (isRefresh) {
                    mSmartRefreshLayout.finishRefresh();
                    mAdapter.setData(result);
                } else {
                    mAdapter.append(result);
                    mSmartRefreshLayout.finishLoadMore();
                }
            }
            // A full page leaves load-more open: 10 rows with a page size of 10 means the next
            // load-more asks for page pageNum + 1.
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
        // Reached on every path, so load-more is enabled after each reply.
        mSmartRefreshLayout.setEnableLoadMore(true);
    }

    @Override
    protected MaintenanceOrderContract.Presenter initPresenter() {
        return new MaintenanceOrderPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_maintenance;
    }
}
