package com.quadetro.tlpts.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.quadetro.tlpts.ClassApplication;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BaseUtils {
    private static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Taps closer together than this count as one.
     */
    private static final long FAST_CLICK_MILLIS = 500;
    private static long lastClickTime;
    /**
     * The application of the last counted tap: a new application (a new run) has had no tap yet.
     */
    private static WeakReference<Context> lastClickApp = new WeakReference<>(null);

    /**
     * dark = true gives dark status-bar icons and text, for a light status bar (API 23 and up).
     */
    public static void changeStatusBarTextImgColor(boolean dark, Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * True when this tap follows the previous counted one within FAST_CLICK_MILLIS (uptime).
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.uptimeMillis();
        Context app = ClassApplication.getAppContext();
        boolean fast = lastClickApp.get() == app && now - lastClickTime < FAST_CLICK_MILLIS;
        if (!fast) {
            lastClickTime = now;
            lastClickApp = new WeakReference<>(app);
        }
        return fast;
    }

    /**
     * The app's versionName, e.g. "1.2.0"; "" when it cannot be read.
     */
    public static String getVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Epoch milliseconds as "yyyy-MM-dd HH:mm:ss" in the device's time zone.
     */
    public static String getStrTime(long millis) {
        return new SimpleDateFormat(DEFAULT_FORMAT, Locale.CHINA).format(new Date(millis));
    }

    /**
     * Epoch seconds (as text) in the given format, "yyyy-MM-dd HH:mm:ss" when the format is empty.
     * An empty or non-numeric value gives "".
     */
    public static String timeStamp2Date(String seconds, String format) {
        if (TextUtils.isEmpty(seconds) || !seconds.trim().matches("\\d+")) {
            return "";
        }
        if (TextUtils.isEmpty(format)) {
            format = DEFAULT_FORMAT;
        }
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(Long.parseLong(seconds.trim()) * 1000));
    }
}
