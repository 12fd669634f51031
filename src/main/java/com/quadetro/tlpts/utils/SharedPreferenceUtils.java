/*
 * Keeps app-wide flags in a separate app_state preferences file, reached through one lazily
 * created shared instance. Each call fetches the preferences from the application context, so
 * nothing but the instance is held.
 */
package com.quadetro.tlpts.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.quadetro.tlpts.ClassApplication;

/**
 * 应用设置（引导页、隐私协议），不随退出登录清空
 */
public class SharedPreferenceUtils {
    private static SharedPreferenceUtils instance;

    private SharedPreferences sp() {
        return ClassApplication.getAppContext().getSharedPreferences("app_state", Context.MODE_PRIVATE);
    }

    public static synchronized SharedPreferenceUtils getInstance() {
        if (instance == null) {
            instance = new SharedPreferenceUtils();
        }
        return instance;
    }

    //首次启动为 true
    public boolean getGuideState() {
        return sp().getBoolean("guide_state", true);
    }

    public void setGuideState(boolean state) {
        sp().edit().putBoolean("guide_state", state).apply();
    }

    public boolean getYinSiState() {
        // Stays false until yinsi_state has been stored.
        return sp().getBoolean("yinsi_state", false);
    }
}
