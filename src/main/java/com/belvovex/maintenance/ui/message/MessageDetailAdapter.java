/*
 * Shows each string item as a detail row whose handle button opens RescueActivity. bindData does
 * not display the string itself.
 */
package com.belvovex.maintenance.ui.message;

import android.app.Activity;
import android.content.Context;

import com.belvovex.maintenance.R;
import com.belvovex.maintenance.base.BaseRecyclerAdapter;
import com.belvovex.maintenance.base.RecyclerViewHolder;
import com.belvovex.maintenance.ui.home.activity.RescueActivity;

import java.util.List;

public class MessageDetailAdapter extends BaseRecyclerAdapter<String> {
    private Context context;

    public MessageDetailAdapter(Context context, List<String> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, String item) {

        holder.setClickListener(R.id.tvHandle, v -> {
            // The adapter's context must be an Activity, or this cast throws ClassCastException
            // when the button is tapped.
            RescueActivity.start((Activity) context);
        });
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_message_detail;
    }
}
