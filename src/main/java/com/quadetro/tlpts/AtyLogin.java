/*
 * Runs the three login paths of this screen and the link to password recovery. Account login and
 * phone-code login check their fields, build a parameter map and post it through HttpLoader, and
 * both end in the shared LoginCallBack. The code button only asks for an SMS through sendCode.
 * WeChat login hands off to the WeChat app and does not pass through LoginCallBack here. Requests
 * here are given the activity's mCompositeSubscription.
 */
package com.quadetro.tlpts;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.activitys.HomePageActivity;
import com.quadetro.tlpts.mine.AtyVerificationPhone;
import com.quadetro.tlpts.model.UserEntity;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;
import com.quadetro.tlpts.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import rx.subscriptions.CompositeSubscription;

/**
 * 登录: account + password, phone + SMS code, or WeChat (the answer comes back to WXEntryActivity).
 * On success the token is stored as WXEntryActivity stores it and the home page opens.
 */
public class AtyLogin extends BaseActivity implements View.OnClickListener {
    /**
     * Filled in initViews; account and password feed accountLogin, while phone and code feed
     * getCode and codeLogin.
     */
    private EditText etAccount;
    private EditText etPassword;
    private EditText etPhone;
    private EditText etCode;

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_login;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitle("登录");
        etAccount = findViewById(R.id.et_account);
        etPassword = findViewById(R.id.et_password);
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        // Every clickable control routes to this activity's onClick, which dispatches on the view
        // id.
        findViewById(R.id.tv_login).setOnClickListener(this);
        findViewById(R.id.tv_get_code).setOnClickListener(this);
        findViewById(R.id.tv_code_login).setOnClickListener(this);
        findViewById(R.id.iv_wechat).setOnClickListener(this);
        findViewById(R.id.tv_forget).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_login:
                accountLogin();
                break;
            case R.id.tv_get_code:
                getCode();
                break;
            case R.id.tv_code_login:
                codeLogin();
                break;
            case R.id.iv_wechat:
                wxLogin();
                break;
            case R.id.tv_forget:
                // Password recovery goes through phone verification with "type" set to "1"; the
                // login screen stays open underneath.
                startActivity(new Intent(this, AtyVerificationPhone.class).putExtra("type", "1"));
                break;
        }
    }

    private void accountLogin() {
        // Both values are trimmed before the checks, so input made only of spaces counts as empty.
        String account = etAccount.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showToast("请输入账号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast("请输入密码");
            return;
        }
        // The request sends the keys "account" and "password"; the callback is the same one
        // codeLogin uses.
        HashMap<String, Object> params = new HashMap<>();
        params.put("account", account);
        params.put("password", password);
        HttpLoader.getInstance().login(params, mCompositeSubscription, new LoginCallBack());
    }

    private void getCode() {
        String phone = etPhone.getText().toString().trim();
        // The trimmed text must be exactly 11 characters long; for example, a 10-character entry
        // is refused with a toast and no request is sent.
        if (phone.length() != 11) {
            ToastUtils.showToast("请输入正确的手机号码");
            return;
        }
        // The request itself is in the static sendCode, so other screens can reuse it with their
        // own activity and subscription.
        sendCode(this, mCompositeSubscription, phone);
    }

    /**
     * Asks the server to send an SMS code to the phone; the phone and password screens use it too.
     */
    public static void sendCode(BaseActivity activity, CompositeSubscription subscription, String phone) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        // This callback reports only through toasts: success confirms the SMS was requested, and
        // failure shows the server's message.
        HttpLoader.getInstance().getMessageCode(params, subscription, new SubscriberCallBack(activity, activity) {
            @Override
            protected void onSuccess(ResponseEntity responseEntity) {
                super.onSuccess(responseEntity);
                ToastUtils.showToast("验证码已发送");
            }

            @Override
            protected void onFailure(ResponseEntity responseEntity) {
                ToastUtils.showToast(responseEntity.getMsg());
            }
        });
    }

    private void codeLogin() {
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        // Same 11-character rule as getCode, so the number that received the code passes again.
        if (phone.length() != 11) {
            ToastUtils.showToast("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast("请输入验证码");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("code", code);
        // Success and failure take the same path as accountLogin through LoginCallBack.
        HttpLoader.getInstance().postPhoneCodeLogin(params, mCompositeSubscription, new LoginCallBack());
    }

    /**
     * Sends the auth request through the WeChat SDK; WXEntryActivity receives the answer.
     */
    private void wxLogin() {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // The app is registered with the WeChat client before the request is sent.
        api.registerApp("YOUR_WECHAT_APP_ID");
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks for the user's profile; WeChat returns the state value with its
        // answer.
        req.scope = "snsapi_userinfo";
        req.state = "login";
        // sendReq returns false when the request could not be handed to WeChat, and this screen
        // reports that as WeChat not being installed.
        if (!api.sendReq(req)) {
            ToastUtils.showToast("您还没有安装微信");
        }
    }

    /**
     * Shared by account login and phone-code login; both requests deliver a UserEntity.
     */
    private class LoginCallBack extends SubscriberCallBack<UserEntity> {
        LoginCallBack() {
            super(AtyLogin.this, AtyLogin.this);
        }

        @Override
        protected void onSuccess(UserEntity userEntity) {
            super.onSuccess(userEntity);
            // Token and mobile are saved under "token" and "key_phone" before the home page
            // starts, so the next screen can read them.
            SharedPreferenceUtil.putUserPreferences("token", userEntity.getToken());
            SharedPreferenceUtil.putUserPreferences("key_phone", userEntity.getMobile());
            startActivity(new Intent(AtyLogin.this, HomePageActivity.class));
            // Finishing removes the login screen, so Back from the home page does not return here.
            finish();
        }

        @Override
        protected void onFailure(ResponseEntity entity) {
            // Failure only shows the server's message, and the inputs are kept for another try.
            ToastUtils.showToast(entity.getMsg());
        }
    }
}
