/*
 * Fills the rows of the maintenance order list from MaintenanceList items, using the
 * item_maintenance layout for every row. Each row shows the group name, floor and elevator
 * numbers, lift code, next maintenance time and address. Its sign button opens
 * MaintenanceDetailActivity for that row's maintenance log id.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.app.Activity;
import android.content.Context;

import com.belvovex.maintenance.R;
import com.belvovex.maintenance.base.BaseRecyclerAdapter;
import com.belvovex.maintenance.base.RecyclerViewHolder;
import com.belvovex.maintenance.mode.MaintenanceList;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;

public class MaintenanceAdapter extends BaseRecyclerAdapter<MaintenanceList> {
    /**
     * This context is used both for string resources and for starting the detail screen, so it
     * must be an Activity.
     */
    private Context mCtx;

    public MaintenanceAdapter(Context context, List<MaintenanceList> data) {
        super(context, data);
        mCtx = context;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_maintenance;
    }

    @Override
    public void bindData(final RecyclerViewHolder recyclerViewHolder, int position, final MaintenanceList item) {
        //设置title
        recyclerViewHolder.setText(R.id.tvName, item.getGroupName());
        // The label is followed by "floor/ladder". For example, floor number 12 and ladder number
        // 3 give the label text plus "12/3".
        recyclerViewHolder.setText(R.id.tvFloorElevator, mCtx.getString(R.string.floor_elevator) + item.getFloorNumber() + "/" + item.getLadderNumber());
        recyclerViewHolder.setText(R.id.tvLiftCode, mCtx.getString(R.string.lift_code) + item.getLiftCode());
        recyclerViewHolder.setText(R.id.tvMaintenanceTime, mCtx.getString(R.string.maintenance_time) + item.getNextTime());
        recyclerViewHolder.setText(R.id.tvAddress, item.getFixName());
        QMUIRoundButton button = recyclerViewHolder.getView(R.id.tvSign);
        // Makes the sign button dim while pressed.
        button.setChangeAlphaWhenPress(true);
        recyclerViewHolder.setClickListener(R.id.tvSign, (v) -> {
            // Casting mCtx to Activity throws a ClassCastException if the adapter was built with a
            // non-Activity context. The lambda captures this row's item, so each button opens its
            // own log.
            MaintenanceDetailActivity.start((Activity) mCtx, item.getMaintenanceLogId());
        });
    }
}
