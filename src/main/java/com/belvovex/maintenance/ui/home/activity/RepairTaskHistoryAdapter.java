/*
 * Fills one item_repair_task_history row per RepairTask: the project name, the floor and ladder
 * after a floor label, the device code after a code label, and a status label.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.content.Context;
import android.content.res.Resources;

import com.belvovex.maintenance.R;
import com.belvovex.maintenance.base.BaseRecyclerAdapter;
import com.belvovex.maintenance.base.RecyclerViewHolder;
import com.belvovex.maintenance.mode.RepairTask;

import java.util.List;

public class RepairTaskHistoryAdapter extends BaseRecyclerAdapter<RepairTask> {
    private Resources res;
    private Context mContext;

    public RepairTaskHistoryAdapter(Context context, List<RepairTask> data) {
        super(context, data);
        this.res = context.getResources();
        this.mContext = context;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, RepairTask item) {
        holder.setText(R.id.tvGroupName, item.getProjectName());
        // Floor and ladder are joined with "/", as on the handling screen.
        holder.setText(R.id.tvFloorElevator, mContext.getString(R.string.floor_elevator) + item.getFloorNumber() + "/" + item.getLadderNumber());
        holder.setText(R.id.tvLiftCode, mContext.getString(R.string.lift_code) + item.getDeviceCode());
        // Only status "2" shows 已修好; any other value, null included, shows 无法维修.
        holder.setText(R.id.tvStatus, "2".equals(item.getRepairStatus()) ? "已修好" : "无法维修");
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_repair_task_history;
    }
}
