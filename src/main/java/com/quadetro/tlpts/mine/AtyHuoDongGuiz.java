/*
 * Shows a text page whose body comes from the server. Setup binds the views, sets the title and
 * requests the document with type "6", then renders its "us_content" HTML into tvIntroduce.
 * aboutUs fetches a document without parameters and renders the same key. getAboutOthers fetches a
 * map of keys to titles, picks the key whose title matches a fixed string and then calls
 * getAboutOtherInfo.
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

/**
 * Description : 活动规则
 **/

public class AtyHuoDongGuiz extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView ivBack;
    /**
     * Holds the key-to-title map from getAboutOthers' last successful response.
     */
    Map<String,Object> aboutOtherMap ;
    /**
     * Set to the matching key by getAboutOthers.
     */
    private String type="";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_xieyi;
    }

    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        tvTitle.setText("活动规则");
        // Called after binding because the success callback writes into tvIntroduce.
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

    private void aboutUs() {
        // Sends no parameters; the response data is read as a map holding "us_content".
        HttpLoader.getInstance().getAboutUs(null, mCompositeSubscription, new SubscriberCallBack(this, this) {
            @Override
            protected void onSuccess(ResponseEntity me) {
                super.onSuccess(me);
                Map<String, Object> data = (Map<String, Object>) me.getData();
                tvIntroduce.setText(Html.fromHtml(data.get("us_content").toString()));
            }

            @Override
            protected void onFailure(ResponseEntity me) {
                ToastUtils.showToast(me.getMsg());
                hideProgress();
            }
        });
    }

    private void getAboutOthers() {
        HttpLoader.getInstance().getAboutOthers(null, mCompositeSubscription, new SubscriberCallBack(this, this) {

            @Override
            protected void onSuccess(ResponseEntity me) {
                super.onSuccess(me);
                aboutOtherMap = (Map<String, Object>) me.getData();
                // Stops at the first entry whose value, as a string, equals the fixed title. Its
                // key goes into type before the detail request is made. If nothing matches, no
                // request is made.
                for (Map.Entry<String, Object> entry : aboutOtherMap.entrySet()) {
                    String key = entry.getKey();
                    if ("图论社平台服务商入驻协议".equals(entry.getValue().toString())) {
                        type = key;
                        getAboutOtherInfo();
                        break;
                    }
                }
            }

            @Override
            protected void onFailure(ResponseEntity me) {
                ToastUtils.showToast(me.getMsg());
                hideProgress();
            }
        });
    }

    private void getAboutOtherInfo() {
        HashMap<String, Object> params = new HashMap<>();
        // The type is the fixed string "6".
        params.put("type","6");
        HttpLoader.getInstance().getAboutOtherInfo(params, mCompositeSubscription, new SubscriberCallBack(this, this) {

            @Override
            protected void onSuccess(ResponseEntity me) {
                super.onSuccess(me);
                Map<String, Object> data = (Map<String, Object>) me.getData();
                // Null data or a missing key leaves the text view as it is.
                if (null!=data&&data.containsKey("us_content")){
                    tvIntroduce.setText(Html.fromHtml(data.get("us_content").toString()));
                }
            }

            @Override
            protected void onFailure(ResponseEntity me) {
                // Shows the server's message and hides the progress indicator.
                ToastUtils.showToast(me.getMsg());
                hideProgress();
            }
        });
    }



}
