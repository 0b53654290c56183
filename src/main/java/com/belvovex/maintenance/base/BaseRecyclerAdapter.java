/*
 * Generic RecyclerView adapter that keeps its own list of rows in mData. Subclasses supply a
 * layout per view type and bind one item. This class inflates item views, puts one click listener
 * on each holder and redraws the whole list after every change.
 */
package com.belvovex.maintenance.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器的基类：子类给出布局和绑定数据，这里管数据的增删和点击
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

    protected final Context mContext;
    /**
     * This is the adapter's own list. The constructor and setData copy elements into it, so later
     * changes to the caller's list are not seen here.
     */
    protected final List<T> mData = new ArrayList<>();
    private OnItemClickListener mClickListener;

    public BaseRecyclerAdapter(Context context, List<T> list) {
        mContext = context;
        if (list != null) {
            mData.addAll(list);
        }
    }

    /**
     * Receives the viewType passed to onCreateViewHolder. Unless a subclass overrides
     * getItemViewType, that value is always 0.
     */
    public abstract int getItemLayoutId(int viewType);

    public abstract void bindData(RecyclerViewHolder holder, int position, T item);

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView adds the view itself, while the parent's layout
        // params still apply to it.
        View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(viewType), parent, false);
        RecyclerViewHolder holder = new RecyclerViewHolder(view);
        // The listener is set once per holder and reads the position at click time. Rows shifted
        // by add or delete therefore report their current index.
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            // A holder being removed reports NO_POSITION and its click is ignored. mClickListener
            // is read at click time, so a listener set after the views exist still receives
            // clicks.
            if (mClickListener != null && position != RecyclerView.NO_POSITION) {
                mClickListener.onItemClick(v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        bindData(holder, position, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public void setData(List<T> list) {
        mData.clear();
        if (list != null) {
            mData.addAll(list);
        }
        // Any list, including null or an empty one, replaces all rows, and every visible row is
        // rebound.
        notifyDataSetChanged();
    }

    public void append(List<T> list) {
        if (list != null) {
            mData.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void add(int position, T item) {
        // position must lie between 0 and the current size, or ArrayList throws
        // IndexOutOfBoundsException.
        mData.add(position, item);
        notifyDataSetChanged();
    }

    public void delete(int position) {
        // remove(int) always removes by index, even when T is Integer; an index out of range
        // throws.
        mData.remove(position);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }
}
