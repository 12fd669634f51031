/*
 * Resets the login password through an SMS code. initViews prefills the phone from the stored
 * key_phone preference and sends both the get-code and commit taps to onClick. onClick validates
 * the phone first for either tap. It then either asks AtyLogin.sendCode for a code, or checks the
 * code and both password fields and submits them to findPwd, closing the screen on success.
 */
package com.quadetro.tlpts.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.quadetro.tlpts.AtyLogin;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;
import com.quadetro.tlpts.utils.ToastUtils;

import java.util.HashMap;

/**
 * 修改登录密码 (String extra "type" "1"): an SMS code sent to the phone, then the new password.
 */
public class AtyVerificationPhone extends BaseActivity implements View.OnClickListener {
    private EditText etPhone;
    private EditText etCode;
    private EditText etPassword;
    private EditText etPassword2;
    private String type;

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_verification_phone;
    }

    @Override
    protected void initViews() {
        super.initViews();
        type = getIntent().getStringExtra("type");
        setTitleAndBackPressListener("修改登录密码");
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        etPassword = findViewById(R.id.et_password);
        etPassword2 = findViewById(R.id.et_password2);
        etPhone.setText(SharedPreferenceUtil.getUserPreferences("key_phone", ""));
        findViewById(R.id.tv_get_code).setOnClickListener(this);
        findViewById(R.id.tv_commit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The 11-character check runs before the view id is tested, so requesting a code also
        // needs a well-formed number. Only length is checked: "1380013800" (10 characters) is
        // rejected, and any 11 characters pass.
        String phone = etPhone.getText().toString().trim();
        if (phone.length() != 11) {
            ToastUtils.showToast("请输入正确的手机号码");
            return;
        }
        // Any other view falls through to the submit path. Besides tv_get_code, only tv_commit is
        // registered.
        if (v.getId() == R.id.tv_get_code) {
            AtyLogin.sendCode(this, mCompositeSubscription, phone);
            return;
        }
        String code = etCode.getText().toString().trim();
        // The password is trimmed, so leading or trailing spaces are dropped. The confirm field is
        // trimmed the same way before the comparison below.
        String password = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast("请输入新密码");
            return;
        }
        if (!password.equals(etPassword2.getText().toString().trim())) {
            ToastUtils.showToast("两次输入的密码不一致");
            return;
        }
        // mobile, code and password are the three parameters findPwd sends.
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("code", code);
        params.put("password", password);
        HttpLoader.getInstance().findPwd(params, mCompositeSubscription, new SubscriberCallBack(this, this) {
            @Override
            protected void onSuccess(ResponseEntity responseEntity) {
                super.onSuccess(responseEntity);
                ToastUtils.showToast("修改成功");
                // Closing on success returns to the previous screen. On failure the screen stays
                // open with the input intact.
                finish();
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
            }
        });
    }
}
