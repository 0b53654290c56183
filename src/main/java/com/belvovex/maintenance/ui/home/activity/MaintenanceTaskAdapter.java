/*
 * Binds each maintenance task to a row of item_maintenance_task. A row shows an unread dot on the
 * corner icon, the group name, floor and elevator, lift code, place and time, and a sign button.
 * The task's signStatus chooses the corner icon, the button's label and colours, and which screen
 * the button opens with which id. Rows are recycled, so the badge is cached on the icon and the
 * click listener is set again on each bind.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.belvovex.maintenance.R;
import com.belvovex.maintenance.base.BaseRecyclerAdapter;
import com.belvovex.maintenance.base.RecyclerViewHolder;
import com.belvovex.maintenance.mode.MaintenanceList;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;

import q.rorbin.badgeview.QBadgeView;

/**
 * @Description 维保任务适配器
 */
public class MaintenanceTaskAdapter extends BaseRecyclerAdapter<MaintenanceList> {

    /**
     * Resources of the constructor's context, kept for the colour lookups in bindData.
     */
    private Resources res;
    /**
     * Used for string lookups and cast to Activity when a sign button starts the next screen, so
     * it must be an Activity.
     */
    private Context mContext;

    public MaintenanceTaskAdapter(Context context, List<MaintenanceList> data) {
        super(context, data);
        this.res = context.getResources();
        this.mContext = context;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, MaintenanceList item) {
        ImageView ivAngle = holder.getView(R.id.ivAngle);
        // The badge is attached to the corner icon of this row. QBadgeView shows a dot without a
        // count for a negative number.
        // One badge per row: a recycled row reuses the badge bound at its first bind.
        QBadgeView qBadgeView = (QBadgeView) ivAngle.getTag(R.id.ivAngle);
        if (qBadgeView == null) {
            qBadgeView = new QBadgeView(mContext);
            qBadgeView.bindTarget(ivAngle);
            // The tag key is the id resource R.id.ivAngle, as keyed view tags require an id
            // resource.
            ivAngle.setTag(R.id.ivAngle, qBadgeView);
        }
        // Gravity is set on every bind, including on a reused badge.
        qBadgeView.setBadgeGravity(Gravity.END | Gravity.BOTTOM);
        // Only an isRead of "1" shows the dot; any other value, null included, hides it. Putting
        // the constant first in equals keeps a null from throwing.
        if ("1".equals(item.getIsRead())) {
            qBadgeView.setVisibility(View.VISIBLE);
            qBadgeView.setBadgeNumber(-1);
        } else {
            qBadgeView.setVisibility(View.GONE);
        }

        holder.setText(R.id.tvGroupName, item.getGroupName());
        holder.setText(R.id.tvFloorElevator, mContext.getString(R.string.floor_elevator) + item.getFloorNumber() + "/" + item.getLadderNumber());
        holder.setText(R.id.tvLiftCode, mContext.getString(R.string.lift_code) + item.getLiftCode());
        holder.setText(R.id.tvAddress, item.getFixName());
        holder.setText(R.id.tvMaintenanceTime, mContext.getString(R.string.maintenance_time) + item.getNextTime());
        QMUIRoundButton tvSign = holder.getView(R.id.tvSign);
        tvSign.setChangeAlphaWhenPress(true);

        // With a null or empty signStatus the row gets no label or click listener, so a recycled
        // row keeps none of an earlier record's.
        if (!TextUtils.isEmpty(item.getSignStatus())) {
            // "1" selects sign-in; any other non-empty value, e.g. "0" or "2", falls to the
            // sign-out branch.
            if (item.getSignStatus().equals("1")) {
                // Sign-in shows its own icon and black text on the color_d148 background, and it
                // opens SignInActivity with the task's maintenance log id.
                ivAngle.setImageResource(R.mipmap.ic_sign_in_angle);
                tvSign.setText("签到");
                tvSign.setTextColor(res.getColor(R.color.main_black));
                tvSign.setBackgroundColor(res.getColor(R.color.color_d148));
                // 签到
                holder.setClickListener(R.id.tvSign, v -> SignInActivity.start((Activity) mContext, item.getMaintenanceLogId()));
            } else {
                // Sign-out uses its own icon and white text on main_color, and it passes the
                // clock-in id rather than the maintenance log id to SignOutActivity.
                ivAngle.setImageResource(R.mipmap.ic_sign_out_angle);
                tvSign.setText("签退");
                tvSign.setBackgroundColor(res.getColor(R.color.main_color));
                tvSign.setTextColor(res.getColor(R.color.white));
                // 签退
                holder.setClickListener(R.id.tvSign, v -> SignOutActivity.start((Activity) mContext, item.getClockInId()));
            }
        } else {
            tvSign.setText("");
            holder.setClickListener(R.id.tvSign, null);
        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_maintenance_task;
    }
}
