/*
 * Clips the image to a rounded rectangle spanning the whole view before the normal image drawing
 * runs.
 */
package com.quadetro.tlpts.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Rectangular cover with rounded corners (6 dp), for list thumbnails.
 */
public class RoundImageViewTwo extends AppCompatImageView {
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public RoundImageViewTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converted to pixels once at construction, e.g. density 3 gives 6 * 3 + 0.5 = 18.5,
        // truncated to 18.
        radius = DensityUtil.dip2px(context, 6);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilt on every draw so the clip follows the current size; save and restore keep the
        // clip from reaching anything drawn afterwards.
        clipPath.reset();
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
