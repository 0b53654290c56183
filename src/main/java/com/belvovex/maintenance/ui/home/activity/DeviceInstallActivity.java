/*
 * Lists device installation entries page by page, with pull-to-refresh and load-more. initData
 * asks for page 1. The refresh listener resets or advances pageNum and records in isRefresh which
 * kind of request is in flight. onDeviceInstall then uses isRefresh to decide whether the response
 * replaces the adapter's rows or is appended, and which animation to finish. The top-bar button
 * opens the history screen.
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
import com.belvovex.maintenance.mode.DeviceInstall;
import com.belvovex.maintenance.mvp.contract.DeviceInstallContract;
import com.belvovex.maintenance.mvp.presenter.DeviceInstallPresenter;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class DeviceInstallActivity extends BaseMaintenanceActivity<DeviceInstallContract.Presenter> implements DeviceInstallContract.View {
    @BindView(R.id.topBar)
    QMUITopBarLayout mTopBar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * One-based page counter shared by the listener and onDeviceInstall.
     */
    private int pageNum = 1;
    /**
     * Starts true so that the first load from initData is treated as a refresh and replaces the
     * rows.
     */
    private boolean isRefresh = true;


    private DeviceInstallAdapter mAdapter;
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, DeviceInstallActivity.class);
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
        mTopBar.setTitle("设备安装");
        mTopBar.addRightTextButton("已安装", QMUIViewHelper.generateViewId()).setOnClickListener(v -> {
            DeviceInstallHistoryActivity.start(this);
        });
    }

    private void initRecyclerView() {
        // Starts with no rows; data arrives through setData or append.
        mAdapter = new DeviceInstallAdapter(this, null);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // Advanced before the request; a null response steps it back in onDeviceInstall.
                pageNum++;
                onRefreshData(pageNum);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                // A refresh always restarts from page 1.
                pageNum = 1;
                onRefreshData(pageNum);
            }
        });

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }


    private void onRefreshData(int num) {
        // The first argument is fixed as "1"; the page number and page size are sent as strings.
        mPresenter.deviceInstall("1", String.valueOf(num), String.valueOf(Constant.PAGE_SIZE));
    }

    @Override
    public void onDeviceInstall(List<DeviceInstall> list) {
        // A null list leaves the adapter's rows as they are and only finishes the animation.
        if (list != null) {
            int size = list.size();
            // A refresh replaces all rows, so an empty first page clears the list and shows a "no
            // data" toast.
            if (isRefresh){
                mSmartRefreshLayout.finishRefresh();
                mAdapter.setData(list);
                if (size == 0){
                    Toast.makeText(this, "暂无数据", Toast.LENGTH_SHORT).show();
                }
            } else {
                mAdapter.append(list);
                mSmartRefreshLayout.finishLoadMore();
            }
            // a short page means there is nothing more to load
            if (Constant.PAGE_SIZE > size){
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else if (isRefresh) {
            mSmartRefreshLayout.finishRefresh();
        } else {
            // The page did not arrive, so the next load-more asks for it again.
            pageNum--;
            mSmartRefreshLayout.finishLoadMore();
        }
        // Runs after every response, whichever branch was taken.
        mSmartRefreshLayout.setEnableLoadMore(true);
    }

    /**
     * The contract's detail and handle callbacks are not used by this list.
     */
    @Override
    public void onDeviceInstallDetail(DeviceInstall detail) {

    }

    @Override
    public void onDeviceInstallHandle() {

    }

    @Override
    protected DeviceInstallContract.Presenter initPresenter() {
        return new DeviceInstallPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_device_install;
    }


}
