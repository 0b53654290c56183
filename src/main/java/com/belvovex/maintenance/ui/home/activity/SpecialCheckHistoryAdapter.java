/*
 * Renders each SpecialCheck of the history list as one row of item_special_check_history. bindData
 * writes the project name, the floor/elevator label followed by the floor and ladder numbers, the
 * lift code label followed by the device code, and the status text from problem().
 */
package com.belvovex.maintenance.ui.home.activity;

import android.content.Context;
import android.content.res.Resources;

import com.belvovex.maintenance.R;
import com.belvovex.maintenance.base.BaseRecyclerAdapter;
import com.belvovex.maintenance.base.RecyclerViewHolder;
import com.belvovex.maintenance.mode.SpecialCheck;

import java.util.List;

public class SpecialCheckHistoryAdapter extends BaseRecyclerAdapter<SpecialCheck> {

    private Resources res;
    private Context mContext;

    public SpecialCheckHistoryAdapter(Context context, List<SpecialCheck> data) {
        super(context, data);
        this.res = context.getResources();
        mContext = context;
    }


    @Override
    public void bindData(RecyclerViewHolder holder, int position, SpecialCheck item) {
        holder.setText(R.id.tvGroupName, item.getProjectName());
        // The label string comes first, then the numbers joined by a slash, e.g. floor 5 and
        // ladder 2 give the label followed by "5/2".
        holder.setText(R.id.tvFloorElevator,  mContext.getString(R.string.floor_elevator)+ item.getFloorNumber() + "/" + item.getLadderNumber());
        holder.setText(R.id.tvLiftCode,  mContext.getString(R.string.lift_code)+ item.getDeviceCode());
        holder.setText(R.id.tvStatus, item.problem());
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_special_check_history;
    }
}
