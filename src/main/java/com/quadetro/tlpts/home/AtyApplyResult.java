/*
 * Screen shown after a successful application: its back arrow closes it, and its commit button
 * opens HomePageActivity and then calls AppManager's finishOtherAllActivity. The views and the
 * click handler are bound with ButterKnife in onCreate, and bindEvent is an empty hook called from
 * initViews.
 */
package com.quadetro.tlpts.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.activitys.HomePageActivity;
import com.quadetro.tlpts.utils.AppManager;

/**
 * 成功的申请结果
 */
public class AtyApplyResult extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_commit)
    TextView tvCommit;


    @Override
    protected int getContentViewResId() {
        return R.layout.aty_apply_result;
    }


    @Override
    protected void initViews() {
        super.initViews();
        bindEvent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the three fields and the @OnClick handler; before this call the fields are null.
        ButterKnife.bind(this);

    }

    /**
     * One handler serves both ids; any other id falls to the empty default.
     */
    @OnClick({R.id.back_iv, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.tv_commit:
                Intent intent = new Intent(this, HomePageActivity.class);
                startActivity(intent);
                AppManager.getAppManager().finishOtherAllActivity();
                break;
            default:
        }
    }

    private void bindEvent() {
    }
}
