/*
 * Spaces a list's items (values in dp): left, top, right and bottom around every item, and for
 * the five-value form a different leading space before the first item (its top in a vertical
 * list, its left in a horizontal one).
 */
package com.xx.common.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int first;
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    private final boolean hasFirst;

    public SpaceItemDecoration(int first, int left, int top, int right, int bottom) {
        this.first = first;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.hasFirst = true;
    }

    public SpaceItemDecoration(int left, int top, int right, int bottom) {
        this.first = 0;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.hasFirst = false;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        float density = parent.getResources().getDisplayMetrics().density;
        outRect.set(Math.round(left * density), Math.round(top * density),
                Math.round(right * density), Math.round(bottom * density));
        if (hasFirst && parent.getChildAdapterPosition(view) == 0) {
            RecyclerView.LayoutManager manager = parent.getLayoutManager();
            boolean horizontal = manager instanceof LinearLayoutManager
                    && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL;
            if (horizontal) {
                outRect.left = Math.round(first * density);
            } else {
                outRect.top = Math.round(first * density);
            }
        }
    }
}
