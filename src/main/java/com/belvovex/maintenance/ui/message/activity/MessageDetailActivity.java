/*
 * Message detail screen. start puts the message id in the Intent as an int, initArgs turns it into
 * a string, and initData asks the presenter for the detail. initWidget sets up the back button, a
 * placeholder title and an empty list adapter. onNewsDetail replaces the title and fills the
 * formatted time, the body and the list of rescue numbers. onNews, the list callback of the shared
 * contract, does nothing here.
 */
package com.belvovex.maintenance.ui.message.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvovex.maintenance.R;
import com.belvovex.maintenance.base.BaseMaintenanceActivity;
import com.belvovex.maintenance.mode.News;
import com.belvovex.maintenance.mode.NewsDetail;
import com.belvovex.maintenance.mvp.contract.NewsContract;
import com.belvovex.maintenance.mvp.presenter.NewsPresenter;
import com.belvovex.maintenance.ui.message.MessageDetailAdapter;
import com.example.libcommon.utils.DateUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import butterknife.BindView;

/**
 * 一条消息的详情，打开时服务器把它记为已读
 */
public class MessageDetailActivity extends BaseMaintenanceActivity<NewsContract.Presenter> implements NewsContract.View {

    @BindView(R.id.topBar)
    QMUITopBarLayout mTopBar;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private String id;
    private MessageDetailAdapter mAdapter;

    public static void start(Activity context, int id) {
        Intent intent = new Intent(context, MessageDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // getInt gives 0 when the extra is missing, so the request then uses "0". Id 42 becomes
        // "42".
        id = String.valueOf(bundle.getInt("id"));
        return super.initArgs(bundle);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mTopBar.addLeftImageButton(R.mipmap.ic_back, 0).setOnClickListener(v -> onBackPressed());
        mTopBar.setTitle("消息详情");
        // Starts with null data; setData in onNewsDetail supplies the rescue numbers later.
        mAdapter = new MessageDetailAdapter(this, null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.newsDetail(id);
    }

    @Override
    protected NewsContract.Presenter initPresenter() {
        return new NewsPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_message_detail;
    }

    /**
     * Part of NewsContract.View. This screen requests only the detail, so the list callback is
     * left empty.
     */
    @Override
    public void onNews(List<News> newsList) {
    }

    @Override
    public void onNewsDetail(NewsDetail newsDetail) {
        // The placeholder title set in initWidget is replaced by the message header.
        mTopBar.setTitle(newsDetail.getMsgHeader());
        // DateUtils formats the create time as year-month-day hour:minute.
        tvTime.setText(DateUtils.getDateStr(newsDetail.getCreateTime(), "yyyy-MM-dd HH:mm"));
        tvContent.setText(newsDetail.getMsgJson());
        mAdapter.setData(newsDetail.getRescueNoList());
    }
}
