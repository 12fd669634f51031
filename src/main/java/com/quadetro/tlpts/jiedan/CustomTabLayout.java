/*
 * Gives the first five tabs minimum widths derived from the screen width before TabLayout measures
 * them. Tabs past index 4 keep their default minimum.
 */
package com.quadetro.tlpts.jiedan;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

public class CustomTabLayout extends TabLayout {
    public CustomTabLayout(Context context) {
        super(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Child 0 is taken to be TabLayout's tab strip, whose children are the individual tab
        // views.
        ViewGroup slidingTabStrip = (ViewGroup) getChildAt(0);
        int childCount = slidingTabStrip.getChildCount();
        if (childCount != 0) {
            for (int i = 0; i < childCount; i++) {
            }
            DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
            int dividerWidth = displayMetrics.widthPixels / childCount;
            int screenPixels = displayMetrics.widthPixels;
            for (int i = 0; i < childCount; i++) {

                if (i==0){
                    View childAt = slidingTabStrip.getChildAt(i);
                    // Integer division runs first: on a 1080-pixel screen 1080/31 is 34, giving
                    // 204 for tabs 0 to 3 and 238 for tab 4, or 1054 in total.
                    childAt.setMinimumWidth(screenPixels/31 * 6);
                }
                if (i == 1||i==2||i==3) {
                    View childAt = slidingTabStrip.getChildAt(i);
                    childAt.setMinimumWidth(screenPixels/31 * 6);
                }
                if (i == 4) {
                    View childAt = slidingTabStrip.getChildAt(i);
                    childAt.setMinimumWidth(screenPixels/31 *7);
                }
            }
        }
        // The minimum widths are set before super.onMeasure so that they take part in this same
        // measure pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


}
