/*
 * Shows one image full screen. BaseActivity sets the aty_show_view layout and then calls
 * initViews, which binds the views and loads the URL from the "imgs" intent extra into the image
 * view with Picasso. The back icon closes the screen.
 */
package com.quadetro.tlpts.activitys;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.third.imagetrans.RoundPageIndicator;

public class AtyShowView extends BaseActivity {
    String url = "";
    @BindView(R.id.back_iv)
    ImageView back_iv;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.page_indicator)
    RoundPageIndicator pageIndicator;

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_show_view;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Binding must follow setContentView. The base onCreate runs that before initViews, so the
        // required views exist by now.
        ButterKnife.bind(this);
        url = getIntent().getStringExtra("imgs");
        if (!"".equals(url)) {
            Picasso.get().load(url).into(ivImg);
        }
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }
}
