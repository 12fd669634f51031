/*
 * Receives WeChat SDK callbacks for login and share results, and turns a successful login into a
 * sign-in on the app's own server. onCreate and onNewIntent pass the incoming intent to the SDK,
 * which then calls onResp on this activity. A login result's authorization code goes to sendToWx,
 * whose request callback passes access_token and openid on to login. login stores the user's token
 * and phone number and opens the home page. Both requests add their subscriptions to
 * mCompositeSubscription, which onDestroy unsubscribes.
 */
package com.daltabex.tulunshe.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quadetro.tlpts.activitys.HomePageActivity;
import com.quadetro.tlpts.model.UserEntity;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.HttpLoader1;
import com.quadetro.tlpts.net.ProgressControlInterface;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.LogUtil;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;
import com.quadetro.tlpts.utils.ToastUtils;
import com.daltabex.tulunshe.R;

import java.util.HashMap;
import java.util.Map;

import rx.subscriptions.CompositeSubscription;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler, ProgressControlInterface {

    /**
     * Holds the subscriptions of both network requests so onDestroy can cancel any that are still
     * running, all at once.
     */
    protected CompositeSubscription mCompositeSubscription;
    /**
     * Compared with resp.getType() in onResp to choose the login or share branch; any other type
     * is ignored on success and only logged on error.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1; //登录
    private static final int RETURN_MSG_TYPE_SHARE = 2; //分享
    private IWXAPI wxapi;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest launch, and handleIntent makes the SDK
        // call onResp for it; wxapi is already set because onCreate runs first.
        setIntent(intent);
        wxapi.handleIntent(intent, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        this.mCompositeSubscription = new CompositeSubscription();
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxapi.handleIntent(getIntent(), this);
    }

    /**
     * Requests coming from WeChat are ignored; only responses are handled.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // errCode 0 means the user completed the action; any other code goes to the error branch
        // below.
        if (resp.errCode == 0) {
            switch (resp.getType()) {
                case RETURN_MSG_TYPE_LOGIN:
                    // A login-type response is a SendAuth.Resp, and its code is handed to sendToWx
                    // for the token exchange.
                    SendAuth.Resp response = (SendAuth.Resp) resp;
                    sendToWx(response.code);
                    break;
                case RETURN_MSG_TYPE_SHARE:
                    ToastUtils.showToast("微信分享成功");
                    finish();
                    break;
            }
        } else {
            switch (resp.getType()) {
                case RETURN_MSG_TYPE_LOGIN:
                    // Only a general error or a user cancel closes the screen; any other login
                    // error leaves it open with nothing shown.
                    if (resp.errCode == BaseResp.ErrCode.ERR_COMM || resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                        finish();
                    }
                    break;
                case RETURN_MSG_TYPE_SHARE:
                    Log.i(WXEntryActivity.class.getSimpleName(), ">>>errCode = " + resp.errCode);
                    finish();
                    break;
                default:
                    Log.e(WXEntryActivity.class.getSimpleName(), ">>>errCode = " + resp.errCode);
                    Log.e(WXEntryActivity.class.getSimpleName(), ">>>errCode = " + "111" + resp.getType());
                    break;
            }
        }
    }

    /**
     * 获取到AccessToken用于登陆服务器
     */
    private void sendToWx(String code) {
        // Builds an authorization_code grant from the app id, the app key and the code WeChat
        // returned.
        HashMap<String, Object> map = new HashMap<>();
        map.put("appid", "YOUR_WECHAT_APP_ID");
        map.put("secret", "YOUR_WECHAT_APP_SECRET");
        map.put("code", code);
        map.put("grant_type", "authorization_code");
        HttpLoader1.getInstance("").sendToWx(map, mCompositeSubscription, new SubscriberCallBack(this, this) {
            @Override
            protected void onSuccess(ResponseEntity responseEntity) {
                super.onSuccess(responseEntity);
                // On this path the response is only logged, and login is not started.
                LogUtil.e(responseEntity.toString());
            }

            @Override
            protected void onFailure(ResponseEntity responseEntity) {
                // Reads access_token and openid from the response entity and starts the server
                // login with them.
                login(responseEntity.getAccess_token(), responseEntity.getOpenid());
            }
        });
    }

    /**
     * 使用微信登录
     * <p>
     * token   access_token
     * openId  openid
     */
    private void login(String token, String openId) {
        // Sends the WeChat access_token and openid to the app's login endpoint, which returns a
        // UserEntity on success.
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", token);
        map.put("openid", openId);
        HttpLoader.getInstance().wxLogin(map, mCompositeSubscription, new SubscriberCallBack<UserEntity>(this, this) {
            @Override
            protected void onSuccess(UserEntity userEntity) {
                super.onSuccess(userEntity);
                // The server token and mobile number are saved under "token" and "key_phone"
                // before the home page starts, so they are already stored when it runs.
                SharedPreferenceUtil.putUserPreferences("token", userEntity.getToken());
                SharedPreferenceUtil.putUserPreferences("key_phone", userEntity.getMobile());
                startActivity(new Intent(WXEntryActivity.this, HomePageActivity.class));
                finish();
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                // On a failed login the server's message is shown and this screen stays open.
                ToastUtils.showToast(entity.getMsg());
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops pending request callbacks from running against a destroyed activity.
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Progress hooks required by ProgressControlInterface are left empty, so calls made through
     * this interface show nothing.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
}
