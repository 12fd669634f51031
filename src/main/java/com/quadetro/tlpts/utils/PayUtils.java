package com.quadetro.tlpts.utils;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.Map;

/**
 * WeChat payment: turns the server's pay answer (appid, partnerid, prepayid, noncestr, timestamp,
 * package, sign) into a PayReq and hands it to the WeChat app. WeChat reports the result to
 * wxapi.WXPayEntryActivity.
 */
public class PayUtils {
    private Activity activity;
    /**
     * Kept for the screen; the WeChat result itself arrives in WXPayEntryActivity.
     */
    private OnPayResultCallBack onPayResultCallBack;

    public interface OnPayResultCallBack {
        void onWXPaySuccessed();

        void onAlipaySuccessed();
    }

    public PayUtils(Activity activity) {
        this.activity = activity;
    }

    public void setOnPayResultCallBack(OnPayResultCallBack onPayResultCallBack) {
        this.onPayResultCallBack = onPayResultCallBack;
    }

    /**
     * Toasts instead when WeChat is not installed or refuses the request.
     */
    public void payByWeixin(Map<String, Object> result) {
        PayReq req = buildPayReq(result);
        IWXAPI api = WXAPIFactory.createWXAPI(activity, req.appId);
        api.registerApp(req.appId);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToast("您还没有安装微信");
            return;
        }
        if (!api.sendReq(req)) {
            ToastUtils.showToast("微信支付失败");
        }
    }

    static PayReq buildPayReq(Map<String, Object> result) {
        PayReq req = new PayReq();
        req.appId = text(result, "appid");
        req.partnerId = text(result, "partnerid");
        req.prepayId = text(result, "prepayid");
        req.nonceStr = text(result, "noncestr");
        req.timeStamp = text(result, "timestamp");
        String packageValue = text(result, "package");
        req.packageValue = packageValue.isEmpty() ? "Sign=WXPay" : packageValue;
        req.sign = text(result, "sign");
        return req;
    }

    /**
     * Gson reads JSON numbers as Double, so a timestamp 1700000000 arrives as 1.7E9; it is written
     * back without exponent or ".0".
     */
    private static String text(Map<String, Object> map, String key) {
        Object value = map == null ? null : map.get(key);
        if (value == null) {
            return "";
        }
        if (value instanceof Number) {
            return new BigDecimal(value.toString()).stripTrailingZeros().toPlainString();
        }
        return value.toString();
    }
}
