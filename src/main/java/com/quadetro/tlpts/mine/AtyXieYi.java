/*
 * Shows a service agreement screen: it inflates its layout, sets a fixed title, and during setup
 * requests the agreement text from the server with a fixed type value. The returned HTML is
 * rendered into the introduction text view. Each request goes through HttpLoader with
 * mCompositeSubscription passed along. A failed request shows the server's message as a toast and
 * hides the progress indicator.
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
 * 协议
 */
public class AtyXieYi extends BaseActivity {

    Map<String, Object> aboutOtherMap;
    private String type = "";

    @BindView(R.id.back_iv)
    ImageView ivBack;


    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;

    @Override
    protected int getContentViewResId() {
        // The privacy policy screen uses this same layout, so back_iv, tv_title and tv_introduce
        // must exist in it for both classes to bind.
        return R.layout.aty_xieyi;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Binding must run before tvTitle is used on the next line, because the annotated fields
        // are still null until then.
        ButterKnife.bind(this);

        tvTitle.setText("服务协议");

        getAboutOtherInfo();
    }

    @OnClick({ R.id.back_iv })
    public void onViewClicked(View view) {
        // Only the back icon is routed to this handler, so any other id falls through and does
        // nothing.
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
        HttpLoader.getInstance().getAboutUs(null, mCompositeSubscription, new SubscriberCallBack(this, this) {
            @Override
            protected void onSuccess(ResponseEntity mData) {
                super.onSuccess(mData);
                Map datas = (Map) mData.getData();
                tvIntroduce.setText(Html.fromHtml(datas.get("us_content").toString()));
            }

            @Override
            protected void onFailure(ResponseEntity mEntity) {
                ToastUtils.showToast(mEntity.getMsg());
                hideProgress();
            }
        });
    }

    private void getAboutOthers() {
        HttpLoader.getInstance().getAboutOthers(null, mCompositeSubscription, new SubscriberCallBack(this, this) {

            @Override
            protected void onSuccess(ResponseEntity mData) {
                super.onSuccess(mData);
                aboutOtherMap = (Map) mData.getData();
                for (Map.Entry<String, Object> entry : aboutOtherMap.entrySet()) {
                    String key = entry.getKey();
                    Object value = entry.getValue();
                    if ("图论社平台服务商入驻协议".equals(value.toString())) {
                        type = key;
                        getAboutOtherInfo();
                        break;
                    }
                }
            }

            @Override
            protected void onFailure(ResponseEntity mEntity) {
                ToastUtils.showToast(mEntity.getMsg());
                hideProgress();
            }
        });
    }

    /**
     * Sends type "5" as the only parameter. The response data is read as a map that holds the HTML
     * body under us_content.
     */
    private void getAboutOtherInfo() {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("type", "5");
        HttpLoader.getInstance().getAboutOtherInfo(stringObjectHashMap, mCompositeSubscription, new SubscriberCallBack(this, this) {

            @Override
            protected void onSuccess(ResponseEntity mData) {
                super.onSuccess(mData);
                Map map = (Map) mData.getData();
                // When the map is null or has no us_content key, the text view keeps its current
                // content instead of being updated.
                if (map != null && map.containsKey("us_content")) {
                    // Html.fromHtml turns the markup into styled text, so tags are rendered rather
                    // than shown as literal characters.
                    tvIntroduce.setText(Html.fromHtml(map.get("us_content").toString()));
                }
            }

            @Override
            protected void onFailure(ResponseEntity mEntity) {
                // On failure the text area keeps whatever it already showed; only the message is
                // surfaced.
                ToastUtils.showToast(mEntity.getMsg());
                hideProgress();
            }
        });
    }

}
