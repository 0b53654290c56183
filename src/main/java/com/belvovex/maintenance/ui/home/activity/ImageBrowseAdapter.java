/*
 * An adapter over a list of strings that lays out each row with item_take_photo and leaves each
 * row unchanged in bindData; a click listener can be stored through the setter or the public
 * field.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.content.Context;

import com.belvovex.maintenance.R;
import com.belvovex.maintenance.base.BaseRecyclerAdapter;
import com.belvovex.maintenance.base.RecyclerViewHolder;

import java.util.List;

public class ImageBrowseAdapter extends BaseRecyclerAdapter<String> {

    private Context mCxt;
    /**
     * This field is public, so it can be set directly as well as through setOnClickImageListener.
     */
    public ImageBrowseAdapter.OnClickImageListener mOnClickImageListener;

    public void setOnClickImageListener(ImageBrowseAdapter.OnClickImageListener onClickImageListener) {
        mOnClickImageListener = onClickImageListener;
    }

    public ImageBrowseAdapter(Context context, List<String> datas) {
        super(context, datas);
        this.mCxt = context;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, String item) {

    }

    /**
     * Reports the adapter position of a clicked image.
     */
    public interface OnClickImageListener {
        void onClick(int position);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_take_photo;
    }
}
