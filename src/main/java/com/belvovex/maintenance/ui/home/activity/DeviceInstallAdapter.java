/*
 * Binds each DeviceInstall row to the item_device_install layout. Each row gets a corner badge on
 * ivAngle, the project name, floor and ladder numbers, device code and address, and a button that
 * opens DeviceInstallHandleActivity with the entry's id. The activity fills the rows through
 * setData and append.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.belvovex.maintenance.R;
import com.belvovex.maintenance.base.BaseRecyclerAdapter;
import com.belvovex.maintenance.base.RecyclerViewHolder;
import com.belvovex.maintenance.mode.DeviceInstall;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;

import q.rorbin.badgeview.QBadgeView;

public class DeviceInstallAdapter extends BaseRecyclerAdapter<DeviceInstall> {
    private Resources res;
    /**
     * Cast to Activity on each button click, so the adapter must be built with an Activity
     * context, as DeviceInstallActivity does.
     */
    private Context mContext;

    public DeviceInstallAdapter(Context context, List<DeviceInstall> list) {
        super(context, list);
        res = context.getResources();
        mContext = context;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, DeviceInstall item) {
        ImageView ivAngle = holder.getView(R.id.ivAngle);
        // One badge per row: a recycled row reuses the badge bound at its first bind.
        QBadgeView qBadgeView = (QBadgeView) ivAngle.getTag(R.id.ivAngle);
        if (qBadgeView == null) {
            qBadgeView = new QBadgeView(mContext);
            qBadgeView.bindTarget(ivAngle);
            ivAngle.setTag(R.id.ivAngle, qBadgeView);
        }
        // Set on every bind, so the gravity holds whether the badge was just created or reused.
        qBadgeView.setBadgeGravity(Gravity.BOTTOM | Gravity.END);
        // a dot badge marks unread entries
        if ("1".equals(item.getIsRead())){
            qBadgeView.setVisibility(View.VISIBLE);
            qBadgeView.setBadgeNumber(-1);
        } else {
            qBadgeView.setVisibility(View.GONE);
        }
        holder.setText(R.id.tvGroupName, item.getProjectName());
        // Floor and ladder are joined as label + floor + "/" + ladder, so floor 5 and ladder 2
        // give the label followed by "5/2". A null value is printed as "null" by string
        // concatenation.
        holder.setText(R.id.tvFloorElevator, mContext.getString(R.string.floor_elevator) + item.getFloorNumber() + "/" + item.getLadderNumber());
        holder.setText(R.id.tvLiftCode, mContext.getString(R.string.lift_code) + item.getDeviceCode());
        holder.setText(R.id.tvAddress, item.getDeviceAddress());

        QMUIRoundButton tvRepair = holder.getView(R.id.tvRepair);
        tvRepair.setChangeAlphaWhenPress(true);

        // The listener is set again on every bind, so a recycled row opens the current item's id,
        // not the one it showed before.
        holder.setClickListener(R.id.tvRepair, (v -> DeviceInstallHandleActivity.start((Activity) mContext, item.getId())));

    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_device_install;
    }
}
