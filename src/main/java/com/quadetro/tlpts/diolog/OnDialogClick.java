package com.quadetro.tlpts.diolog;

/**
 * Callback of the app's dialogs. onLeftBtnClick is the confirm (left) button; onclick carries a
 * value picked in the dialog, e.g. the coupon type_id in DialogYouHui.
 */
public interface OnDialogClick {
    void onLeftBtnClick();

    void onclick(int value);
}
