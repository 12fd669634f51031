package com.quadetro.tlpts.utils;

import android.app.Activity;

/**
 * Screen adaptation against a design size (750 x 1334 px). The app's layouts are written in dp,
 * which the system already scales to each screen, so there is nothing left to rescale here.
 */
public class AutoUtils {

    public static void setSize(Activity activity, boolean hasStatusBar, int designWidth, int designHeight) {
    }

    public static void auto(Activity activity) {
    }
}
