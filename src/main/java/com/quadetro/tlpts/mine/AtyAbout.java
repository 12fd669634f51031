/*
 * Shows the about screen with the app's current version and routes taps on its rows: the back icon
 * closes it and the about row opens AtyAboutDetail.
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
import com.quadetro.tlpts.utils.BaseUtils;

public class AtyAbout extends BaseActivity {


    @BindView(R.id.back_iv)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_bbh)
    TextView tv_bbh;
    @BindView(R.id.ll_about)
    LinearLayout llAbout;
    @BindView(R.id.ll_upadate)
    LinearLayout llUpadate;


    @Override
    protected int getContentViewResId() {
        return R.layout.aty_about;
    }

    /**
     * Binds the views after the base setup, then sets the title and a version label made of "当前版本
     * V" followed by the value from BaseUtils.getVersion.
     */
    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        tvTitle.setText("关于图论社");
        tv_bbh.setText("当前版本 V" + BaseUtils.getVersion(this));
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * One handler serves the back icon, the about row and the update row, and branches on the
     * clicked view's id.
     */
    @OnClick({R.id.back_iv, R.id.ll_about, R.id.ll_upadate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.ll_about:
                startActivity(new Intent(this, AtyAboutDetail.class));
                break;
            case R.id.ll_upadate:
                break;
            default:
        }
    }
}
