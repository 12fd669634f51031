/*
 * Changes the account's phone number using an SMS code. Both buttons share onClick, which first
 * requires an 11-character phone. The code button then only asks AtyLogin.sendCode to send a code.
 * The commit button also needs a non-empty code and posts the phone, code and token. On success
 * the new phone is stored under "key_phone" in user preferences and the screen closes.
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
 * 修改手机号 (String extra "type" "2"): the new phone and the SMS code sent to it.
 */
public class AtyChangePhone extends BaseActivity implements View.OnClickListener {
    private EditText etPhone;
    private EditText etCode;
    private String type;

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_change_phone;
    }

    @Override
    protected void initViews() {
        super.initViews();
        type = getIntent().getStringExtra("type");
        setTitleAndBackPressListener("修改手机号");
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        findViewById(R.id.tv_get_code).setOnClickListener(this);
        findViewById(R.id.tv_commit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // phone is final because the success callback below saves it. The value saved is the one
        // that was validated, even if the field is edited while the request runs.
        final String phone = etPhone.getText().toString().trim();
        if (phone.length() != 11) {
            ToastUtils.showToast("请输入正确的手机号码");
            return;
        }
        // The phone check above also guards the code request, so no code is requested for an entry
        // that is not 11 characters.
        if (v.getId() == R.id.tv_get_code) {
            AtyLogin.sendCode(this, mCompositeSubscription, phone);
            return;
        }
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast("请输入验证码");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        params.put("mobile", phone);
        params.put("code", code);
        HttpLoader.getInstance().postBindPhone(params, mCompositeSubscription, new SubscriberCallBack(this, this) {
            @Override
            protected void onSuccess(ResponseEntity responseEntity) {
                super.onSuccess(responseEntity);
                // The preference is written only after the server accepts the change.
                SharedPreferenceUtil.putUserPreferences("key_phone", phone);
                ToastUtils.showToast("修改成功");
                finish();
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
            }
        });
    }
}
