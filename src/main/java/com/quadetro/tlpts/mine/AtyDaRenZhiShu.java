/*
 * Shows a static screen titled 达人指数 from the aty_daren_zhishu layout, adding only the shared title
 * and back-press handling.
 */
package com.quadetro.tlpts.mine;

import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;

/**
 * 达人指数: opened from the mine tab without extras.
 */
public class AtyDaRenZhiShu extends BaseActivity {

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_daren_zhishu;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleAndBackPressListener("达人指数");
    }
}
