/*
 * Lists rescue orders of one tab type page by page, and lets the user take or join an order after
 * a confirmation dialog. pageNum and isRefresh are written by the refresh and load-more listeners
 * just before each request, and onRescues reads them when the result arrives to decide whether to
 * replace or append rows. A confirmed dialog calls dispatchRescueIssue. onDispatchRescueIssue then
 * opens tracking for the rescue that was chosen last.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belvovex.maintenance.AppSetting;
import com.belvovex.maintenance.Constant;
import com.belvovex.maintenance.R;
import com.belvovex.maintenance.base.BaseFragment;
import com.belvovex.maintenance.mode.Rescue;
import com.belvovex.maintenance.mode.RescueDetail;
import com.belvovex.maintenance.mvp.contract.RescueContract;
import com.belvovex.maintenance.mvp.presenter.RescuePresenter;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class RescueFragment extends BaseFragment<RescueContract.Presenter>
        implements RescueContract.View {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tvNoData)
    TextView tvNoData;

    private RescueAdapter mAdapter;
    /**
     * "1", "2" or "3" from the "titleId" argument, sent unchanged as the list query type.
     */
    private String type;
    /**
     * One-based page; load-more increments it before requesting, and a failed load-more decrements
     * it back.
     */
    private int pageNum = 1;
    /**
     * Starts true, so the first load in initWidget is handled as a refresh.
     */
    private boolean isRefresh = true;
    private int mCurrentDialogStyle = R.style.QMUI_Dialog;
    /**
     * The order picked in the last join or take-order click, kept for onDispatchRescueIssue.
     */
    private Rescue rescue;

    public static RescueFragment newInstance(String type) {
        RescueFragment fragment = new RescueFragment();
        Bundle bundle = new Bundle();
        bundle.putString("titleId", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        // Without arguments type stays null and is sent as null.
        if (bundle != null) {
            type = bundle.getString("titleId");
        }
        super.initArgs(bundle);
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        initRecyclerView();
        // Initial request for page 1.
        onRefreshData(type, pageNum);
    }

    private void initRecyclerView() {
        // The list starts empty; rows first arrive through setData in onRescues.
        mAdapter = new RescueAdapter(getActivity(), null);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                pageNum++;
                onRefreshData(type, pageNum);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                onRefreshData(type, pageNum);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter.setJoinClickListener(new RescueAdapter.JoinClickListener() {
            @Override
            public void onJoin(Object item) {
                rescue = (Rescue) item;
                // Location is longitude first, e.g. longitude 120.1 and latitude 30.2 give
                // "120.1,30.2".
                String location = AppSetting.getLongitude() + "," + AppSetting.getLatitude();
                // The dispatch type is "3" for joining and "2" for taking an order.
                showMessageNegativeDialog(rescue.getId(), "参与救援后，请快马加鞭赶往事故现场，协助同事尽快处理",
                        "3", location);
            }

            @Override
            public void onOrder(Object item) {
                rescue = (Rescue) item;
                String location = AppSetting.getLongitude() + "," + AppSetting.getLatitude();
                showMessageNegativeDialog(rescue.getId(),
                        "接单后，请快马加鞭赶往事故现场，并进行救援前后拍照取证，方便第三方查验",
                        "2", location);
            }
        });
        mAdapter.setOnItemClickListener((view, position) -> {
            Rescue item = mAdapter.getItem(position);
            String rescueStatus = item.getRescueStatus();
            // Only statuses "0" and "2" open the detail screen; any other status shows a toast.
            if ("0".equals(rescueStatus) || "2".equals(rescueStatus))
                RescueRepairDetailActivity.start(getActivity(), item.getId());
            else
                Toast.makeText(getActivity(), "此订单还未处理/已取消，暂不能查看", Toast.LENGTH_SHORT).show();
        });
    }

    private void onRefreshData(String type, int pageNum) {
        // Page number and page size are both sent as strings.
        mPresenter.rescues(String.valueOf(pageNum), String.valueOf(Constant.PAGE_SIZE), type);
    }

    @Override
    public void onRescues(List<Rescue> data) {
        if (null != data) {
            // Only a refresh is finished here. A load-more is finished below.
            if (isRefresh)
                mSmartRefreshLayout.finishRefresh();
            int size = data.size();
            // A refresh replaces all rows, while a load-more appends them and finishes the loading
            // footer.
            if (size > 0) {
                tvNoData.setVisibility(View.GONE);
                if (isRefresh)
                    mAdapter.setData(data);
                else {
                    mAdapter.append(data);
                    mSmartRefreshLayout.finishLoadMore();
                }
            } else {
                // An empty refresh shows the no-data text; an empty load-more leaves the current
                // rows as they are.
                if (isRefresh)
                    tvNoData.setVisibility(View.VISIBLE);
            }
            // Any page shorter than PAGE_SIZE, including an empty one, marks the end of the list.
            if (Constant.PAGE_SIZE > size) {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else if (isRefresh) {
            mSmartRefreshLayout.finishRefresh();
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            // The page did not arrive, so the next load-more asks for it again.
            pageNum--;
            mSmartRefreshLayout.finishLoadMore();
        }
        // Load-more is enabled again after every result, whether it succeeded or failed.
        mSmartRefreshLayout.setEnableLoadMore(true);
    }

    @Override
    public void onDispatchRescueIssue() {
        Toast.makeText(getActivity(), "处理成功", Toast.LENGTH_SHORT).show();
        // With no order chosen, only the toast appears.
        if (null == rescue) return;
        RescueTrackActivity.start(getActivity(), rescue.getId(), 1);
    }

    /**
     * The confirm action uses ACTION_PROP_NEGATIVE. Confirming sends the id as a string with a null last
     * argument.
     */
    private void showMessageNegativeDialog(int id, String message, String type, String location) {
        new QMUIDialog.MessageDialogBuilder(getActivity())
                .setTitle("正在接单").setMessage(message)
                .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        mPresenter.dispatchRescueIssue(String.valueOf(id), type, location, null);
                        dialog.dismiss();
                    }
                }).create(mCurrentDialogStyle).show();
    }

    @Override
    protected RescueContract.Presenter initPresenter() {
        // The presenter receives this fragment as its view and reports results back through the
        // callbacks above.
        return new RescuePresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_maintenance;
    }

    /**
     * Detail results are ignored on this screen.
     */
    @Override
    public void onRescueDetail(RescueDetail data) {

    }
}
