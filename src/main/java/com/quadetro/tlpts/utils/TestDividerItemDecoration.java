package com.quadetro.tlpts.utils;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing of space dp between list items. In a grid every cell gets half the space on each side;
 * in a horizontal row each item gets the space on its right except the last of itemCount.
 */
public class TestDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int itemCount;

    public TestDividerItemDecoration(int space) {
        this(space, -1);
    }

    public TestDividerItemDecoration(int space, int itemCount) {
        this.space = space;
        this.itemCount = itemCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int px = DensityUtil.dip2px(view.getContext(), space);
        int position = parent.getChildAdapterPosition(view);
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            int half = px / 2;
            outRect.set(half, half, half, half);
        } else if (itemCount < 0 || position < itemCount - 1) {
            outRect.set(0, 0, px, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }
}
