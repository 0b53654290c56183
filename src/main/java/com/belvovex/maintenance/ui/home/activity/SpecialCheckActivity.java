/*
 * Shows a paged list of special-check items that can be pulled to refresh and loads more rows at
 * the bottom. initWidget builds the top bar and the list, then asks the presenter for page 1. Each
 * swipe changes pageNum and isRefresh and asks again, and the presenter answers through
 * onSpecialCheck. That callback reads isRefresh to decide whether to replace or append rows, then
 * ends the matching refresh or load-more animation. The right top-bar button opens the history
 * screen.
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
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class SpecialCheckActivity extends BaseMaintenanceActivity<SpecialCheckContract.Presenter> implements SpecialCheckContract.View{

    @BindView(R.id.topBar)
    QMUITopBarLayout mTopBar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Page number of the last request, starting at 1. Load-more raises it before asking, and a
     * null load-more response lowers it again.
     */
    private int pageNum = 1;
    /**
     * Records which gesture the pending request came from: true replaces the adapter's rows and
     * false appends to them. The first request runs with this initial true.
     */
    private boolean isRefresh = true;

    private SpecialCheckAdapter mAdapter;


    /**
     * Opens the list with no extras, since this screen reads no arguments.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SpecialCheckActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_special_check;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initTopBar();
        initRecyclerView();
        // Runs after initRecyclerView so that mAdapter already exists when a response reaches
        // onSpecialCheck.
        onRefreshData(pageNum);
    }

    private void initTopBar() {
        mTopBar.addLeftImageButton(R.mipmap.ic_back, 0).setOnClickListener(view -> onBackPressed());
        mTopBar.setTitle("专项检查");
        // generateViewId gives the button a fresh view id, so it cannot clash with the id 0 used
        // by the back button.
        mTopBar.addRightTextButton("已检查", QMUIViewHelper.generateViewId()).setOnClickListener(view -> {
            SpecialCheckHistoryActivity.start(this);
        });
    }

    private void onRefreshData(int pageNum) {
        // The parameter shadows the field, so callers pass the page they want. The page size
        // always comes from Constant.PAGE_SIZE.
        mPresenter.specialCheck("1",String.valueOf(pageNum),String.valueOf(Constant.PAGE_SIZE));
    }

    private void initRecyclerView() {
        // Starts with no rows; the first response fills it through setData.
        mAdapter = new SpecialCheckAdapter(this,null);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // Moves to the next page before the request, e.g. from 1 to 2 after the first page
                // has loaded.
                pageNum ++;
                onRefreshData(pageNum);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                // A refresh always restarts from page 1 and, through isRefresh, replaces all pages
                // loaded so far.
                pageNum = 1;
                onRefreshData(pageNum);
            }
        });

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected SpecialCheckContract.Presenter initPresenter() {
        return new SpecialCheckPresenter(this);
    }

    @Override
    public void onSpecialCheck(List<SpecialCheck> list) {
        // When the list is null, nothing is replaced here; the animation is finished.
        if (null != list){
            int size = list.size();
            if (isRefresh){
                mSmartRefreshLayout.finishRefresh();
                mAdapter.setData(list);
                if (size == 0){
                    Toast.makeText(this,"暂无数据",Toast.LENGTH_SHORT).show();
                }
            }else {
                mAdapter.append(list);
                mSmartRefreshLayout.finishLoadMore();
            }

            // A short page marks the end. If the page size were 10, a response of 7 rows (or 0)
            // stops further load-more, while exactly 10 rows leaves it open.
            if(Constant.PAGE_SIZE>size) {
                //如果全部加载完毕，则不再加载更多
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else if (isRefresh) {
            mSmartRefreshLayout.finishRefresh();
        } else {
            // The page did not arrive, so the next load-more asks for it again.
            pageNum--;
            mSmartRefreshLayout.finishLoadMore();
        }

        // Runs after every response, including a null one, so load-more is switched back on
        // whichever branch ran.
        mSmartRefreshLayout.setEnableLoadMore(true);
    }

    @Override
    public void onSpecialCheckDetail(SpecialCheck specialCheck) {

    }

    @Override
    public void onSpecialCheckHandle() {

    }
}
