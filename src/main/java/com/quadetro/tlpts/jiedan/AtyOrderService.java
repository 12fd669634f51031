/*
 * Shows one order's details: initViews reads the "id" extra, sets the title and requests the order
 * through HttpLoader.subOrderInfo with the stored user token. On success the callback writes the
 * product name, order number, content, time and price into the bound views. A server failure shows
 * its message as a toast, and a network failure is left to SubscriberCallBack's default handling.
 * Tapping the back icon finishes the activity.
 */
package com.quadetro.tlpts.jiedan;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.model.OrderDetailsBean;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;
import com.quadetro.tlpts.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("ALL")
public class AtyOrderService extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView back_iv;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.btn_service)
    Button btnService;
    @BindView(R.id.item_button)
    Button itemButton;
    @BindView(R.id.item_linear)
    LinearLayout itemLinear;
    @BindView(R.id.cb_one)
    CheckBox cbOne;
    @BindView(R.id.cb_two)
    CheckBox cbTwo;
    @BindView(R.id.cb_three)
    CheckBox cbThree;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Order id from the launching intent; it is null if the extra is absent, and it is sent as-is
     * in the request.
     */
    private String id;

    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        // id must be read before getOrderDetails, which puts it into the request parameters.
        id = getIntent().getStringExtra("id");
        tv_title.setText("接单列表");
        getOrderDetails();
    }

    private void getOrderDetails() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        params.put("id", id);

        HttpLoader.getInstance().subOrderInfo(params, mCompositeSubscription, new SubscriberCallBack<OrderDetailsBean>(this, this) {
            @Override
            protected void onSuccess(OrderDetailsBean data) {
                super.onSuccess(data);
                // A null payload leaves the views with their layout text.
                if (data!=null){
                    tvType.setText(data.getProduct_details().getName());
                    // Uses the same prefixes as the list row: order_no 123 shows as 单号：123 and
                    // price 50 as ￥50.
                    tvOrderNum.setText("单号："+data.getOrder_no());
                    tvQuestion.setText(data.getContent());
                    tvTime.setText(data.getCreate_time());
                    tvPrice.setText("￥"+data.getSales_price());
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();

            }

            @Override
            protected void onFailure(ResponseEntity responseEntity) {
                // A server-side failure surfaces only as a toast of the returned message; the
                // views keep their layout text.
                ToastUtils.showToast(responseEntity.getMsg());
            }

            @Override
            protected void onNetFailure(ResponseEntity responseEntity) {
                super.onNetFailure(responseEntity);
            }
        });
    }

    @Override
    protected int getContentViewResId() {
        // The layout must contain every view bound here, or binding throws when the view is looked
        // up.
        return R.layout.aty_order_service;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.back_iv, R.id.btn_service, R.id.item_button, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // back_iv closes the screen.
            case R.id.back_iv:
                finish();
                break;
        }
    }
}
