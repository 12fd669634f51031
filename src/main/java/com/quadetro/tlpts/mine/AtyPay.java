/*
 * Runs a payment screen for one order. The starting Intent supplies the order id, price and order
 * kind, and the user picks one of three methods by tapping a row. The pay button sends that choice
 * to the server through confirmpay. For method 1 the server's sign string goes to the Alipay
 * PayTask on a worker thread, and its result returns to the main thread through mHandler. For
 * method 2 the whole response goes to PayUtils. Method 3 first checks the cached balance, then
 * asks for a payment password and validates it before confirmpay runs. The shared field type
 * decides which branch every one of these steps takes.
 */
package com.quadetro.tlpts.mine;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.quadetro.tlpts.ClassApplication;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.diolog.DialogPayPassWord;
import com.quadetro.tlpts.diolog.OnPwdDialogClick;
import com.quadetro.tlpts.model.OnEvent;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.AppManager;
import com.quadetro.tlpts.utils.LogUtil;
import com.quadetro.tlpts.utils.PayUtils;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;
import com.quadetro.tlpts.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.Subscribe;

public class AtyPay extends BaseActivity implements PayUtils.OnPayResultCallBack {

    @BindView(R.id.back_iv)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rb_zfb)
    TextView rbZfb;
    @BindView(R.id.ll_zhifubao)
    LinearLayout llZhifubao;
    @BindView(R.id.rb_wx)
    TextView rbWx;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.rb_yue)
    TextView rbYue;
    @BindView(R.id.ll_yue)
    LinearLayout llYue;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    /**
     * Starts at 1, so pressing pay without tapping any row sends pay_type 1.
     */
    private int type = 1;//1支付宝  2微信  3余额

    /**
     * Read from the "type" extra. confirmpay sends "big" only when this equals "big"; any other
     * value, including null when the extra is absent, is sent as "sub".
     */
    private String payType = "";//big  sub
    private String orderId = "";
    /**
     * Kept as the raw extra string: it is shown with a currency prefix and parsed as a double only
     * in the balance check.
     */
    private String price = "";
    private String order_type = "";
    /**
     * Replaced by a new dialog each time showPwdDialog runs.
     */
    private DialogPayPassWord dialogPayPassWord;
    @Override
    protected int getContentViewResId() {
        return R.layout.aty_pay;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Must run before the views are used: it fills the @BindView fields, and tvTitle and
        // tvMoney below would otherwise still be null.
        ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);
        tvTitle.setText("支付中心");
        // getStringExtra returns null for a missing extra, so every one of these fields can end up
        // null.
        payType = getIntent().getStringExtra("type");
        orderId = getIntent().getStringExtra("orderId");
        price = getIntent().getStringExtra("price");
        order_type = getIntent().getStringExtra("order_type") ;
        tvMoney.setText("￥" + price);
    }

    @Override
    protected void onDestroy() {
        // shutdown rejects any later useZFB call but does not interrupt an Alipay call already
        // running on the pool.
        fixedThreadPool.shutdown();
        super.onDestroy();
    }


    @OnClick({R.id.back_iv, R.id.rb_zfb, R.id.ll_zhifubao, R.id.rb_wx, R.id.ll_wx, R.id.rb_yue, R.id.ll_yue, R.id.tv_pay})
    public void onViewClicked(View view) {
        // Each row and its label share one case body: set type, give the chosen row the
        // highlighted shape and reset the other two, so exactly one row is highlighted.
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.rb_zfb:

                type = 1;
                llZhifubao.setBackgroundResource(R.drawable.shape_f16622_white);
                llWx.setBackgroundResource(R.drawable.shape_white_e8e8e8_bg);
                llYue.setBackgroundResource(R.drawable.shape_white_e8e8e8_bg);
                break;
            case R.id.ll_zhifubao:
                type = 1;
                llZhifubao.setBackgroundResource(R.drawable.shape_f16622_white);
                llWx.setBackgroundResource(R.drawable.shape_white_e8e8e8_bg);
                llYue.setBackgroundResource(R.drawable.shape_white_e8e8e8_bg);
                break;
            case R.id.rb_wx:
                type = 2;
                llZhifubao.setBackgroundResource(R.drawable.shape_white_e8e8e8_bg);
                llWx.setBackgroundResource(R.drawable.shape_f16622_white);
                llYue.setBackgroundResource(R.drawable.shape_white_e8e8e8_bg);
                break;
            case R.id.ll_wx:
                type = 2;
                llZhifubao.setBackgroundResource(R.drawable.shape_white_e8e8e8_bg);
                llWx.setBackgroundResource(R.drawable.shape_f16622_white);
                llYue.setBackgroundResource(R.drawable.shape_white_e8e8e8_bg);
                break;
            case R.id.rb_yue:
                type = 3;
                llZhifubao.setBackgroundResource(R.drawable.shape_white_e8e8e8_bg);
                llWx.setBackgroundResource(R.drawable.shape_white_e8e8e8_bg);
                llYue.setBackgroundResource(R.drawable.shape_f16622_white);
                break;
            case R.id.ll_yue:
                type = 3;
                llZhifubao.setBackgroundResource(R.drawable.shape_white_e8e8e8_bg);
                llWx.setBackgroundResource(R.drawable.shape_white_e8e8e8_bg);
                llYue.setBackgroundResource(R.drawable.shape_f16622_white);
                break;
            case R.id.tv_pay:
                if(type==3){
                    // Compares the cached balance with the price. With balance "50.00" and price
                    // "30" the difference is 20, so the dialog opens. An equal amount gives 0 and
                    // also passes. A price of "60" gives -10 and shows the toast instead.
                    if(Double.parseDouble(ClassApplication.userInfoBean.getBalance())-Double.parseDouble(price)>=0){
                        // Passes the literal "1111" as the dialog's pwdLength and the current
                        // balance. The entered password comes back through validatePayPwd.
                        showPwdDialog("1111",ClassApplication.userInfoBean.getBalance());
                    }else{
                        ToastUtils.showToast("您的余额不足，请选择其他支付方式");
                    }
                }else{
                    // Methods 1 and 2 skip the password step and go straight to the server.
                    confirmpay(type);
                }
                break;
        }
    }

