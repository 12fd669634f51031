/*
 * Looks up an order by coupon code and lets the user take it. A search click trims the typed code
 * and, if it is non-empty, asks the server for the matching order. On success the code is stored
 * in couponCode, the order summary is printed and the take button is shown; on failure couponCode
 * is cleared and both views are hidden. A take click sends couponCode, and on success searches
 * again with it so the shown status is refreshed.
 */
package com.quadetro.tlpts.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.model.OrderDetailsBean;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;
import com.quadetro.tlpts.utils.ToastUtils;

import java.util.HashMap;

/**
 * 券码验证: a customer's coupon code looks up the order it belongs to; the taker then takes it.
 */
public class AtyQuanMaYanZheng extends BaseActivity implements View.OnClickListener {
    private EditText etCode;
    private TextView tvOrderInfo;
    private TextView tvTake;
    /**
     * The code whose order is shown; the take button sends this one, not a later edit.
     */
    private String couponCode;

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_quanma_yanzheng;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleAndBackPressListener("券码验证");
        etCode = findViewById(R.id.et_code);
        tvOrderInfo = findViewById(R.id.tv_order_info);
        tvTake = findViewById(R.id.tv_take);
        // The search view is not kept in a field; only the order text and the take button change
        // visibility later.
        findViewById(R.id.tv_search).setOnClickListener(this);
        tvTake.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                // Whitespace alone counts as empty, so a code of only spaces shows the prompt and
                // sends no request.
                String code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast("请输入券码");
                    return;
                }
                getOrderInfo(code);
                break;
            case R.id.tv_take:
                takeOrder();
                break;
        }
    }

    private void getOrderInfo(final String code) {
        HashMap<String, Object> params = new HashMap<>();
        // The stored login token goes with both requests, the search and the take.
        params.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        params.put("coupon_code", code);
        HttpLoader.getInstance().getSubOrderInfoByCouponCode(params, mCompositeSubscription, new SubscriberCallBack<OrderDetailsBean>(this, this) {
            @Override
            protected void onSuccess(OrderDetailsBean order) {
                super.onSuccess(order);
                // The code is stored only once the server has matched it, so a code that was typed
                // but not found is never sent by takeOrder.
                couponCode = code;
                // Only missing product details are guarded against; they leave the service line
                // blank.
                String name = order.getProduct_details() == null ? "" : order.getProduct_details().getName();
                tvOrderInfo.setText("订单号：" + order.getOrder_no() + "\n服务：" + name + "\n金额：¥" + order.getSales_price()
                        + "\n状态：" + order.getStatusTitle());
                tvOrderInfo.setVisibility(View.VISIBLE);
                tvTake.setVisibility(View.VISIBLE);
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                // Clearing the code here means that a failed search, or a failed refresh after
                // taking, also drops the order shown earlier.
                couponCode = null;
                tvOrderInfo.setVisibility(View.GONE);
                tvTake.setVisibility(View.GONE);
                ToastUtils.showToast(entity.getMsg());
            }
        });
    }

    private void takeOrder() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        params.put("coupon_code", couponCode);
        HttpLoader.getInstance().takeSubOrderByCouponCode(params, mCompositeSubscription, new SubscriberCallBack(this, this) {
            @Override
            protected void onSuccess(ResponseEntity responseEntity) {
                super.onSuccess(responseEntity);
                ToastUtils.showToast("取单成功");
                // Re-querying with the same code refreshes the status line; if that refresh fails,
                // the onFailure above hides the order and clears the code.
                getOrderInfo(couponCode);
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                // A failed take leaves the shown order and couponCode unchanged, so the user can
                // press take again.
                ToastUtils.showToast(entity.getMsg());
            }
        });
    }
}
