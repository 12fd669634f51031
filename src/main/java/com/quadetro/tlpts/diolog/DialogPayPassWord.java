package com.quadetro.tlpts.diolog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quadetro.tlpts.R;

/**
 * Pay password entry for a balance payment. pwdLength is a pattern whose length is the number of
 * digits ("1111" takes 4). When that many digits are typed the dialog dismisses and hands the
 * password to onclick; cancel dismisses and calls onLeftBtnClick.
 */
public class DialogPayPassWord extends Dialog {

    public DialogPayPassWord(Context context, String pwdLength, String balance, final OnPwdDialogClick onPwdDialogClick) {
        super(context, R.style.DiologTipStyle);
        setContentView(R.layout.dialog_pay_password);
        final int length = pwdLength.length();
        ((TextView) findViewById(R.id.tv_pwd_balance)).setText("账户余额：￥" + balance);
        final EditText etPwd = (EditText) findViewById(R.id.et_pay_pwd);
        etPwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        etPwd.setHint("请输入" + length + "位支付密码");
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == length) {
                    dismiss();
                    onPwdDialogClick.onclick(s.toString());
                }
            }
        });
        findViewById(R.id.tv_pwd_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onPwdDialogClick.onLeftBtnClick();
            }
        });
    }
}
