package com.quadetro.tlpts.third.pitcureselect;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Grid that measures every row, so a picture grid inside a ScrollView shows all its cells
 * instead of scrolling on its own.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
