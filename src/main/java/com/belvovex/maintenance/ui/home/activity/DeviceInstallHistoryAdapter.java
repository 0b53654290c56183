/*
 * Fills each install history row from a DeviceInstall: the project name, floor and ladder number,
 * device code with a label from resources, and a status text.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.content.Context;
import android.content.res.Resources;

import com.belvovex.maintenance.R;
import com.belvovex.maintenance.base.BaseRecyclerAdapter;
import com.belvovex.maintenance.base.RecyclerViewHolder;
import com.belvovex.maintenance.mode.DeviceInstall;

import java.util.List;

public class DeviceInstallHistoryAdapter extends BaseRecyclerAdapter<DeviceInstall> {

    private Resources res;
    private Context mContext;

    public DeviceInstallHistoryAdapter(Context context, List<DeviceInstall> datas) {
        super(context, datas);
        res = context.getResources();
        this.mContext = context;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, DeviceInstall deviceInstall) {
        holder.setText(R.id.tvGroupName, deviceInstall.getProjectName());
        // Example: floor number 5 and ladder number 2 appear as the floor_elevator string followed
        // by 5/2.
        holder.setText(R.id.tvFloorElevator, mContext.getString(R.string.floor_elevator) + deviceInstall.getFloorNumber() + "/" + deviceInstall.getLadderNumber());
        holder.setText(R.id.tvLiftCode, mContext.getString(R.string.lift_code) + deviceInstall.getDeviceCode());
        // Only the status code "2" shows 已安装; any other value, null included, shows 未安装, and
        // calling equals on the literal keeps a null status from throwing.
        holder.setText(R.id.tvStatus, "2".equals(deviceInstall.getInstallStatus()) ? "已安装" : "未安装");
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_device_install_history;
    }
}
