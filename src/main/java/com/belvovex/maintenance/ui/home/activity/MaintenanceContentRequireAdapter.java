/*
 * Shows one maintenance content requirement per row: a numbered project name, its requirement text
 * and a status icon chosen from the item's integer status. BaseRecyclerAdapter supplies the list
 * and holders, calls bindData for each position and asks getItemLayoutId for the row layout.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import com.belvovex.maintenance.R;
import com.belvovex.maintenance.base.BaseRecyclerAdapter;
import com.belvovex.maintenance.base.RecyclerViewHolder;
import com.belvovex.maintenance.mode.MaintenanceContentRequire;

import java.util.List;

public class MaintenanceContentRequireAdapter extends BaseRecyclerAdapter<MaintenanceContentRequire> {
    private Context mContext;
    private Resources res;
    private int actStatus;

    public MaintenanceContentRequireAdapter(Context context,List<MaintenanceContentRequire>list) {
        super(context,list);
        mContext = context;
        res = mContext.getResources();
    }

    public void setActStatus(int actStatus) {
        this.actStatus = actStatus;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, MaintenanceContentRequire item) {
        // Numbering is one-based: position 0 shows as "1、" followed by the project name.
        holder.setText(R.id.tvName, (position + 1) + "、" + item.getMaintenanceProject());
        holder.setText(R.id.tvDes, item.getMaintenanceRequirement());
        ImageView ivStatus = holder.getImageView(R.id.ivStatus);
        int maintenanceStatus = item.getMaintenanceStatus();
        // Statuses 1 to 5 each show their own icon. Every other value, including 0, hides the
        // image with GONE, which also clears an icon left visible on a recycled holder by an
        // earlier row.
        if (maintenanceStatus == 1) {
            ivStatus.setVisibility(View.VISIBLE);
            ivStatus.setImageResource(R.mipmap.ic_fanxiegang);
        } else if (maintenanceStatus == 2) {
            ivStatus.setVisibility(View.VISIBLE);
            ivStatus.setImageResource(R.mipmap.ic_gou);
        } else if (maintenanceStatus == 3) {
            ivStatus.setVisibility(View.VISIBLE);
            ivStatus.setImageResource(R.mipmap.ic_sanjiaoxing);
        } else if (maintenanceStatus == 4) {
            ivStatus.setVisibility(View.VISIBLE);
            ivStatus.setImageResource(R.mipmap.ic_yuan);
        } else if (maintenanceStatus == 5) {
            ivStatus.setVisibility(View.VISIBLE);
            ivStatus.setImageResource(R.mipmap.ic_cha);
        } else {
            ivStatus.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // Every row uses the same layout whatever the view type.
        return R.layout.item_manitenance_content_require;
    }
}
