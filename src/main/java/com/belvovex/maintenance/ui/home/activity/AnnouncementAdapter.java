/*
 * Turns each SecurityInspectionAnnouncement into a row of item_announcement. The title is shown as
 * is, while the number, content and time each sit behind a label read from string resources. A
 * corner badge follows the read flag, and a button reports the row's id. The base adapter owns the
 * list; this class supplies the layout id and the per-row binding, and hands taps to whatever
 * ItemClickListener is set when the tap happens.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.belvovex.maintenance.R;
import com.belvovex.maintenance.base.BaseRecyclerAdapter;
import com.belvovex.maintenance.base.RecyclerViewHolder;
import com.belvovex.maintenance.mode.SecurityInspectionAnnouncement;

import java.util.List;

import q.rorbin.badgeview.QBadgeView;

public class AnnouncementAdapter extends BaseRecyclerAdapter<SecurityInspectionAnnouncement> {
    private Context mContext;
    /**
     * May stay null; taps are then ignored.
     */
    private ItemClickListener mItemClickListener;

    public ItemClickListener getItemClickListener() {
        return mItemClickListener;
    }

    public void setItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public AnnouncementAdapter(Context context, List<SecurityInspectionAnnouncement> dataList) {
        super(context, dataList);
        mContext = context;
    }

    @Override
    public void bindData(RecyclerViewHolder viewHolder, int position, SecurityInspectionAnnouncement item) {
        viewHolder.setText(R.id.tvTitle, item.getTitle());
        // The label and the value are joined with no separator, so a null value shows as the text
        // null after the label.
        viewHolder.setText(R.id.tvNumber, mContext.getString(R.string.number) + item.getInformNumber());
        viewHolder.setText(R.id.tvContent, mContext.getString(R.string.content) + item.getAnnouncement());
        viewHolder.setText(R.id.tvTime, mContext.getString(R.string.time) + item.getIssuingTime());
        ImageView ivAngle = viewHolder.getView(R.id.ivAngle);
        // One badge per row: a recycled row reuses the badge bound at its first bind.
        QBadgeView qBadgeView = (QBadgeView) ivAngle.getTag(R.id.ivAngle);
        if (qBadgeView == null) {
            qBadgeView = new QBadgeView(mContext);
            qBadgeView.bindTarget(ivAngle);
            ivAngle.setTag(R.id.ivAngle, qBadgeView);
        }
        qBadgeView.setBadgeGravity(Gravity.END | Gravity.BOTTOM);
        // Both branches set visibility because rows are recycled; without the GONE branch a reused
        // row would keep the previous item's badge. A null or any other read flag hides the badge.
        if ("1".equals(item.getIsRead())) {
            qBadgeView.setVisibility(View.VISIBLE);
            qBadgeView.setBadgeNumber(-1);
        } else {
            qBadgeView.setVisibility(View.GONE);
        }
        // The listener field is read at tap time, not at bind time.
        viewHolder.setClickListener(R.id.tvSee, v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onClick(item.getId());
            }
        });
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_announcement;
    }

    public interface ItemClickListener {
        void onClick(int id);
    }
}
