package com.quadetro.tlpts.diolog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quadetro.tlpts.R;

/**
 * Pay password entry for a balance payment: shows the balance; the left button (取消) dismisses and
 * calls onLeftBtnClick, the right one (确定) dismisses and hands the typed password to onclick. The
 * server checks the password, so any length is taken (the caller's pwdLength sets no rule).
 */
public class DialogPayPassWord extends Dialog {

    public DialogPayPassWord(Context context, String pwdLength, String balance, final OnPwdDialogClick onPwdDialogClick) {
        super(context, R.style.DiologTipStyle);
        setContentView(R.layout.dialog_pay_password);
        ((TextView) findViewById(R.id.tv_pwd_balance)).setText("账户余额：￥" + balance);
        final EditText etPwd = (EditText) findViewById(R.id.et_pay_pwd);
        findViewById(R.id.tv_pwd_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onPwdDialogClick.onLeftBtnClick();
            }
        });
        findViewById(R.id.tv_pwd_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onPwdDialogClick.onclick(etPwd.getText().toString());
            }
        });
    }
}
