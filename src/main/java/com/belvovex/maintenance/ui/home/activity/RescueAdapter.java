/*
 * Binds Rescue records to item_rescue rows. Each row shows an unread dot, the order fields, a
 * colored status label and an action button. rescueStatus selects the label, the button text and
 * what a click does. Repair and tracking clicks start other activities directly, while join and
 * take-order clicks go to a JoinClickListener set by the host. Click handlers cast the context to
 * Activity, so the adapter must be built with an Activity.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.belvovex.maintenance.R;
import com.belvovex.maintenance.base.BaseRecyclerAdapter;
import com.belvovex.maintenance.base.RecyclerViewHolder;
import com.belvovex.maintenance.mode.Rescue;
import com.example.libcommon.utils.DateUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;

import q.rorbin.badgeview.QBadgeView;

public class RescueAdapter extends BaseRecyclerAdapter<Rescue> {
    /**
     * Must be an Activity, because the click handlers cast it before starting screens.
     */
    private Context mCtx;
    /**
     * Can be null; join and take-order clicks then do nothing.
     */
    private JoinClickListener mJoinClickListener;
    private Resources res;

    public void setJoinClickListener(JoinClickListener joinClickListener) {
        mJoinClickListener = joinClickListener;
    }

    public RescueAdapter(Context ctx, List<Rescue> list) {
        super(ctx, list);
        mCtx = ctx;
        res = mCtx.getResources();
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_rescue;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, Rescue item) {
        ImageView ivAngle = holder.getView(R.id.ivAngle);
        // One badge per row: a recycled row reuses the badge bound at its first bind.
        QBadgeView badgeView = (QBadgeView) ivAngle.getTag(R.id.ivAngle);
        if (badgeView == null) {
            badgeView = new QBadgeView(mCtx);
            badgeView.bindTarget(ivAngle);
            ivAngle.setTag(R.id.ivAngle, badgeView);
        }
        // Gravity is reapplied on every bind, including when the badge was reused.
        badgeView.setBadgeGravity(Gravity.END | Gravity.BOTTOM);
        // Only isRead "1" shows the badge. A negative number makes QBadgeView draw a plain dot
        // instead of a count.
        if ("1".equals(item.getIsRead())) {
            badgeView.setVisibility(View.VISIBLE);
            badgeView.setBadgeNumber(-1);
        } else
            badgeView.setVisibility(View.GONE);
        holder.setText(R.id.tvRescueNo, item.getRescueNo());
        // An empty floor gives "-" and ignores the ladder. For example, floor "5" with an empty
        // ladder gives "5/-", and floor "5" with ladder "2" gives "5/2".
        String floorElevator = TextUtils.isEmpty(item.getFloorNumber()) ? "-" :
                item.getFloorNumber() + "/" + (TextUtils.isEmpty(item.getLadderNumber()) ? "-" : item.getLadderNumber());
        holder.setText(R.id.tvFloorElevator, floorElevator);
        holder.setText(R.id.tvRescueLevel, item.getLevel());
        holder.setText(R.id.tvSender, item.getDispatchPerson());
        holder.setText(R.id.tvTime, DateUtils.getDateStr(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
        QMUIRoundButton tvSee = holder.getView(R.id.tvSee);
        QMUIRoundButton tvResult = holder.getView(R.id.tvResult);
        // rescueStatus is dereferenced directly, and so is buttonDesc when the status is "2". Both
        // must be non-null.
        String signStatus = item.getSignStatus(), repairStatus = item.getRepairStatus(),
                buttonDesc = item.getButtonDesc(), rescueStatus = item.getRescueStatus();

        // Reset on every bind, because some branches below hide the button on a row that may be
        // reused.
        tvSee.setVisibility(View.VISIBLE);
        if (rescueStatus.equals("0")) {//已处理
            tvResult.setText("已处理");
            holder.setText(R.id.tvSee, "去维修");
            tvResult.setBackgroundColor(res.getColor(R.color.color_d148));
            // A signStatus of "2" hides the repair button. If repairStatus is also "2" the label
            // becomes "已维修"; otherwise it stays "已处理".
            if ("2".equals(signStatus)) {
                tvSee.setVisibility(View.GONE);
                if ("2".equals(repairStatus))
                    tvResult.setText("已维修");
            } else {
                tvSee.setVisibility(View.VISIBLE);
                // When not yet signed, the button opens the repair screen for this order's id.
                holder.setClickListener(R.id.tvSee, view ->
                        RescueRepairActivity.start((Activity) mCtx, item.getId()));
            }
        } else if (rescueStatus.equals("1")) {//处理中
            tvResult.setBackgroundColor(res.getColor(R.color.main_color));
            tvResult.setText("处理中");
            holder.setText(R.id.tvSee, "救援中");
            // Opens tracking with mode 1, the same mode used by the "2" branch below.
            holder.setClickListener(R.id.tvSee, view -> RescueTrackActivity.start((Activity) mCtx, item.getId(), 1));
        } else if (rescueStatus.equals("2")) {//已接单（实际传2）
            tvResult.setText("已接单");
            tvResult.setBackgroundColor(res.getColor(R.color.color_cbc8));
            // A buttonDesc of "2" offers joining through the listener; any other value shows
            // tracking instead.
            if (buttonDesc.equals("2")) {
                holder.setText(R.id.tvSee, "参与救援");
                holder.setClickListener(R.id.tvSee, view -> {
                    if (null != mJoinClickListener)
                        mJoinClickListener.onJoin(item);
                });
            } else {
                holder.setText(R.id.tvSee, "救援中");
                holder.setClickListener(R.id.tvSee, view -> RescueTrackActivity.start((Activity) mCtx, item.getId(), 1));
            }
        } else if (rescueStatus.equals("3")) {//接单（实际传3）
            tvResult.setText("未处理");
            tvResult.setBackgroundColor(res.getColor(R.color.color_6669));
            holder.setText(R.id.tvSee, "接单");
            // Taking an order is passed to the host listener, which confirms it and sends the
            // request.
            holder.setClickListener(R.id.tvSee, view -> {
                if (null != mJoinClickListener)
                    mJoinClickListener.onOrder(item);
            });
        } else if (rescueStatus.equals("-2")) {
            tvResult.setText("已转二级救援单");
            tvSee.setVisibility(View.GONE);
            tvResult.setBackgroundColor(res.getColor(R.color.main_color));
        } else {
            tvResult.setText("已取消");
            tvSee.setVisibility(View.GONE);
            tvResult.setBackgroundColor(res.getColor(R.color.color_7842));
        }
    }

    /**
     * Both callbacks receive the row's Rescue object typed as Object, and the receiver casts it
     * back.
     */
    public interface JoinClickListener {
        void onJoin(Object obj);

        void onOrder(Object obj);
    }
}
