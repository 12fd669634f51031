/*
 * Collects an Alipay account and the holder's real name and rejects either one if it is blank
 * after trimming. It then posts both with the stored user token. Success shows a toast and closes
 * the screen. Failure shows the server's message and keeps the input.
 */
package com.quadetro.tlpts.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;
import com.quadetro.tlpts.utils.ToastUtils;

import java.util.HashMap;

/**
 * 绑定支付宝: the Alipay account and its real name that withdrawals go to.
 */
public class AtyBindZfb extends BaseActivity {
    private EditText etAccount;
    private EditText etName;

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_bind_zfb;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleAndBackPressListener("绑定支付宝");
        etAccount = findViewById(R.id.et_account);
        etName = findViewById(R.id.et_name);
        findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bind();
            }
        });
    }

    private void bind() {
        String account = etAccount.getText().toString().trim();
        String name = etName.getText().toString().trim();
        // The account is only checked for being non-empty, so any text is accepted as typed.
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showToast("请输入支付宝账号");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("请输入真实姓名");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // The token is read from preferences with an empty default, so a signed-out user still
        // sends the request, with an empty token.
        params.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        params.put("alipay_account", account);
        params.put("alipay_name", name);
        HttpLoader.getInstance().postBindAlipayAccount(params, mCompositeSubscription, new SubscriberCallBack(this, this) {
            @Override
            protected void onSuccess(ResponseEntity responseEntity) {
                super.onSuccess(responseEntity);
                ToastUtils.showToast("绑定成功");
                finish();
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
            }
        });
    }
}
