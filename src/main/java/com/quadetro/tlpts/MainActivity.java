/*
 * Main screen on BaseActivity: it supplies the layout, keeps the soft keyboard hidden when the
 * screen opens, and passes back presses to exit().
 */
package com.quadetro.tlpts;

import android.view.WindowManager;

import com.quadetro.tlpts.activitys.BaseActivity;

public class MainActivity extends BaseActivity {

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        super.initViews();
    }

    @Override
    public void onBackPressed() {
        exit();
    }
}
