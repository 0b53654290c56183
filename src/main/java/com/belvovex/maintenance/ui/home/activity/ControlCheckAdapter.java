/*
 * Turns each ControlCheck into a row of item_control_check. Each row has a corner badge from the
 * read flag, the labelled project, floor and ladder, code, check date, address and action type,
 * and one button whose label and target screen depend on the sign flag. The button handlers cast
 * the context to Activity, so the adapter must be built with an Activity, as ControlCheckActivity
 * does.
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
import com.belvovex.maintenance.mode.ControlCheck;
import com.example.libcommon.utils.DateUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;

import q.rorbin.badgeview.QBadgeView;

public class ControlCheckAdapter extends BaseRecyclerAdapter<ControlCheck> {
    private Resources res;
    private Context mContext;

    public ControlCheckAdapter(Context context, List<ControlCheck> dataList) {
        super(context, dataList);
        res = context.getResources();
        mContext = context;
    }

    @Override
    public void bindData(RecyclerViewHolder viewHolder, int position, ControlCheck item) {
        ImageView ivAngle = viewHolder.getView(R.id.ivAngle);
        // One badge per row: a recycled row reuses the badge bound at its first bind.
        QBadgeView qBadgeView = (QBadgeView) ivAngle.getTag(R.id.ivAngle);
        if (qBadgeView == null) {
            qBadgeView = new QBadgeView(mContext);
            qBadgeView.bindTarget(ivAngle);
            ivAngle.setTag(R.id.ivAngle, qBadgeView);
        }
        qBadgeView.setBadgeGravity(Gravity.END | Gravity.BOTTOM);
        // Visibility is set in both branches so a recycled row does not keep the last item's
        // badge; a null or any other read flag hides it.
        if ("1".equals(item.getIsRead())) {
            qBadgeView.setVisibility(View.VISIBLE);
            qBadgeView.setBadgeNumber(-1);
        } else {
            qBadgeView.setVisibility(View.GONE);
        }
        viewHolder.setText(R.id.tvGroupName, item.getProjectName());
        // Floor and ladder are joined with a slash, e.g. 3 and 2 give the label followed by 3/2; a
        // null value shows as the text null.
        viewHolder.setText(R.id.tvFloorElevator, res.getString(R.string.floor_elevator) + item.getFloorNumber() + "/" + item.getLadderNumber());
        viewHolder.setText(R.id.tvLiftCode, res.getString(R.string.lift_code) + item.getCheckElevatorCode());
        viewHolder.setText(R.id.tvCheckTime, res.getString(R.string.check_time) + DateUtils.getDateStr(item.getStartTime(), "yyyy-MM-dd"));

        viewHolder.setText(R.id.tvAddress, item.getDeviceAddress());
        viewHolder.setText(R.id.tvActionType, res.getString(R.string.action_Type) + item.getActionType());
        String isSign = item.getIsSign();
        QMUIRoundButton tvRepair = viewHolder.getView(R.id.tvRepair);
        tvRepair.setChangeAlphaWhenPress(true);
        // Only "0" leads to the detail screen; any other sign value, null included, gets the reply
        // button.
        if ("0".equals(isSign)) {
            tvRepair.setText("详情");
            // The cast runs at tap time and throws ClassCastException if the context is not an
            // Activity.
            viewHolder.setClickListener(R.id.tvRepair, v -> ControlCheckDetailActivity.start((Activity) mContext, item));
        } else {
            tvRepair.setText("回复");
            viewHolder.setClickListener(R.id.tvRepair, v -> ControlCheckReplyActivity.start((Activity) mContext, item));

        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_control_check;
    }
}
