/*
 * Fills one row of a vertical rescue timeline from a RescueStep: the creation time, a title built
 * from the personnel and the description, a round marker, and the connector line to the next row.
 * The marker's label and colours depend on the row's position in the list and on the step's done
 * flag, so a row's look depends on where it sits as well as on its data.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import com.belvovex.maintenance.R;
import com.belvovex.maintenance.base.BaseRecyclerAdapter;
import com.belvovex.maintenance.base.RecyclerViewHolder;
import com.belvovex.maintenance.mode.RescueStep;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;

public class RescueStepAdapter extends BaseRecyclerAdapter<RescueStep> {
    private Resources res;
    private Context mContext;

    public RescueStepAdapter(Context context, List<RescueStep> data) {
        super(context, data);
        res = context.getResources();
        mContext = context;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_rescue_step;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, RescueStep item) {
        String createTime = item.getCreateTime();
        holder.setText(R.id.tvTime, createTime);
        boolean rescueStatusBol = item.isRescueStatusBol();
        QMUIRoundButton tvCircle = holder.getView(R.id.tvCircle);
        View vLine = holder.getView(R.id.line);
        String rescuePersonnel = item.getRescuePersonnel();
        // An empty or null personnel name adds nothing. Otherwise the name gets the on-the-way
        // phrase appended, and the description follows it directly.
        if (TextUtils.isEmpty(rescuePersonnel)) {
            rescuePersonnel = "";
        } else {
            rescuePersonnel += "正在赶来的路上,";
        }
        String rescueDesc = item.getRescueDesc();
        holder.setText(R.id.tvTitle, rescuePersonnel + rescueDesc);
        // Labels are checked in this order: the last row reads 终 and hides its line, row 0 reads
        // 起, and any other row shows position + 1. With four steps the labels are 起, 2, 3, 终. A
        // single step is both first and last and reads 终, because the last-row test comes first.
        if (rescueStatusBol) {
            // Done steps draw the line in the main colour and fill the marker with white text. The
            // start marker is the exception and gets only a width-1 main-colour outline.
            vLine.setVisibility(View.VISIBLE);
            vLine.setBackgroundResource(R.color.main_color);
            if ((getItemCount() - 1) == position) {
                vLine.setVisibility(View.GONE);
                tvCircle.setText("终");
                tvCircle.setTextColor(mContext.getColor(R.color.white));
                tvCircle.setBackgroundColor(mContext.getColor(R.color.main_color));
                tvCircle.setStrokeData(0, mContext.getColorStateList(R.color.main_color));
            } else if (position == 0) {
                tvCircle.setText("起");
                tvCircle.setStrokeData(1, mContext.getColorStateList(R.color.main_color));
            } else {
                tvCircle.setText(String.valueOf(position + 1));
                tvCircle.setTextColor(mContext.getColor(R.color.white));
                tvCircle.setBackgroundColor(mContext.getColor(R.color.main_color));
                tvCircle.setStrokeData(0, mContext.getColorStateList(R.color.main_color));
            }
        } else {
            // Pending steps only grey the label; the marker's background and stroke are not set
            // here.
            tvCircle.setTextColor(mContext.getColor(R.color.color_a0a5));
            if ((getItemCount() - 1) == position) {
                vLine.setVisibility(View.GONE);
                tvCircle.setText("终");
            } else {
                vLine.setVisibility(View.VISIBLE);
                if (position == 0) {
                    tvCircle.setText("起");
                } else {
                    tvCircle.setText(String.valueOf(position + 1));
                }
            }
        }
    }
}
