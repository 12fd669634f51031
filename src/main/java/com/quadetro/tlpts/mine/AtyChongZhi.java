package com.quadetro.tlpts.mine;

import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;

/**
 * 充值: opened from the mine tab with int "type" 0 (ll_chongzhi_edu) or 1 (ll_life_mony).
 */
public class AtyChongZhi extends BaseActivity {
    private int type;

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_chongzhi;
    }

    @Override
    protected void initViews() {
        super.initViews();
        type = getIntent().getIntExtra("type", 0);
        setTitleAndBackPressListener("充值");
    }
}
