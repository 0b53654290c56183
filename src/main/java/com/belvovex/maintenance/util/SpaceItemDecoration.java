/*
 * Spaces items of a two-column RecyclerView grid: every item gets normal above and below, and the
 * side facing the other column gets margin, chosen by whether the adapter position is even or odd.
 */
package com.belvovex.maintenance.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格布局间隙设置
 */

public class SpaceItemDecoration extends RecyclerView.ItemDecoration{

    private final int normal;
    private final int margin;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.top = normal;
        outRect.bottom = normal;

        // A detached view's position of -1 gives -1 % 2 == -1, which matches neither branch, so
        // that view gets only top and bottom spacing.
        if (parent.getChildAdapterPosition(view) % 2 == 0){
            outRect.right = margin;
            outRect.top=normal;
        } else if (parent.getChildAdapterPosition(view) % 2 == 1){
            outRect.right = normal;
            outRect.left = margin;
        }
    }


    public SpaceItemDecoration(int normal, int margin) {
        this.normal = normal;
        this.margin = margin;
    }
}
