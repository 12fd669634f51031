/*
 * Shows the bill detail screen with its title and a back action that closes it; it makes no
 * requests and fills in no bill data of its own.
 */
package com.quadetro.tlpts.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;

/**
 * 账单详情
 */
public class AtyZhangDanDetails extends BaseActivity {


    @BindView(R.id.back_iv)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_zhangdan_details;
    }

    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);

        tvTitle.setText("账单详情");


        initData();
    }

    @OnClick({ R.id.back_iv })
    public void onViewClicked(View view) {
        // Back is the only click bound to this handler; any other id does nothing.
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;

            default:
                break;
        }
    }

    private void initData() {

    }
}
