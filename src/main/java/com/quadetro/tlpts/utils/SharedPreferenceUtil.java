/*
 * Reads and writes string values in the private user_info preferences file through the application
 * context, so callers need no context of their own.
 */
package com.quadetro.tlpts.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.quadetro.tlpts.ClassApplication;

/**
 * 用户数据（token、key_phone），退出登录时清空
 */
public class SharedPreferenceUtil {
    private static final String FILE_NAME = "user_info";

    private static SharedPreferences sp() {
        return ClassApplication.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getUserPreferences(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putUserPreferences(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background.
        sp().edit().putString(key, value).apply();
    }

    /**
     * Removes every key in user_info only; the app_state settings are left.
     */
    public static void clearUserPreferences() {
        sp().edit().clear().apply();
    }
}
