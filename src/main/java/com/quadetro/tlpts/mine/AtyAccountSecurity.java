/*
 * Account and security menu that opens one screen per row: login password change through
 * AtyVerificationPhone, phone change through AtyChangePhone, and AtyBindZfb. The back icon closes
 * the screen.
 */
package com.quadetro.tlpts.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;

public class AtyAccountSecurity extends BaseActivity {


    @BindView(R.id.back_iv)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    //点击事件
    @BindView(R.id.ll_change_login_pwd)
    LinearLayout llChangeLoginPwd;
    @BindView(R.id.ll_change_phone)
    LinearLayout llChangePhone;
    @BindView(R.id.ll_add_zfb)
    LinearLayout ll_add_zfb;


    @Override
    protected int getContentViewResId() {
        return R.layout.aty_account_security;
    }

    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);

        tvTitle.setText("账户与安全");
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * One handler serves all four clickable views and branches on the clicked view's id.
     */
    @OnClick({R.id.back_iv, R.id.ll_change_login_pwd, R.id.ll_change_phone, R.id.ll_add_zfb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.ll_change_login_pwd:
                //修改登录密码
                Intent intent = new Intent(this, AtyVerificationPhone.class);
                // "type" is a string extra, "1" here and "2" for the phone change, so the
                // receiving screens must read it as a string.
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.ll_change_phone:
                //修改手机号
                Intent intent1 = new Intent();
                intent1.setClass(this, AtyChangePhone.class);
                intent1.putExtra("type", "2");
                startActivity(intent1);
                break;
            case R.id.ll_add_zfb:
                //绑定支付宝
                startActivity(new Intent(this, AtyBindZfb.class));
                break;
            default:
        }
    }
}
