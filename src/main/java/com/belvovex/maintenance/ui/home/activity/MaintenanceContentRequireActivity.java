/*
 * Shows a list of maintenance content items and, when actStatus is non-zero, lets the user mark
 * each one. start sends a title, a serializable list and actStatus, and it starts the screen for a
 * result. initArgs reads these back, and initRecyclerView copies the list into mList, which the
 * adapter displays. Tapping a row opens MaintenanceResultDialog, and the choice becomes that row's
 * status. The done button returns mList only when every row has a status from 1 to 5.
 * maintenanceContentRequires and mList hold the same items: each choice is written into the
 * former, and the latter is then rebuilt from it.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belvovex.maintenance.Constant;
import com.belvovex.maintenance.R;
import com.belvovex.maintenance.base.BaseMaintenanceActivity;
import com.belvovex.maintenance.mode.MaintenanceContentRequire;
import com.belvovex.maintenance.view.MaintenanceResultDialog;
import com.example.libcommon.mvp.BaseContract;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @description : 维保内容要求
 *
 */
public class MaintenanceContentRequireActivity extends BaseMaintenanceActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout mTopBar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private String title;
    /**
     * The list received from the caller. It must be non-null before initRecyclerView, because
     * addAll(null) throws a NullPointerException.
     */
    private List<MaintenanceContentRequire> maintenanceContentRequires;
    private MaintenanceContentRequireAdapter mAdapter;
    private int actStatus;
    /**
     * The list shown by the adapter and returned on done. The same instance is kept and only
     * refilled, so the adapter and the done button always see one object.
     */
    private List<MaintenanceContentRequire> mList = new ArrayList<>();

    /**
     * 启动当前Activity的辅助方法
     */
    public static void start(Activity context, String title, List<MaintenanceContentRequire> maintenanceContentRequires, int actStatus) {
        // 启动Activity
        Intent intent = new Intent(context, MaintenanceContentRequireActivity.class);
        intent.putExtra("title", title);
        // The cast needs a list that is Serializable at runtime, such as an ArrayList. Any other
        // list throws a ClassCastException here.
        intent.putExtra("maintenanceContentRequires", (Serializable) maintenanceContentRequires);
        intent.putExtra("actStatus", actStatus);
        // The caller gets the edited list back under the same
        // "maintenanceContentRequires" key.
        context.startActivityForResult(intent, Constant.REQUEST_CODE_KEY);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        if (bundle != null) {
            title = bundle.getString("title");
            maintenanceContentRequires = (List<MaintenanceContentRequire>) bundle.getSerializable("maintenanceContentRequires");
            actStatus = bundle.getInt("actStatus");
        }
        return super.initArgs(bundle);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initTopBar();
        initRecyclerView();
    }

    private void initTopBar() {
        mTopBar.addLeftImageButton(R.mipmap.ic_back, 0).setOnClickListener(v -> {
            onBackPressed();
        });
        mTopBar.setTitle(title);
        // With actStatus 0 there is no done button and no row click, so the screen is read-only.
        if (actStatus != 0) {
            mTopBar.addRightTextButton("完成", 0).setOnClickListener((view) -> {
                if (isMaintenanceResultFinish()) {
                    Intent intent = new Intent();
                    intent.putExtra("maintenanceContentRequires", (Serializable) mList);
                    // setResult comes before finish so the intent is delivered to the caller.
                    setResult(0, intent);
                    finish();
                } else {
                    Toast.makeText(this, "您保养内容未做完", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private void initRecyclerView() {
        // The adapter is created with no data, and rows appear only after setData below.
        mAdapter = new MaintenanceContentRequireAdapter(this, null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setHasFixedSize(true);
        // A copy of the received list is shown instead of the list itself.
        mList.addAll(maintenanceContentRequires);
        mAdapter.setData(mList);
        if (actStatus != 0) {
            // The position i of the tapped row is passed on as the dialog's index.
            mAdapter.setOnItemClickListener((view, i) -> showMaintenanceResultDialog(i));
        }
    }

    /**
     * index is the tapped row; status is the dialog choice, which is stored as that row's
     * status.
     */
    private void showMaintenanceResultDialog(int index) {
        //弹框

        new MaintenanceResultDialog.Builder(this)
                .setItemClick((view, status) -> {
                    // Reads the row object from the adapter at the tapped index and changes that
                    // object itself, which mList and maintenanceContentRequires also hold.
                    MaintenanceContentRequire require = mAdapter.getItem(index);
                    require.setMaintenanceStatus(Integer.valueOf(status));
                    // Writes the updated item back into the received list at the same index, so
                    // the rebuild just below keeps the change.
                    maintenanceContentRequires.set(index, require);
                    // Clearing and refilling keeps the same mList instance, so the adapter and the
                    // done handler still point to the current data.
                    mList.clear();
                    mList.addAll(maintenanceContentRequires);
                    mAdapter.setData(mList);
                })
                .create().show();
    }

    //检查是否都做了
    private boolean isMaintenanceResultFinish() {
        // An empty or null mList leaves this false, so done is refused when there is nothing to
        // check.
        boolean isFinish = false;
        List<Integer> countList = new ArrayList<>();
        if (mList != null && mList.size() > 0) {
            for (MaintenanceContentRequire item : mList) {
                int status = item.getMaintenanceStatus();
                // Only statuses 1 through 5 count as done. For example, rows with statuses 1, 0
                // and 5 give a count of 2, which does not equal 3, so the result is false.
                if (status > 0 && status < 6) {
                    countList.add(status);
                }
            }
            if (countList.size() == mList.size()) {
                isFinish = true;
            } else {
                isFinish = false;
            }
        }
        return isFinish;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_maintenance_content_require;
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }


}
