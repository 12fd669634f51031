package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask (a payment service that can't be reached here): every
 * payment ends unpaid, answered as cancelled by the user (resultStatus "6001"; only "9000" means
 * paid).
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Pays the order described by orderInfo; the answer carries resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
