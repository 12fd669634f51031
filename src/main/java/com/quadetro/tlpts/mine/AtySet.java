/*
 * Routes clicks on three rows, all handled by this activity's onClick, to three separate screens.
 */
package com.quadetro.tlpts.mine;

import android.content.Intent;
import android.view.View;

import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;

/**
 * 设置: entries to account security, about and the privacy policy.
 */
public class AtySet extends BaseActivity implements View.OnClickListener {

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_set;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleAndBackPressListener("设置");
        // The activity is the single listener for all three rows; onClick tells them apart by id.
        findViewById(R.id.tv_account_security).setOnClickListener(this);
        findViewById(R.id.tv_about).setOnClickListener(this);
        findViewById(R.id.tv_yinsi).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each branch starts a new screen on top and leaves this one open, so pressing back
        // returns here. An id that is not listed does nothing.
        switch (v.getId()) {
            case R.id.tv_account_security:
                startActivity(new Intent(this, AtyAccountSecurity.class));
                break;
            case R.id.tv_about:
                startActivity(new Intent(this, AtyAbout.class));
                break;
            case R.id.tv_yinsi:
                startActivity(new Intent(this, AtyYinSI.class));
                break;
        }
    }
}
