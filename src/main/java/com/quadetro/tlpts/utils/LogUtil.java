/*
 * Logs at error level under one tag; a null message is logged as "null".
 */
package com.quadetro.tlpts.utils;

import android.util.Log;

/**
 * 日志
 */
public class LogUtil {
    private static final String TAG = "tlpts";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
