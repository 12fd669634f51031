/*
 * Screen with a back row, a search box and a faint banner: back closes the activity and a tap on
 * the banner hides it.
 */
package com.quadetro.tlpts.zimeiti;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;

/**
 * 视频播放的界面
 */
public class AtyVideoPlay extends BaseActivity {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_guanggao)
    LinearLayout llGuanggao;
    @BindView(R.id.tv_left)
    TextView tv_left;

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_video_play;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Must come before the next two lines, because tv_left and llGuanggao stay null until
        // ButterKnife.bind fills them.
        ButterKnife.bind(this);
        tv_left.setText("返回");
        // Drawable alpha runs from 0 to 255, so 30 leaves the banner background about 12% opaque
        // (30/255 ≈ 0.12).
        llGuanggao.getBackground().setAlpha(30);
    }

    @OnClick({R.id.ll_back, R.id.ll_guanggao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_guanggao:
                // GONE also removes the banner's layout space, and nothing in this class shows it
                // again.
                llGuanggao.setVisibility(View.GONE);
                break;
        }
    }


}
