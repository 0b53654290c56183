/*
 * Binds each RepairTask to a row layout. Each row gets a dot badge on the corner image, texts for
 * project, floor/ladder, device code and address, and a repair button that opens
 * RepairTaskHandleActivity with the row's id.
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
import com.belvovex.maintenance.mode.RepairTask;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;

import q.rorbin.badgeview.QBadgeView;

public class RepairTaskAdapter extends BaseRecyclerAdapter<RepairTask> {
    /**
     * Used for strings, for the badge and as the Activity that launches the handle screen, so the
     * adapter must be built with an Activity.
     */
    private Context mContext;
    private Resources res;

    public RepairTaskAdapter(Context context, List<RepairTask> data) {
        super(context, data);
        res = context.getResources();
        this.mContext = context;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, RepairTask item) {

        ImageView angleView = holder.getView(R.id.ivAngle);
        // One badge per row: a recycled row reuses the badge bound at its first bind.
        QBadgeView badgeView = (QBadgeView) angleView.getTag(R.id.ivAngle);
        if (badgeView == null) {
            badgeView = new QBadgeView(mContext);
            badgeView.bindTarget(angleView);
            angleView.setTag(R.id.ivAngle, badgeView);
        }
        badgeView.setBadgeGravity(Gravity.END | Gravity.BOTTOM);
        // Rows whose getIsRead is "1" show the badge; a number of -1 makes QBadgeView draw a dot
        // with no count.
        if ("1".equals(item.getIsRead())) {
            badgeView.setVisibility(View.VISIBLE);
            badgeView.setBadgeNumber(-1);
        } else {
            // Hiding is needed because rows are recycled, and the badge would otherwise stay from
            // an earlier row.
            badgeView.setVisibility(View.GONE);
        }

        holder.setText(R.id.tvGroupName, item.getProjectName());
        // The label is followed by floor and ladder; for example, floor 5 and ladder 2 give the
        // label then "5/2".
        holder.setText(R.id.tvFloorElevator, mContext.getString(R.string.floor_elevator)
                + item.getFloorNumber() + "/" + item.getLadderNumber());
        holder.setText(R.id.tvLiftCode, mContext.getString(R.string.lift_code) + item.getDeviceCode());
        holder.setText(R.id.tvAddress, item.getDeviceAddress());

        QMUIRoundButton tvRepair = holder.getView(R.id.tvRepair);
        tvRepair.setChangeAlphaWhenPress(true);
        // Set on every bind so the listener captures this row's item, not the item a recycled row
        // showed before.
        holder.setClickListener(R.id.tvRepair, v ->
                RepairTaskHandleActivity.start((Activity) mContext, item.getId()));
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_repair_task;
    }
}
