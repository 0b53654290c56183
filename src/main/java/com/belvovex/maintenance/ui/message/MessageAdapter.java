/*
 * Binds each News item into a message row with its header, body text, formatted creation time and
 * a red-dot badge on the body text. The badge is kept on the body view's tag, so each row view
 * builds it only once.
 */
package com.belvovex.maintenance.ui.message;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.belvovex.maintenance.R;
import com.belvovex.maintenance.base.BaseRecyclerAdapter;
import com.belvovex.maintenance.base.RecyclerViewHolder;
import com.belvovex.maintenance.mode.News;
import com.example.libcommon.utils.DateUtils;

import java.util.List;

import q.rorbin.badgeview.QBadgeView;

public class MessageAdapter extends BaseRecyclerAdapter<News> {
    /**
     * Used only to build badges. The base adapter receives the same context.
     */
    private Context mContext;

    public MessageAdapter(Context context, List<News> list) {
        super(context, list);
        this.mContext = context;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, News item) {
        TextView title = holder.getView(R.id.tvNewsName);
        TextView titleDes = holder.getTextView(R.id.tvNameDes);
        // One badge per row: a recycled row reuses the badge bound at its first bind.
        QBadgeView qBadgeView = (QBadgeView) titleDes.getTag(R.id.tvNameDes);
        if (qBadgeView == null) {
            qBadgeView = new QBadgeView(mContext);
            qBadgeView.bindTarget(titleDes);
            titleDes.setTag(R.id.tvNameDes, qBadgeView);
        }
        qBadgeView.setBadgeGravity(Gravity.END|Gravity.BOTTOM);
        String maintenancePersonnelStatus = item.getMaintenancePersonnelStatus();
        // Only the exact string "0" hides the badge. Null, an empty string or any other value
        // shows the dot.
        if ("0".equals(maintenancePersonnelStatus)){
            qBadgeView.setVisibility(View.GONE);
        }else {
            qBadgeView.setVisibility(View.VISIBLE);
            qBadgeView.setBadgeNumber(-1); //显示小红点
        }

        title.setText(item.getMsgHeader());
        holder.setText(R.id.tvNameDes, item.getMsgJson());
        // createTime goes straight to DateUtils, which decides the shown format.
        holder.setText(R.id.tvTime, DateUtils.convertTimeToFormat(item.getCreateTime()));

    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_message;
    }
}
