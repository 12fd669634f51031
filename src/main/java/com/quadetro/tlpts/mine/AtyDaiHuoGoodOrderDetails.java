/*
 * Shows the details of one order on a single screen. The "type" extra picks the endpoint: "1"
 * loads a C2M order, and anything else loads a shop sub-order. Both success handlers store the
 * response in resultOrderBean and fill the same views. That stored bean later supplies the order
 * id and price for the pay button and the sub-order id for the courier submission. Submitting
 * courier info requires a non-empty name and number, posts them, and then reloads through the C2M
 * call.
 */
package com.quadetro.tlpts.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quadetro.tlpts.ClassApplication;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.model.OrderDetailsBean;
import com.quadetro.tlpts.model.ShareGoodOrderListBean;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.RoundImageView;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;
import com.quadetro.tlpts.utils.ToastUtils;

import java.util.HashMap;

/**
 * 商品订单详情（C2M订单与商城订单）
 */
public class AtyDaiHuoGoodOrderDetails extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.titleBar_right)
    TextView titleBarRight;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.ll_titlebar)
    RelativeLayout llTitlebar;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.iv_cover)
    RoundImageView ivCover;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_shouhuo_phone)
    TextView tv_shouhuo_phone;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.rl_item)
    RelativeLayout rlItem;
    @BindView(R.id.tv_shouhuo_ren)
    TextView tvShouhuoRen;
    @BindView(R.id.tv_shouhuo_address)
    TextView tvShouhuoAddress;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;
    @BindView(R.id.item_linear)
    LinearLayout itemLinear;
    @BindView(R.id.ll_fh_info)
    LinearLayout ll_fh_info;
    @BindView(R.id.et_kuaidi_name)
    EditText etKuaidiName;
    @BindView(R.id.et_kuaidi_number)
    EditText etKuaidiNumber;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    /**
     * Starts as an empty bean, so the pay handler can read it before any response arrives. Each
     * success handler overwrites it with the response before checking that response for null.
     */
    OrderDetailsBean resultOrderBean = new OrderDetailsBean();
    ShareGoodOrderListBean.ListBean map;
    private String id;
    private String mEtKuaidiNumber;
    private String mEtKuaidiName;
    /**
     * Order kind from the intent: exactly "1" selects the C2M details call, and any other value,
     * including null, selects the shop order call.
     */
    private String type;

    @Override
    protected void initViews() {
        // Fields are bound before the title is set, because the bound fields are null until
        // ButterKnife.bind runs.
        super.initViews();
        ButterKnife.bind(this);
        tvTitle.setText("商品订单详情");
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        map = (ShareGoodOrderListBean.ListBean) getIntent().getSerializableExtra("map");

        // "1".equals(type) is written with the literal first, so a missing "type" extra is not
        // dereferenced and falls through to the shop call.
        if ("1".equals(type)) {
            getC2MOrderDetails();
        } else {
            getShopOrderDetails();
        }

    }

    @OnClick({R.id.back_iv, R.id.rl_item, R.id.tv_commit, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.rl_item:
                break;
            // Name is checked before number, so with both empty only the name prompt appears.
            // Nothing is sent until both fields hold text.
            case R.id.tv_commit:
                mEtKuaidiNumber = etKuaidiNumber.getText().toString();
                mEtKuaidiName = etKuaidiName.getText().toString();
                if (TextUtils.isEmpty(mEtKuaidiName)) {
                    ToastUtils.showToast("请输入快递名称");
                } else if (TextUtils.isEmpty(mEtKuaidiNumber)) {
                    ToastUtils.showToast("请输入快递单号");
                } else {
                    addGoodsExpress();
                }
                break;
            // Price comes from the order's top-level sales price, not the product's. The global
            // order_type is set before the pay screen starts. finish() removes this screen from
            // the back stack, so going back from payment skips it.
            case R.id.tv_pay:
                Intent intent = new Intent(this, AtyPay.class);
                intent.putExtra("orderId", resultOrderBean.getOrder_id());
                intent.putExtra("price", resultOrderBean.getSales_price());
                intent.putExtra("type", "big");
                ClassApplication.order_type = "111";
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * 商品订单详情
     */
    private void getShopOrderDetails() {
        // This local map shadows the map field. The token defaults to "" when no preference is
        // stored, and id is the raw intent extra.
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        map.put("id", id);
        HttpLoader.getInstance().subOrderInfo(map, mCompositeSubscription, new SubscriberCallBack<OrderDetailsBean>(this, this) {
            @Override
            protected void onSuccess(OrderDetailsBean resultOrderBean_) {
                // Runs only for a response the callback classed as success; server errors go to
                // onFailure instead.
                super.onSuccess(resultOrderBean_);
                resultOrderBean = resultOrderBean_;
                if (resultOrderBean_ != null) {
                    OrderDetailsBean.Product_details resultOrderBeanProduct_details = resultOrderBean.getProduct_details();
                    // Product image and name come from the nested product details, while order
                    // number, time and status come from the top-level bean.
                    Glide.with(mContext).load(resultOrderBeanProduct_details.getImgs()).into(ivCover);
                    tvName.setText(resultOrderBeanProduct_details.getName());
                    tvNumber.setText(resultOrderBean.getOrder_no());
                    tvPrice.setText("￥" + resultOrderBeanProduct_details.getSales_price());
                    OrderDetailsBean.Receiver receiver = resultOrderBean.getReceiver();
                    tv_shouhuo_phone.setText("联系电话：" + receiver.getUserphone());
                    tvShouhuoRen.setText("收货人：" + receiver.getUsername());
                    // Address parts are joined with no separator, e.g. province "A", city "B",
                    // region "C", address "D" displays as "ABCD".
                    tvShouhuoAddress.setText("地址信息：" + receiver.getProvince() + receiver.getCity() + receiver.getRegion() + receiver.getAddress());
                    tvPayPrice.setText("支付金额：￥" + resultOrderBeanProduct_details.getSales_price());
                    tvPayTime.setText("下单时间：" + resultOrderBean.getCreate_time());
                    tvPayStatus.setText("状态：" + resultOrderBean.getStatusTitle());
                    // The pay button is made visible only when the status title exactly equals
                    // "待支付". Nothing in this method hides it again.
                    if ("待支付".equals(resultOrderBean.getStatusTitle())) {
                        tv_pay.setVisibility(View.VISIBLE);
                    }

                    // For shop orders the courier panel appears only when the order is marked
                    // expressed and a non-null express name exists. In every other case the panel
                    // is hidden.
                    if ((resultOrderBean.isExpressed())) {
                        if (null!=resultOrderBean.getExpressInfo()&&null!=resultOrderBean.getExpressInfo().getExpress_name()){
                            ll_fh_info.setVisibility(View.VISIBLE);
                            etKuaidiName.setText(resultOrderBean.getExpressInfo().getExpress_name());
                            etKuaidiNumber.setText(resultOrderBean.getExpressInfo().getExpress_no());
                            // Hiding the commit button leaves the filled courier fields on view
                            // but prevents a second submission from this screen.
                            tvCommit.setVisibility(View.GONE);
                        }else {
                            ll_fh_info.setVisibility(View.GONE);
                        }
                    } else {

                        ll_fh_info.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                // Shows the server's message instead of calling super, so any default failure
                // handling in the base callback is skipped.
                ToastUtils.showToast(entity.getMsg());
            }

            @Override
            protected void onNetFailure(ResponseEntity entity) {
                super.onNetFailure(entity);
            }
        });
    }

    /**
     * C2M订单详情
     */
    private void getC2MOrderDetails() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        map.put("id", id);
        // Same parameters as the shop request, but sent to the C2M endpoint. The response is
        // rendered into the same views.
        HttpLoader.getInstance().myVideoOrderInfo(map, mCompositeSubscription, new SubscriberCallBack<OrderDetailsBean>(this, this) {
            @Override
            protected void onSuccess(OrderDetailsBean resultOrderBean_) {
                super.onSuccess(resultOrderBean_);
                resultOrderBean = resultOrderBean_;
                if (resultOrderBean_ != null) {
                    OrderDetailsBean.Product_details p = resultOrderBean.getProduct_details();
                    Glide.with(mContext).load(p.getImgs()).into(ivCover);
                    tvName.setText(p.getName());
                    tvNumber.setText(resultOrderBean.getOrder_no());
                    tvPrice.setText("￥" + p.getSales_price());
                    OrderDetailsBean.Receiver receiver = resultOrderBean.getReceiver();
                    tv_shouhuo_phone.setText("联系电话：" + receiver.getUserphone());
                    tvShouhuoRen.setText("收货人：" + receiver.getUsername());
                    tvShouhuoAddress.setText("地址信息：" + receiver.getProvince() + receiver.getCity() + receiver.getRegion() + receiver.getAddress());
                    tvPayPrice.setText("支付金额：￥" + p.getSales_price());
                    tvPayTime.setText("下单时间：" + resultOrderBean.getCreate_time());
                    tvPayStatus.setText("状态：" + resultOrderBean.getStatusTitle());
                    // Unlike the shop path, the courier panel is always visible for C2M orders, so
                    // courier details can be entered before any are recorded.
                    ll_fh_info.setVisibility(View.VISIBLE);
                    // With no recorded express name, the fields stay editable and the commit
                    // button keeps its current visibility.
                    if (resultOrderBean.isExpressed()) {
                        if (null!=resultOrderBean.getExpressInfo()&&null!=resultOrderBean.getExpressInfo().getExpress_name()){
                            etKuaidiName.setText(resultOrderBean.getExpressInfo().getExpress_name());
                            etKuaidiNumber.setText(resultOrderBean.getExpressInfo().getExpress_no());
                            tvCommit.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
            }

            @Override
            protected void onNetFailure(ResponseEntity entity) {
                super.onNetFailure(entity);
            }
        });
    }

    /**
     * 添加快递
     */
    private void addGoodsExpress() {
        // The courier info is keyed by the loaded bean's id (as sub_order_id), not by its
        // order_id. A details load must therefore have succeeded first.
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        map.put("sub_order_id", resultOrderBean.getId());
        map.put("express_name", mEtKuaidiName);
        map.put("express_no", mEtKuaidiNumber);

        // A raw SubscriberCallBack is used because only the success signal matters here, not a
        // typed body.
        HttpLoader.getInstance().addGoodsExpress(map, mCompositeSubscription, new SubscriberCallBack(this, this) {
            @Override
            protected void onSuccess(ResponseEntity o) {
                super.onSuccess(o);
                ToastUtils.showToast("添加成功");
                // Reloads through the C2M details call whatever the type, so the panel refills and
                // the commit button hides once the server returns the express name.
                getC2MOrderDetails();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
            }

            @Override
            protected void onNetFailure(ResponseEntity entity) {
                super.onNetFailure(entity);
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_daihuo_good_details;
    }
}
