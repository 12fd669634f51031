/*
 * Lets the user withdraw their balance. It displays the balance from
 * ClassApplication.userInfoBean, and on commit it sends a cash-out request with the stored user
 * token, but only when that balance is above zero. After a successful request it refetches the
 * user's profile, replaces the shared cached profile and redisplays the new balance. The detail
 * link opens the bill list with log type "3".
 */
package com.quadetro.tlpts.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quadetro.tlpts.ClassApplication;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.model.UserInfoBean;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;
import com.quadetro.tlpts.utils.ToastUtils;

import java.util.HashMap;

/**
 * 余额提现
 */
public class AtyYuETiXian extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_tip)
    TextView tv_tip;

    @BindView(R.id.et_money)
    TextView et_money;

    @BindView(R.id.tv_commit)
    TextView tv_commit;

    @BindView(R.id.tv_detail)
    TextView tv_detail;

    private String text;

    private int type;

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_chuangye_yongjin;
    }

    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", 0);

        tvTitle.setText("余额提现");

        // Reads the shared cached profile, so userInfoBean must already be set when this screen
        // opens, or this line fails.
        et_money.setText(ClassApplication.userInfoBean.getBalance());

        initData();
    }

    public void initData() {
        tv_tip.setText("本次提现，免收手续费");
    }

    @OnClick({ R.id.back_iv, R.id.tv_commit, R.id.tv_detail })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.tv_commit:
                //提交按钮
                if (Double.parseDouble(ClassApplication.userInfoBean.getBalance()) > 0) {
                    earnMoneyTurnBalance();
                } else {
                    ToastUtils.showToast("您的余额为0！");
                }
                break;
            case R.id.tv_detail:
                Intent intent = new Intent(this, AtyZhangDan.class);
                // Passed as a string because AtyZhangDan reads it with getStringExtra and sends it
                // unchanged as log_type.
                intent.putExtra("type", "3");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void earnMoneyTurnBalance() {
        HashMap map = new HashMap();
        // Falls back to an empty string when no token is stored.
        map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        HttpLoader.getInstance().postApplyCashOut(map, mCompositeSubscription,
                new SubscriberCallBack() {

                    @Override
                    protected void onSuccess(ResponseEntity mData) {
                        super.onSuccess(mData);
                        ToastUtils.showToast(mData.getMsg());

                        // Refetching the profile is what updates the shown amount; this screen
                        // never changes the balance locally.
                        getUserInfo();
                    }

                    @Override
                    protected void onSuccess() {
                        super.onSuccess();
                    }

                    @Override
                    protected void onFailure(ResponseEntity mEntity) {
                        ToastUtils.showToast(mEntity.getMsg());
                    }
                });
    }

    /**
     * 个人信息
     */
    private void getUserInfo() {
        HashMap map = new HashMap<>();
        map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        HttpLoader.getInstance().getUserInfo(map, mCompositeSubscription,
                new SubscriberCallBack<UserInfoBean>(this, this) {

                    @Override
                    protected void onSuccess(UserInfoBean mData) {
                        super.onSuccess(mData);
                        // Overwrites the shared profile, so later reads of
                        // ClassApplication.userInfoBean see the balance after the withdrawal.
                        ClassApplication.userInfoBean = mData;

                        et_money.setText(ClassApplication.userInfoBean.getBalance());

                    }

                    @Override
                    protected void onFailure(ResponseEntity mEntity) {
                        ToastUtils.showToast(mEntity.getMsg());
                        hideProgress();
                    }
                });
    }

}
