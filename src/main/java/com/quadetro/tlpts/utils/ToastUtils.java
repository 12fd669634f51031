/*
 * Shows a short toast through the application context, from any thread: a call made off the main
 * thread reposts itself to the main looper and returns at once.
 */
package com.quadetro.tlpts.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.quadetro.tlpts.ClassApplication;

/**
 * 提示
 */
public class ToastUtils {

    public static void showToast(final String msg) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showToast(msg);
                }
            });
            return;
        }
        // Reached only on the main thread.
        Toast.makeText(ClassApplication.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
