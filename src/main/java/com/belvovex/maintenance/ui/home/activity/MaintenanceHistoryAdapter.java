/*
 * Binds each HistoryMaintenance record to a row of item_maintenance_history. A row shows the
 * project name, floor and elevator, lift code, place name and time, plus a button that opens the
 * record's details by its maintenance log id.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.app.Activity;
import android.content.Context;

import com.belvovex.maintenance.R;
import com.belvovex.maintenance.base.BaseRecyclerAdapter;
import com.belvovex.maintenance.base.RecyclerViewHolder;
import com.belvovex.maintenance.mode.HistoryMaintenance;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;

/**
 * @Description 历史维保适配器
 */
public class MaintenanceHistoryAdapter extends BaseRecyclerAdapter<HistoryMaintenance> {

    private Context mCtx;

    public MaintenanceHistoryAdapter(Context context, List<HistoryMaintenance> data) {
        super(context, data);
        this.mCtx = context;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, HistoryMaintenance item) {
        holder.setText(R.id.tvName, item.getProjectName());
        // The label is followed by the floor and ladder numbers joined by a slash, e.g. floor 5
        // and ladder 2 give the label then "5/2".
        holder.setText(R.id.tvFloorElevator, mCtx.getString(R.string.floor_elevator) + item.getFloorNumber() + "/" + item.getLadderNumber());
        holder.setText(R.id.tvLiftCode, mCtx.getString(R.string.lift_code) + item.getLiftCode());
        holder.setText(R.id.tvAddress, item.getFixName());
        holder.setText(R.id.tvMaintenanceTime, mCtx.getString(R.string.maintenance_time) + item.getNextTime());

        QMUIRoundButton tvSee = holder.getView(R.id.tvSee);
        tvSee.setChangeAlphaWhenPress(true);
        // Set on every bind, so a recycled row opens the record it now shows. The cast needs mCtx
        // to be an Activity, as it is when MaintenanceHistoryActivity passes this.
        holder.setClickListener(R.id.tvSee, v -> {
            // 维保详情
            MaintenanceDetailActivity.start((Activity) mCtx, item.getMaintenanceLogId());
        });
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_maintenance_history;
    }
}
