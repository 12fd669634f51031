/*
 * Shows the privacy policy screen. It reuses the agreement layout, gives it its own title, and
 * requests its text with a different fixed type value. During setup it fetches the content once
 * and renders the us_content HTML into the introduction view. A failed request shows the server
 * message as a toast and hides the progress indicator.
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

public class AtyYinSI extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;

    @Override
    protected int getContentViewResId() {
        // Shares this layout with AtyXieYi, so its view ids must keep matching the bindings of
        // both classes.
        return R.layout.aty_xieyi;
    }

    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);

        tvTitle.setText("隐私政策");

        getAboutOtherInfo();
    }

    @OnClick({ R.id.back_iv })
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
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        // Only this type value differs from AtyXieYi's request; the response is handled the same
        // way.
        stringObjectHashMap.put("type", "7");
        HttpLoader.getInstance().getAboutOtherInfo(stringObjectHashMap, mCompositeSubscription, new SubscriberCallBack(this, this) {

            @Override
            protected void onSuccess(ResponseEntity mData) {
                super.onSuccess(mData);
                Map map = (Map) mData.getData();
                // Without a map or a us_content key, the introduction view is left unchanged.
                if (map != null && map.containsKey("us_content")) {
                    tvIntroduce.setText(Html.fromHtml(map.get("us_content").toString()));
                }
            }

            @Override
            protected void onFailure(ResponseEntity mEntity) {
                ToastUtils.showToast(mEntity.getMsg());
                hideProgress();
            }
        });
    }

}
