/*
 * Shows the result of a WeChat Pay request and, when the user leaves after a successful payment,
 * opens an order list. onCreate binds the views and passes the launch intent to the SDK, which
 * calls onResp. onResp sets the result text and isPaySuccess, and onViewClicked reads that flag
 * later.
 */
package com.daltabex.tulunshe.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quadetro.tlpts.ClassApplication;
import com.quadetro.tlpts.mine.AtyGoodOrder;
import com.quadetro.tlpts.mine.AtyPay;
import com.quadetro.tlpts.mine.AtySaleOrder;
import com.quadetro.tlpts.utils.AppManager;
import com.quadetro.tlpts.utils.LogUtil;
import com.daltabex.tulunshe.R;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = WXPayEntryActivity.class.getSimpleName();
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private IWXAPI api;

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.pay_success)
    TextView paySuccess;
    /**
     * Starts false and is set only by onResp, so leaving before a pay result arrives counts as not
     * paid.
     */
    private boolean isPaySuccess;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        ButterKnife.bind(this);
        tvTitle.setText("支付结果");
        api = WXAPIFactory.createWXAPI(this, APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);
        LogUtil.e("ah  WXPayEntryActivity   onResp == " + resp.errCode + "  errorStr  ==  "+resp.errStr);
        // Only pay responses change the screen: 0 means success, -1 failure and -2 user cancel.
        // Any other code leaves the text and the flag as they were.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == 0) {
            paySuccess.setText("支付成功");
            isPaySuccess = true;
        } else if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == -1) {
            paySuccess.setText("支付失败");
            isPaySuccess = false;
        } else if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == -2) {
            paySuccess.setText("用户取消支付");
            isPaySuccess = false;
        }
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        // After a success, AtyPay is closed first and then an order list opens. An empty
        // ClassApplication.order_type selects AtySaleOrder, and any other value selects
        // AtyGoodOrder.
        if (isPaySuccess) {
            AppManager.getAppManager().finishActivity(AtyPay.class);
            if ("".equals(ClassApplication.order_type)) {
                startActivity(new Intent(this, AtySaleOrder.class));
            } else {
                startActivity(new Intent(this, AtyGoodOrder.class));
            }
            // order_type is reset to the empty value after use, so the next payment starts with a
            // cleared value.
            ClassApplication.order_type = "";
        }
        // This screen closes whether or not the payment succeeded.
        finish();
    }
}
