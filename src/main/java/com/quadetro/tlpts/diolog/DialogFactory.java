package com.quadetro.tlpts.diolog;

import android.app.Dialog;
import android.content.Context;

import com.quadetro.tlpts.R;

/**
 * Builds the loading dialog BaseActivity shows while requests run.
 */
public class DialogFactory {

    /**
     * A spinner with "加载中..." text. Back closes it; a touch outside does not.
     */
    public static Dialog createLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.DiologLoadingStyle);
        dialog.setContentView(R.layout.dialog_loading);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