/*

* user_token

* order_id

* pay_type 1支付宝 2微信 3余额支付

* order_type big / sub
*
* */
    private void confirmpay(final int type) {
        // The response is interpreted by the same type that was sent as pay_type, so the switch
        // below follows whatever method the user chose.
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        params.put("order_id", orderId);
        params.put("pay_type", type);
        if ("big".equals(payType)) {
            params.put("order_type", "big");
        } else {
            params.put("order_type", "sub");
        }
        // On failure only the server message is shown; the screen stays open, so the user can
        // change method and press pay again.
        HttpLoader.getInstance().confirmPay(params, mCompositeSubscription, new SubscriberCallBack<Map<String, Object>>(this, this) {
            @Override
            protected void onSuccess(Map<String, Object> result) {
                super.onSuccess(result);
                if (result != null) {
                    switch (type){
                        case 1:
                            // An empty sign skips Alipay without any message, leaving the user on
                            // this screen.
                            if(!TextUtils.isEmpty(result.get("sign").toString())){
                                useZFB(result.get("sign").toString());
                            }
                            break;
                        case 2:
                            // A new PayUtils is built for each payment with this activity as its
                            // callback, so onWXPaySuccessed ends the screen.
                            PayUtils payUtils =new PayUtils(AtyPay.this);
                            payUtils.setOnPayResultCallBack(AtyPay.this);
                            payUtils.payByWeixin(result);
                            break;
                        case 3:
                            LogUtil.e("heheda" + result.toString());
                            // ClassApplication.order_type is global state: empty opens
                            // AtySaleOrder, anything else opens AtyGoodOrder. It is reset to empty
                            // afterwards, so the next payment starts from the empty case. mHandler
                            // applies the same rule.
                            if("".equals(ClassApplication.order_type)){
                                startActivity(new Intent(AtyPay.this, AtySaleOrder.class));
                            }else{
                                startActivity(new Intent(AtyPay.this, AtyGoodOrder.class));
                            }
                            ClassApplication.order_type="";
                            finish();
                            break;
                    }
                }
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
            }
        });
    }


    /**
     * Three worker threads; in the shown code only useZFB submits work here.
     */
    private ExecutorService fixedThreadPool = Executors.newFixedThreadPool(3);

    private final int PAY_STYLE_ZHIFUBAO = 1;
    private final int PAY_STYLE_WEIXIN = 2;
    private final int PAY_STYLE_VIP = 3;

    /**
     * payV2 blocks until the Alipay flow returns, so it runs on the pool rather than the main
     * thread.
     */
    private void useZFB(String orderInfo) {
        ZhiFuBaoPayRunnable zhiFuBaoPayRunnable = new ZhiFuBaoPayRunnable(orderInfo);
        fixedThreadPool.execute(zhiFuBaoPayRunnable);
    }

    class ZhiFuBaoPayRunnable implements Runnable {
        private String orderInfo;

        public ZhiFuBaoPayRunnable(String orderInfo) {
            this.orderInfo = orderInfo;
        }

        @Override
        public void run() {
            LogUtil.e("ah     orderInfo == " + orderInfo);
            PayTask alipay = new PayTask(AtyPay.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            LogUtil.e("ah  run  result ====  " + result.toString());
            // The raw result map travels as msg.obj, because the worker thread cannot safely start
            // activities or touch views.
            Message msg = new Message();
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
    }

    /**
     * The no-argument Handler binds to the thread that builds the activity, normally the main
     * thread, so handleMessage can start activities and show toasts.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            @SuppressWarnings("unchecked")
            Map<String, String> map = (Map<String, String>) msg.obj;

            LogUtil.e("ah  mHandler result ====  " + map.toString());

            // Only status "9000" navigates away. Any other status keeps the screen open and shows
            // the memo.
            if (TextUtils.equals(map.get("resultStatus"), "9000")) {
                if("".equals(ClassApplication.order_type)){
                    startActivity(new Intent(AtyPay.this, AtySaleOrder.class));
                }else{
                    startActivity(new Intent(AtyPay.this, AtyGoodOrder.class));
                }
                ClassApplication.order_type="";
                finish();

            } else {
                // Falls back to the fixed text when memo is missing or empty.
                String mag = TextUtils.isEmpty(map.get("memo")) ? "支付失败" : map.get("memo");
                ToastUtils.showToast(mag);
            }
        }

    };

    /**
     * Called by PayUtils after a WeChat payment. Unlike the Alipay path, it only closes the screen
     * and opens no order list.
     */
    @Override
    public void onWXPaySuccessed() {
        ToastUtils.showToast("支付成功");
        finish();
    }

    @Override
    public void onAlipaySuccessed() {
        ToastUtils.showToast("支付成功");
        finish();
    }

    @Subscribe
    public void OnEveent(OnEvent event) {
    }

    /**
     * The left button callback is empty, so dismissing the dialog simply leaves the user on this
     * screen.
     */
    public void showPwdDialog(String pwdLength, String balance) {
        dialogPayPassWord = new DialogPayPassWord(this, pwdLength, balance, new OnPwdDialogClick() {
            @Override
            public void onclick(String pwd) {
                validatePayPwd(pwd);
            }

            @Override
            public void onLeftBtnClick() {

            }
        });
        dialogPayPassWord.show();
    }
    /**
     * On success it calls confirmpay with the current type, which is 3 because only that branch
     * opens the dialog. On failure it shows the server message, and the dialog is not reopened.
     */
    private void validatePayPwd(String pwd) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        params.put("pay_pwd", pwd);
        HttpLoader.getInstance().validatePayPwd(params, mCompositeSubscription, new SubscriberCallBack<Map<String, Object>>(this, this) {
            @Override
            protected void onSuccess(Map<String, Object> result) {
                super.onSuccess(result);
                confirmpay(type);
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
            }
        });
    }
}
