/*
 * Lets a user order the goods attached to a video. The screen loads the user's addresses as soon
 * as it opens, or takes the one picked on the address screen, and keeps the chosen receiver's id
 * in addressId. Submitting sends the goods and that address to the server, and on success hands
 * the new order's id and price to the pay screen.
 */
package com.quadetro.tlpts.zimeiti;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quadetro.tlpts.ClassApplication;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.mine.AtyAddress;
import com.quadetro.tlpts.mine.AtyPay;
import com.quadetro.tlpts.model.AddressEntity;
import com.quadetro.tlpts.model.OrderCreateEntity;
import com.quadetro.tlpts.model.VideoDetailsBean;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;
import com.quadetro.tlpts.utils.ToastUtils;

import java.util.HashMap;

/**
 * 商品下单: the goods shown with a video (extra "map"); buying creates the order and opens the pay
 * screen as a goods order, so a payment ends on AtyGoodOrder.
 */
public class AtyShareGoodsXiaDan extends BaseActivity {
    /**
     * Taken from the "map" extra in initViews; every later step reads it, so the screen closes if
     * it is missing.
     */
    private VideoDetailsBean.GoodsInfo goods;
    /** The receiver (the default address until one is picked); -1 = none. */
    private int addressId = -1;
    /**
     * Shows the receiver and opens the address picker when tapped.
     */
    private TextView tvAddress;

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_share_goods_xiadan;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleAndBackPressListener("商品下单");
        // Without the goods nothing can be shown or ordered. The return stops the view setup,
        // which would otherwise dereference null.
        goods = (VideoDetailsBean.GoodsInfo) getIntent().getSerializableExtra("map");
        if (goods == null) {
            finish();
            return;
        }
        ImageView ivCover = findViewById(R.id.iv_cover);
        // The first banner picture is the cover; with no banner the image view keeps its layout
        // default.
        if (goods.getBanner() != null && goods.getBanner().size() > 0) {
            Glide.with(this).load(goods.getBanner().get(0)).into(ivCover);
        }
        ((TextView) findViewById(R.id.tv_name)).setText(goods.getTitle());
        ((TextView) findViewById(R.id.tv_price)).setText("¥" + goods.getSales_price());
        tvAddress = findViewById(R.id.tv_address);
        tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1001 is the one onActivityResult checks before taking the returned
                // address.
                startActivityForResult(new Intent(AtyShareGoodsXiaDan.this, AtyAddress.class), 1001);
            }
        });
        // Asynchronous: until the answer arrives addressId stays -1, and a tap on submit is
        // refused with a toast.
        getMyAddress();
        findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createOrder();
            }
        });
    }

    /**
     * The only place addressId is set, so the text shown and the id sent with the order always
     * belong to the same address.
     */
    private void showAddress(AddressEntity.ListBean a) {
        tvAddress.setText(a.getUsername() + " " + a.getPhone() + "\n" + a.getProvince() + a.getCity() + a.getRegion() + a.getAddress());
        addressId = a.getId();
    }

    private void getMyAddress() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        HttpLoader.getInstance().getMyAddressList(params, mCompositeSubscription, new SubscriberCallBack<AddressEntity>(this, this) {
            @Override
            protected void onSuccess(AddressEntity entity) {
                super.onSuccess(entity);
                // The whole list is scanned without stopping. If several entries are marked
                // default, each is shown in turn and the last one wins. If none is, the field
                // stays empty and addressId stays -1.
                for (int i = 0; i < entity.getList().size(); i++) {
                    AddressEntity.ListBean a = (AddressEntity.ListBean) entity.getList().get(i);
                    if ("1".equals(a.getIs_default())) {
                        showAddress(a);
                    }
                }
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A back press on the picker gives null data, and so does a picker closed without the
        // "address" extra. Both leave the current receiver as it is.
        if (requestCode == 1001 && data != null && data.getSerializableExtra("address") != null) {
            showAddress((AddressEntity.ListBean) data.getSerializableExtra("address"));
        }
    }

    private void createOrder() {
        // -1 means no default address was loaded and none was picked.
        if (addressId == -1) {
            ToastUtils.showToast("缺少地址信息");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        params.put("goods_id", goods.getGoods_id());
        params.put("address_id", addressId);
        HttpLoader.getInstance().geneOrderByVideo(params, mCompositeSubscription, new SubscriberCallBack<OrderCreateEntity>(this, this) {
            @Override
            protected void onSuccess(OrderCreateEntity orderEntity) {
                super.onSuccess(orderEntity);
                Intent intent = new Intent(AtyShareGoodsXiaDan.this, AtyPay.class);
                // The order is paid as a "big" order under the id of the big order the server
                // returned. The price shown is the goods' own sales price, not an amount returned
                // by the server.
                intent.putExtra("type", "big");
                intent.putExtra("orderId", orderEntity.getBig_order_id());
                intent.putExtra("price", goods.getSales_price());
                // Shared static state, written before the pay screen starts.
                ClassApplication.order_type = "111";
                startActivity(intent);
                // Finished so that backing out of payment does not return to an order form for
                // which an order already exists.
                finish();
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
            }
        });
    }
}
