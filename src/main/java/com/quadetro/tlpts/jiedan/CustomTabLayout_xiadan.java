/*
 * A TabLayout whose onMeasure reads the tab count and the screen width but changes no tab, so it
 * measures as TabLayout does.
 */
package com.quadetro.tlpts.jiedan;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

public class CustomTabLayout_xiadan extends TabLayout {
    public CustomTabLayout_xiadan(Context context) {
        super(context);
    }

    public CustomTabLayout_xiadan(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTabLayout_xiadan(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The cast assumes that the first child is a ViewGroup holding the tabs.
        ViewGroup slidingTabStrip = (ViewGroup) getChildAt(0);
        int childCount = slidingTabStrip.getChildCount();
        // The non-zero check keeps the division by childCount from dividing by zero when there are
        // no tabs.
        if (childCount != 0) {
            for (int i = 0; i < childCount; i++) {
            }
            DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
            int dividerWidth = displayMetrics.widthPixels / childCount;
            int screenPixels = displayMetrics.widthPixels;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


}
