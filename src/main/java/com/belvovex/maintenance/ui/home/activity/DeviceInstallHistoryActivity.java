/*
 * Shows a paged list of device installs in a pull-to-refresh list and reports each page back
 * through the presenter. initWidget builds the top bar and the list, then initData requests page
 * 1. A refresh resets pageNum to 1 and a load-more raises it, and each gesture sets isRefresh so
 * that onDeviceInstall knows whether to replace or append rows. onDeviceInstall stops the matching
 * indicator and marks the end of the data when a page comes back shorter than Constant.PAGE_SIZE.
 * Tapping a row opens DeviceInstallDetailActivity for that row's id.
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
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * @desc: 设备已安装
 */
public class DeviceInstallHistoryActivity extends BaseMaintenanceActivity<DeviceInstallContract.Presenter> implements DeviceInstallContract.View {

    @BindView(R.id.topBar)
    QMUITopBarLayout mTopBar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * A 1-based page index shared by the refresh listener and onDeviceInstall; it is turned into a
     * string for each request.
     */
    private int pageNum = 1;
    /**
     * Set by whichever gesture made the latest request, and read by onDeviceInstall to choose
     * between replace and append.
     */
    private boolean isRefresh = true;
    private DeviceInstallHistoryAdapter mAdapter;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, DeviceInstallHistoryActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected DeviceInstallContract.Presenter initPresenter() {
        return new DeviceInstallPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_device_install_history;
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
        // pageNum is still 1 at this point, so the first request is for the first page.
        onRefreshData(pageNum);
    }

    private void initTopBar() {
        mTopBar.addLeftImageButton(R.mipmap.ic_back, 0)
                .setOnClickListener(v -> onBackPressed());
        mTopBar.setTitle("已安装");
    }

    private void initRecyclerView() {
        mAdapter = new DeviceInstallHistoryAdapter(this, null);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after page 1, a load-more sets pageNum to 2 and asks for page 2.
                isRefresh = false;
                pageNum++;
                onRefreshData(pageNum);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts again from page 1, and its result replaces every row.
                isRefresh = true;
                pageNum = 1;
                onRefreshData(pageNum);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The row is read from the adapter's current data at the tapped position, so it matches
        // what is on screen.
        mAdapter.setOnItemClickListener((view, position) -> {
            DeviceInstall item = mAdapter.getItem(position);
            DeviceInstallDetailActivity.start(this, item.getId());
        });
    }

    private void onRefreshData(int pageNum) {
        // Page number and page size go to the presenter as strings, after a fixed first argument.
        mPresenter.deviceInstall("2", String.valueOf(pageNum), String.valueOf(Constant.PAGE_SIZE));
    }

    @Override
    public void onDeviceInstall(List<DeviceInstall> deviceInstallList) {
        if (deviceInstallList != null) {
            int size = deviceInstallList.size();
            if (isRefresh) {
                mSmartRefreshLayout.finishRefresh();
                mAdapter.setData(deviceInstallList);
                if (size == 0) {
                    // The toast is shown only when a refresh returns an empty list; an empty
                    // load-more page adds nothing and shows no message.
                    Toast.makeText(this, "暂无数据", Toast.LENGTH_SHORT).show();
                }
            } else {
                mAdapter.append(deviceInstallList);
                mSmartRefreshLayout.finishLoadMore();
            }
            //数据少于分页数量表示加载完成
            if (Constant.PAGE_SIZE > size) {
                // Example with a page size of 10: a page of 7 rows reaches this call, and so does
                // an empty page, so further load-more gestures stop.
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else if (isRefresh) {
            // A null result on refresh only stops the spinner, and the rows already shown stay.
            mSmartRefreshLayout.finishRefresh();
        } else {
            // The page did not arrive, so the next load-more asks for it again.
            pageNum--;
            mSmartRefreshLayout.finishLoadMore();
        }
        // Runs after every outcome, whether the list was null or not, so load-more is switched on
        // again after each response.
        mSmartRefreshLayout.setEnableLoadMore(true);
    }


    /**
     * The contract requires this callback, but this screen does nothing with detail results.
     */
    @Override
    public void onDeviceInstallDetail(DeviceInstall deviceInstall) {

    }

    /**
     * The contract requires this callback as well; this screen sends no handle request.
     */
    @Override
    public void onDeviceInstallHandle() {

    }
}
