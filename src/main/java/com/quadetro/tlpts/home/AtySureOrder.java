/*
 * Shows a confirmation screen for service items handed over by the previous screen, lets the user
 * choose a delivery address and a coupon, then submits the order and opens payment. initViews
 * reads the item list, item count and total from the Intent, builds the list adapter and loads the
 * user's saved addresses. Address and coupon choices come back through onActivityResult and update
 * address_id, the rows' coupon fields and finishPrice. On commit, each row becomes a set of
 * indexed form fields, and createOrder posts them, opening the payment screen with finishPrice
 * when the server accepts the order.
 */
package com.quadetro.tlpts.home;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.quadetro.tlpts.ClassApplication;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.home.adapter.AtySureOrderAdapter;
import com.quadetro.tlpts.home.adapter.MultipleItemSureOrder;
import com.quadetro.tlpts.jiedan.OrderListItemClickListener;
import com.quadetro.tlpts.jiedan.bean.OrderListBean;
import com.quadetro.tlpts.mine.AtyAddAndEditAddress;
import com.quadetro.tlpts.mine.AtyAddress;
import com.quadetro.tlpts.mine.AtyChooseKaQuan;
import com.quadetro.tlpts.mine.AtyKaQuan;
import com.quadetro.tlpts.mine.AtyPay;
import com.quadetro.tlpts.model.AddressEntity;
import com.quadetro.tlpts.model.CouponListBean;
import com.quadetro.tlpts.model.OrderCreateEntity;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.BigDecimalUtils;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;
import com.quadetro.tlpts.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AtySureOrder extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.rl_no_address)
    RelativeLayout rlNoAddress;
    @BindView(R.id.ll_choose_yh)
    LinearLayout llChooseYh;
    @BindView(R.id.tv_youhui)
    TextView tv_youhui;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_all_money)
    TextView tv_all_money;
    @BindView(R.id.tv_bottom_num)
    TextView tv_bottom_num;
    @BindView(R.id.tv_bottom_price)
    TextView tv_bottom_price;
    @BindView(R.id.et_beizhu)
    EditText mEtBeizhu;
    /**
     * Replaced in initViews by the list from the Intent extra "map"; the adapter wraps this same
     * list, so row edits made here appear after notifyDataSetChanged.
     */
    private List<MultipleItemSureOrder> mList = new ArrayList<>();
    private AtySureOrderAdapter adapter;
    OrderListBean.ListBean listBean;
    protected String mToken;
    private String money;
    private String num;
    /**
     * -1 means no address yet; it is set from the default address in getMyAddress or from the
     * address picker result, and commit refuses to send while it is still -1.
     */
    int address_id = -1;
    String coupon_id = "";
    private String orderId;
    private String reMark;
    /**
     * Amount shown on screen and passed to payment; starts as the Intent's total and is recomputed
     * from that same total each time a coupon comes back.
     */
    private double finishPrice;
    /**
     * Row whose coupon is being chosen; the 1002 branch of onActivityResult writes the returned
     * coupon into it.
     */
    private OrderListBean.ListBean selectItem;
    private int selectIndex;

    @Override
    protected void initViews() {
        super.initViews();
        // Binding has to happen before any of the view fields below are touched.
        ButterKnife.bind(this);
        rlAddress.setVisibility(View.VISIBLE);
        rlNoAddress.setVisibility(View.GONE);
        tvTitle.setText("确认订单");
        mToken = SharedPreferenceUtil.getUserPreferences("token", "");
        // Must run before bindEvent, which hands this list to the adapter.
        mList = (List<MultipleItemSureOrder>) getIntent().getSerializableExtra("map");
        bindEvent();
        num = getIntent().getStringExtra("allnum");
        money = getIntent().getStringExtra("allmoney");
        // "allmoney" must be numeric text; parseDouble throws on null or anything else, so the
        // screen cannot open without a valid total.
        finishPrice = Double.parseDouble(money);
        tv_num.setText(num);
        tv_bottom_num.setText(num);
        tv_all_money.setText("￥" + money);
        tv_bottom_price.setText("￥" + money);
        // The address request is asynchronous; until it returns, the address panel stays visible
        // with empty fields and address_id stays -1.
        getMyAddress();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_sure_order;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void bindEvent() {
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AtySureOrderAdapter(mList);
        rv_list.setLayoutManager(new LinearLayoutManager(AtySureOrder.this));
        rv_list.setAdapter(adapter);
        // Only onItemClick acts on a row; the other callbacks do nothing on this screen.
        adapter.setOnOrderListItemClickListener(new OrderListItemClickListener() {
            @Override
            public void onShowHuo(int position) {

            }

            @Override
            public void onPay(int position) {

            }

            @Override
            public void onReturnMoney(int position) {

            }

            @Override
            public void onPingJia(int position) {

            }

            @Override
            public void onCancle(int position) {

            }

            @Override
            public void onDelete(int position) {

            }

            @Override
            public void onService(int position) {

            }

            @Override
            public void onItemClick(int position) {
                // Opens the coupon chooser with the tapped row's bean; the result returns on
                // request code 1002, the same code the ll_choose_yh button uses.
                Intent intent = new Intent(AtySureOrder.this, AtyChooseKaQuan.class);
                selectItem = mList.get(position).getBean();
                selectIndex = position;
                intent.putExtra("map", selectItem);
                startActivityForResult(intent, 1002);
            }

            @Override
            public void onShenSu(int position, String content) {

            }

        });
    }

    @OnClick({R.id.back_iv, R.id.rl_address, R.id.rl_no_address, R.id.ll_choose_yh, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.ll_choose_yh:
                // Shares request code 1002 with row taps, so its result goes through the same
                // coupon branch in onActivityResult.
                startActivityForResult(new Intent(this, AtyKaQuan.class), 1002);
                break;
            case R.id.rl_address:
                startActivityForResult(new Intent(this, AtyAddress.class), 1001);
                break;
            case R.id.rl_no_address:
                Intent intent = new Intent(this, AtyAddAndEditAddress.class);
                intent.putExtra("type", 1);
                // The result for 1003 carries no data that is read; that branch only reloads the
                // address list.
                startActivityForResult(intent, 1003);
                break;
            case R.id.tv_commit:
                Map<String, Object> map = new HashMap<>();
                reMark = mEtBeizhu.getText().toString();
                // An empty remark is sent as "无", and the same remark is attached to every row.
                if (TextUtils.isEmpty(reMark)) {
                    reMark = "无";
                }
                // Each row becomes a group of keys indexed by its position; for example, the first
                // row's category id is sent as "services[0][cate_id]". A row without a coupon
                // sends an empty coupon_id.
                for (int i = 0; i < mList.size(); i++) {
                    OrderListBean.ListBean listBean = mList.get(i).getBean();
                    map.put("services[" + i + "][cate_id]", listBean.getId());
                    map.put("services[" + i + "][imgs]", listBean.getQuestionimgs());
                    map.put("services[" + i + "][content]", listBean.getContent());
                    map.put("services[" + i + "][address][lat]", listBean.getAddress().get("lat"));
                    map.put("services[" + i + "][address][lng]", listBean.getAddress().get("lng"));
                    map.put("services[" + i + "][address][address]", listBean.getAddress().get("address"));
                    map.put("services[" + i + "][remark]", reMark);
                    if (listBean.getCoupon_id() != null && listBean.getCoupon_id() != "") {
                        map.put("services[" + i + "][coupon_id]", listBean.getCoupon_id());
                    } else {
                        map.put("services[" + i + "][coupon_id]", "");
                    }
                }
                // The check runs after the map is built but before any request, so a missing
                // address only shows a toast and nothing is sent.
                if (address_id == -1) {
                    ToastUtils.showToast("缺少地址信息");
                    return;
                }
                createOrder(map);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; each branch acts only when the returned Intent carries the
        // expected extra, and otherwise leaves the state unchanged.
        if (requestCode == 1001) {
            if (data != null) {
                if (data.getSerializableExtra("address") != null) {
                    AddressEntity.ListBean list = (AddressEntity.ListBean) data.getSerializableExtra("address");
                    tvName.setText(list.getUsername());
                    tvPhone.setText(list.getPhone());
                    tvAddress.setText(list.getProvince() + list.getCity() + list.getRegion() + list.getAddress());
                    // A picked address replaces the default that getMyAddress filled in.
                    address_id = list.getId();
                }
            }
        } else if (requestCode == 1002) {
            if (data != null) {
                if (data.getSerializableExtra("map") != null) {
                    CouponListBean.ListBean mListBean = (CouponListBean.ListBean) data.getSerializableExtra("map");
                    tv_youhui.setText(mListBean.getPrice_title());
                    coupon_id = mListBean.getCoupon_id();
                    // The discount is always taken from the original total, not the current one.
                    // Picking a second coupon replaces the first instead of stacking: the other
                    // rows drop theirs. For example, money "100" and coupon price "20" give 80.0.
                    for (MultipleItemSureOrder item : mList) {
                        item.getBean().setYouhuiquanPrice("");
                        item.getBean().setCoupon_id("");
                    }
                    finishPrice = (BigDecimalUtils.subDouble(Double.parseDouble(money), Double.parseDouble(mListBean.getPrice())));
                    tv_all_money.setText("￥" + finishPrice);
                    tv_bottom_price.setText("￥" + finishPrice);
                    selectItem.setYouhuiquanPrice(mListBean.getPrice_title());
                    selectItem.setCoupon_id(coupon_id);
                    adapter.notifyDataSetChanged();
                }
            }
        } else if (requestCode == 1003) {
            // Reloads the list so a newly added address can be picked up as the default.
            getMyAddress();
        }
    }

    private void getMyAddress() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_token", mToken);
        HttpLoader.getInstance().getMyAddressList(params,
                mCompositeSubscription, new SubscriberCallBack<AddressEntity>(this, this) {
                    @Override
                    protected void onSuccess(AddressEntity entity) {
                        super.onSuccess(entity);
                        // The loop scans every entry, so if several have is_default "1" the last
                        // one wins; if none does, the address panel shows with empty fields and
                        // address_id is left unchanged.
                        if (entity.getList().size() > 0) {
                            for (int i = 0; i < entity.getList().size(); i++) {
                                AddressEntity.ListBean bean = (AddressEntity.ListBean) entity.getList().get(i);
                                if ("1".equals(bean.getIs_default())) {
                                    tvName.setText(bean.getUsername());
                                    tvPhone.setText(bean.getPhone());
                                    tvAddress.setText(bean.getProvince() + bean.getCity() + bean.getRegion() + bean.getAddress());
                                    address_id = bean.getId();
                                }
                            }
                            rlAddress.setVisibility(View.VISIBLE);
                            rlNoAddress.setVisibility(View.GONE);
                        } else {
                            rlAddress.setVisibility(View.GONE);
                            rlNoAddress.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    protected void onFailure(ResponseEntity entity) {
                        // On failure only a toast is shown; the address fields keep whatever they
                        // held before.
                        ToastUtils.showToast(entity.getMsg());
                    }
                });
    }

    private void createOrder(Map<String, Object> map) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_token", (String) SharedPreferenceUtil.getUserPreferences("token", ""));
        params.put("address_id", address_id);
        // Row keys all start with "services[", so putAll cannot overwrite user_token or
        // address_id.
        params.putAll(map);
        HttpLoader.getInstance().nowCreateOrder(params,
                mCompositeSubscription, new SubscriberCallBack<OrderCreateEntity>(this, this) {
                    @Override
                    protected void onSuccess(OrderCreateEntity entity) {
                        super.onSuccess(entity);
                        // Clears the shared list held in ClassApplication once the server has
                        // accepted the order.
                        ClassApplication.mlistXiadan.clear();
                        orderId = entity.getBig_order_id();
                        Intent intent = new Intent(AtySureOrder.this, AtyPay.class);
                        intent.putExtra("type", "big");
                        intent.putExtra("orderId", orderId);
                        // finishPrice is sent as text; for example, 80.0 becomes "80.0". The
                        // screen then finishes, so Back from payment does not return here.
                        intent.putExtra("price", finishPrice + "");
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    protected void onFailure(ResponseEntity entity) {
                        ToastUtils.showToast(entity.getMsg());
                        // Hides the progress indicator and leaves the screen as it is, so the
                        // entered remark and choices remain for another commit.
                        hideProgress();
                    }
                });
    }
}
