/*
 * Shows a text page whose body comes from the server. Setup binds the views, hides the back arrow,
 * sets the title and requests the document with type "7". The "us_content" HTML from the response
 * is then rendered into tvIntroduce.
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

import java.util.HashMap;
import java.util.Map;

public class AtyFirstYinSI extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_yinsi_;
    }

    @Override
    protected void initViews() {
        super.initViews();

        ButterKnife.bind(this);
        // A GONE view takes no taps, so the back_iv case in onViewClicked cannot be reached here;
        // the system back key is the way out.
        ivBack.setVisibility(View.GONE);
        tvTitle.setText("隐私政策");
        // Runs after ButterKnife.bind because the success callback writes into tvIntroduce.
        getAboutOtherInfo();

    }

    @OnClick({R.id.back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void getAboutOtherInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type","7");
        // The callback is raw, so the data arrives as Object and is cast to a string-keyed map
        // below.
        HttpLoader.getInstance().getAboutOtherInfo(params, mCompositeSubscription, new SubscriberCallBack(this, this) {

            @Override
            protected void onSuccess(ResponseEntity me) {
                super.onSuccess(me);
                Map<String, Object> data = (Map<String, Object>) me.getData();
                // If data is null or has no "us_content" key, the text view keeps its layout text
                // and nothing throws.
                if (null!=data&&data.containsKey("us_content")){
                    tvIntroduce.setText(Html.fromHtml(data.get("us_content").toString()));
                }
            }

            @Override
            protected void onFailure(ResponseEntity me) {
                // Shows the server's message and hides the progress indicator; the success path
                // leaves that to super.onSuccess.
                ToastUtils.showToast(me.getMsg());
                hideProgress();
            }
        });
    }



}
