package com.belvovex.maintenance.ui.home;

import android.content.Context;
import android.widget.TextView;

import com.belvovex.maintenance.R;
import com.belvovex.maintenance.base.BaseRecyclerAdapter;
import com.belvovex.maintenance.base.RecyclerViewHolder;

import java.util.List;

public class HomeAdapter extends BaseRecyclerAdapter<String> {

    public HomeAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_home;
    }


    @Override
    public void bindData(RecyclerViewHolder holder, int position, String data) {
        TextView tv = holder.getTextView(R.id.tvLiftName);
        tv.setText(data);
    }
}
