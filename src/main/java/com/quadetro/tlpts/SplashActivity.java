/*
 * Shows the splash screen for two seconds, with the first opening-ad image loaded into the
 * background while it waits. When the delay ends it picks the next screen. On the first launch,
 * marked by the guide flag, it opens the guide and clears the flag. Without a stored token it
 * opens login. Otherwise it fetches the user info and opens the home page on success or login on
 * failure. onDestroy drops the pending timer and the subscriptions.
 */
package com.quadetro.tlpts;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.quadetro.tlpts.activitys.HomePageActivity;
import com.quadetro.tlpts.model.ScreenBannerBean;
import com.quadetro.tlpts.model.UserInfoBean;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.BaseUtils;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;
import com.quadetro.tlpts.utils.SharedPreferenceUtils;
import com.quadetro.tlpts.utils.StatusBarUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.HashMap;

import rx.subscriptions.CompositeSubscription;

public class SplashActivity extends RxAppCompatActivity {
    @BindView(R.id.iv_backgroud)
    ImageView ivBackgroud;
    @BindView(R.id.activity_main)
    RelativeLayout activityMain;
    protected CompositeSubscription mCompositeSubscription;
    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white), ContextCompat.getColor(this, R.color.transparent));
        BaseUtils.changeStatusBarTextImgColor(true, this);
        // Created before getBanner and the delayed task, which both register requests into it.
        mCompositeSubscription = new CompositeSubscription();
        getBanner();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean guideState = SharedPreferenceUtils.getInstance().getGuideState();
                if(guideState){
                    // The flag is cleared before the guide opens, so later launches take the token
                    // branch.
                    SharedPreferenceUtils.getInstance().setGuideState(false);
                    Intent intent = new Intent(SplashActivity.this, GuideActivity.class);
                    startActivity(intent);
                    finish();
                }else {
                    // An empty default makes a missing token behave like a cleared one, and both
                    // lead to login.
                    String token = SharedPreferenceUtil.getUserPreferences("token", "");
                    if (TextUtils.isEmpty(token)) {
                        startActivity(new Intent(SplashActivity.this, AtyLogin.class));
                        finish();
                    } else {
                        getUserInfo();
                    }
                }
            }
        }, 2000);
    }

    /**
     * 开屏广告图
     */
    private void getBanner(){
        HashMap<String, Object> hashMap=new HashMap<>();
        hashMap.put("ad_location","1");
        hashMap.put("limit","3");
        HttpLoader.getInstance().getScreenBanner(hashMap, mCompositeSubscription, new SubscriberCallBack<ScreenBannerBean>() {
            @Override
            protected void onSuccess(ScreenBannerBean screenBannerBean) {
                super.onSuccess(screenBannerBean);
                // Guards a null body, a null list and an empty list, and only the first image is
                // used.
                if(screenBannerBean!=null && screenBannerBean.getList()!=null && !screenBannerBean.getList().isEmpty()){

                    Picasso.get().load(screenBannerBean.getList().get(0).getAd_picpath()).into(ivBackgroud);
                }
            }

            @Override
            protected void onFailure(ResponseEntity newEntity) {

            }
        });
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // Sends the same stored token that the delayed task found to be non-empty.
        hashMap.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        HttpLoader.getInstance().getUserInfo(hashMap, mCompositeSubscription, new SubscriberCallBack<UserInfoBean>() {
            @Override
            protected void onSuccess(UserInfoBean userInfoBean) {
                super.onSuccess(userInfoBean);
                // Kept in a static field on ClassApplication before the home page opens.
                ClassApplication.userInfoBean=userInfoBean;
                startActivity(new Intent(SplashActivity.this, HomePageActivity.class));
                finish();
            }

            @Override
            protected void onFailure(ResponseEntity newEntity) {
                // Any failure of the user info request sends the user to login.
                startActivity(new Intent(SplashActivity.this, AtyLogin.class));
                finish();
            }

        });
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback, so the delayed routing cannot start another
        // screen after this one is gone.
        mHandler.removeCallbacksAndMessages(null);
        // The null check covers an onCreate that failed before the set was created.
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
