/*
 * Binds each DailyCheck record to one list row showing the project, floor and elevator, equipment
 * code, inspection time and address. The row's round button has two modes, chosen by
 * item.isTimes(). When it is true, the button reads "修改", uses the main colour and opens
 * DailyCheckModifyActivity with the whole record. Otherwise it reads "详情", uses a different colour
 * and opens DailyCheckDetailActivity with only the record id as a string. Both click handlers cast
 * the stored context to Activity, so the adapter must be built with an Activity.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import com.belvovex.maintenance.R;
import com.belvovex.maintenance.base.BaseRecyclerAdapter;
import com.belvovex.maintenance.base.RecyclerViewHolder;
import com.belvovex.maintenance.mode.DailyCheck;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;

public class DailyCheckAdapter extends BaseRecyclerAdapter<DailyCheck> {

    /**
     * Kept so the click handlers can launch screens; if a non-Activity context is passed in, the
     * (Activity) cast throws ClassCastException on the first tap, not at construction.
     */
    private Context mContext;
    private Resources res;

    public DailyCheckAdapter(Context context, List<DailyCheck> datas) {
        super(context, datas);
        res = context.getResources();
        mContext = context;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_daily_check;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, final DailyCheck item) {
        holder.setText(R.id.tvProjectName, item.getProjectName());
        // The label prefix comes from a string resource, then the floor and ladder numbers are
        // joined by a slash, e.g. floor 3, ladder 2 gives prefix + "3/2".
        holder.setText(R.id.tvFloorElevator, mContext.getString(R.string.floor_elevator) + item.getFloorNumber() + "/" + item.getLadderNumber());
        holder.setText(R.id.tvDeiceCode, mContext.getString(R.string.lift_code) + item.getEquipmentCode());
        holder.setText(R.id.tvDate, mContext.getString(R.string.check_time) + item.getInspectionTime());
        holder.setText(R.id.tvAddress, item.getDeviceAddress());
        QMUIRoundButton textView = (QMUIRoundButton)holder.getTextView(R.id.tvDetail);
        textView.setChangeAlphaWhenPress(true);//当按钮被点击时改变透明度
        // Rows are recycled, so each branch sets the text, the colours and the click listener
        // again; a reused row then never keeps the other mode's button.
        if (item.isTimes()) {
            textView.setText("修改");
            textView.setTextColor(mContext.getColor(R.color.white));
            textView.setBackgroundColor(mContext.getColor(R.color.main_color));
            holder.setClickListener(R.id.tvDetail, v -> DailyCheckModifyActivity.start((Activity) mContext, item));
        } else {
            textView.setText("详情");
            textView.setTextColor(mContext.getColor(R.color.white));
            textView.setBackgroundColor(mContext.getColor(R.color.color_d148));
            // Only the id goes to the detail screen, which loads the full record itself; the id is
            // converted with String.valueOf.
            holder.setClickListener(R.id.tvDetail, v -> DailyCheckDetailActivity.start((Activity) mContext, String.valueOf(item.getId())));
        }
    }
}
