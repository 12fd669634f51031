/*
 * Fetches one goods record from the server when the screen opens and fills a cover image, name,
 * price and stock line from the reply. initViews binds the four views before it starts the request
 * with the id extra, so the success callback can write into them. A failed request shows the
 * server's message as a toast and leaves the views empty.
 */
package com.quadetro.tlpts.mine;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.model.DaiHuoGoodsDetailEntity;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;
import com.quadetro.tlpts.utils.ToastUtils;

import java.util.HashMap;

/**
 * 宝贝详情: the goods named by the String extra "id" (goods_id), as the server has them.
 */
public class AtyEditProduct extends BaseActivity {
    private ImageView ivCover;
    private TextView tvName;
    private TextView tvPrice;
    private TextView tvStock;

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_edit_product;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleAndBackPressListener("宝贝详情");
        ivCover = findViewById(R.id.iv_cover);
        tvName = findViewById(R.id.tv_name);
        tvPrice = findViewById(R.id.tv_price);
        tvStock = findViewById(R.id.tv_stock);
        myGoodsInfo(getIntent().getStringExtra("id"));
    }

    /**
     * The token comes from saved preferences and defaults to an empty string when absent. A
     * missing id extra is sent as an empty goods_id rather than null.
     */
    private void myGoodsInfo(String goodsId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        params.put("goods_id", goodsId == null ? "" : goodsId);
        HttpLoader.getInstance().myGoodsInfo(params, mCompositeSubscription, new SubscriberCallBack<DaiHuoGoodsDetailEntity>(this, this) {
            @Override
            protected void onSuccess(DaiHuoGoodsDetailEntity goods) {
                super.onSuccess(goods);
                Glide.with(AtyEditProduct.this).load(goods.getBanner()).into(ivCover);
                tvName.setText(goods.getTitle());
                // Price and stock are shown as received, with only a currency sign or a label in
                // front; for example, a price of 12.5 is shown as ¥12.5.
                tvPrice.setText("¥" + goods.getSales_price());
                tvStock.setText("库存：" + goods.getStock());
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
            }
        });
    }
}
