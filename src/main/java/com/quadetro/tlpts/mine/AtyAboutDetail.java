/*
 * Displays the about-us text fetched from the server as formatted HTML under a fixed title.
 * initViews binds the views and then calls aboutUs, so tvIntroduce exists before the response
 * arrives.
 */
package com.quadetro.tlpts.mine;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.ToastUtils;

import java.util.Map;

public class AtyAboutDetail extends BaseActivity {


    @BindView(R.id.back_iv)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_about_detail;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Binding must happen before aboutUs so the response handler has tvIntroduce to write
        // into.
        ButterKnife.bind(this);
        tvTitle.setText("关于图论社");
        aboutUs();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            default:
        }
    }

    /**
     * Requests the about-us content with no parameters, tracked in the activity's subscription
     * set.
     */
    private void aboutUs() {
        HttpLoader.getInstance().getAboutUs(null, mCompositeSubscription, new SubscriberCallBack(this,this) {
            @Override
            protected void onSuccess(ResponseEntity response) {
                super.onSuccess(response);
                // Expects the data payload to be a map holding the "us_content" key; its string
                // form is parsed as HTML, so tags render as styled text.
                Map data = (Map) response.getData();
                tvIntroduce.setText(Html.fromHtml(data.get("us_content").toString()));
            }

            @Override
            protected void onFailure(ResponseEntity response) {
                ToastUtils.showToast(response.getMsg());
                // On a server-reported failure it shows the message and hides the progress
                // indicator itself.
                hideProgress();
            }
        });
    }
}
