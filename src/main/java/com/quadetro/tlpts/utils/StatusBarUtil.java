package com.quadetro.tlpts.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

    /**
     * Colours the status bar. overlayColor is laid over color by its own alpha, so a transparent
     * overlay leaves color as it is and a half-black one darkens it.
     */
    public static void setColor(Activity activity, int color, int overlayColor) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(blend(color, overlayColor));
    }

    static int blend(int color, int overlayColor) {
        float a = Color.alpha(overlayColor) / 255f;
        int r = Math.round(Color.red(color) * (1 - a) + Color.red(overlayColor) * a);
        int g = Math.round(Color.green(color) * (1 - a) + Color.green(overlayColor) * a);
        int b = Math.round(Color.blue(color) * (1 - a) + Color.blue(overlayColor) * a);
        return Color.argb(Color.alpha(color), r, g, b);
    }
}
