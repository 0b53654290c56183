/*
 * Binds each TakePhoto item to the item_take_photo row layout. The description goes into the name
 * text view, and Glide loads the photo URL into the image view, showing the same mipmap while
 * loading and on error. A tap on the image is passed, with the row's position, to an optional
 * listener set through setOnClickImageListener.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.belvovex.maintenance.R;
import com.belvovex.maintenance.base.BaseRecyclerAdapter;
import com.belvovex.maintenance.base.RecyclerViewHolder;
import com.belvovex.maintenance.mode.TakePhoto;

import java.util.List;

public class TakePhotoAdapter extends BaseRecyclerAdapter<TakePhoto> {

    private Context mCxt;

    public TakePhotoAdapter(Context context, List<TakePhoto> data) {
        super(context, data);
        this.mCxt = context;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, TakePhoto data) {
        holder.setText(R.id.tvPhotoName, data.getDes());
        ImageView ivPhoto = holder.getView(R.id.ivPhoto);
        Glide.with(mCxt).load(data.getPhotoUrl())
                .placeholder(R.mipmap.ic_photo_file_bg)
                .centerCrop()
                .error(R.mipmap.ic_photo_file_bg)
                .crossFade()
                .into(ivPhoto);
        // The listener field is read when the tap happens, not when the row is bound, so a
        // listener set after binding still gets taps. The position passed on is the one captured
        // in this bind call.
        holder.setClickListener(R.id.ivPhoto, v -> {
            if (mOnClickImageListener != null) {
                mOnClickImageListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_take_photo;
    }

    public OnClickImageListener mOnClickImageListener;

    public void setOnClickImageListener(OnClickImageListener listener) {
        this.mOnClickImageListener = listener;
    }

    public interface OnClickImageListener {
        void onClick(int position);
    }


}
