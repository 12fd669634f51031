package com.quadetro.tlpts.diolog;

/**
 * Callback of DialogPayPassWord: onclick receives the entered pay password, onLeftBtnClick the
 * cancel button.
 */
public interface OnPwdDialogClick {
    void onclick(String pwd);

    void onLeftBtnClick();
}
