/*
 * Binds each SpecialCheck to a row of item_special_check. The row shows a dot badge on the corner
 * image that depends on isRead, the project name, floor and ladder numbers, the device code and
 * the address. It also has a button that opens the handling screen for that item's id. The badge
 * is created once per image view and kept in the view's tag, so recycled rows only update it.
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
import com.belvovex.maintenance.mode.SpecialCheck;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;

import q.rorbin.badgeview.QBadgeView;

public class SpecialCheckAdapter extends BaseRecyclerAdapter<SpecialCheck>{
    private Resources res;
    private Context mContext;
    /**
     * context must be an Activity, because the row button casts mContext to Activity when starting
     * the handle screen. data may be null, as it is when SpecialCheckActivity creates the adapter.
     */
    public SpecialCheckAdapter(Context context, List<SpecialCheck> data) {
        super(context, data);
        res = context.getResources();
        mContext = context;

    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_special_check;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, SpecialCheck item) {
        final ImageView imageView = holder.getView(R.id.ivAngle);
        // One badge per row: a recycled row reuses the badge bound at its first bind. Only an
        // isRead value equal to "1" shows the dot; any other value, including null, hides it.
        QBadgeView qBadgeView = (QBadgeView) imageView.getTag(R.id.ivAngle);
        if (qBadgeView == null) {
            qBadgeView = new QBadgeView(mContext);
            qBadgeView.bindTarget(imageView);
            imageView.setTag(R.id.ivAngle, qBadgeView);
        }
        // Gravity is set on every bind, so reused and newly created badges both put the dot at the
        // image's bottom end.
        qBadgeView.setBadgeGravity(Gravity.END | Gravity.BOTTOM);
        if ("1".equals(item.getIsRead())){
            qBadgeView.setVisibility(View.VISIBLE);
            qBadgeView.setBadgeNumber(-1);//显示红点
        }else {
            qBadgeView.setVisibility(View.GONE);//不显示图标
        }
        holder.setText(R.id.tvGroupName, item.getProjectName());
        // Produces the floor_elevator label followed by, e.g., "3/2" for floor number 3 and ladder
        // number 2.
        holder.setText(R.id.tvFloorElevator, mContext.getString(R.string.floor_elevator) + item.getFloorNumber() + "/" + item.getLadderNumber());
        holder.setText(R.id.tvLiftCode, mContext.getString(R.string.lift_code) + item.getDeviceCode());
        holder.setText(R.id.tvAddress, item.getDeviceAddress());
        QMUIRoundButton tvRepair = holder.getView(R.id.tvRepair);
        tvRepair.setChangeAlphaWhenPress(true);
        // The listener is set again on every bind, so a recycled row always opens the id of the
        // item it currently shows.
        holder.setClickListener(R.id.tvRepair, v -> {
            SpecialCheckHandleActivity.start((Activity) mContext,item.getId());
        });

    }
}
