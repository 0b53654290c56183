/*
 * Fills each lift file row with the device code, floor and ladder number, company name and
 * address, and opens the detail screen for that row's id when its tvSign view is tapped.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.app.Activity;
import android.content.Context;

import com.belvovex.maintenance.R;
import com.belvovex.maintenance.base.BaseRecyclerAdapter;
import com.belvovex.maintenance.base.RecyclerViewHolder;
import com.belvovex.maintenance.mode.LiftFile;

import java.util.List;

public class LiftFileAdapter extends BaseRecyclerAdapter<LiftFile> {

    private Context context;

    public LiftFileAdapter(Context context, List<LiftFile> datas) {
        super(context, datas);
        this.context = context;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, LiftFile liftFile) {
        holder.setText(R.id.tvLiftCode, context.getString(R.string.lift_code) + liftFile.getDeviceCode());
        // Example: floor number 12 and ladder number 1 appear as the floor_elevator string
        // followed by 12/1.
        holder.setText(R.id.tvFloorElevator, context.getString(R.string.floor_elevator) + liftFile.getFloorNumber() + "/" + liftFile.getLadderNumber());
        holder.setText(R.id.tvCompanyName, context.getString(R.string.maintenance_company_name) + liftFile.getCompanyName());
        holder.setText(R.id.tvAddress, liftFile.getFixName());
        // The context is cast to Activity, so this adapter has to be built with an activity, as
        // LiftFileActivity does; each row's listener captures that row's own LiftFile.
        holder.setClickListener(R.id.tvSign, v -> {
            LiftFileDetailActivity.start((Activity) context, liftFile.getId());
        });
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_lift_file;
    }
}
