/*
 * Lists products with cover, name, stock and price, and sends taps back to the owner through the
 * ItemClick callback. The row's button reports a delete request and the row itself reports an item
 * click, each by its adapter position.
 */
package com.quadetro.tlpts.mine.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.model.DaiHuoGoodsEntity;
import com.quadetro.tlpts.utils.RoundImageView;

import java.util.List;

public class ProductListAdapter extends BaseQuickAdapter<DaiHuoGoodsEntity.ListBean, BaseViewHolder> {

    private ItemClick itemClick;

    public ProductListAdapter(List<DaiHuoGoodsEntity.ListBean> data) {
        super(R.layout.item_product_list, data);
    }

    /**
     * The callback given here is the one both click listeners call.
     */
    public ProductListAdapter(List<DaiHuoGoodsEntity.ListBean> data, ItemClick itemClick) {
        super(R.layout.item_product_list, data);
        this.itemClick = itemClick;
    }

    @Override
    protected void convert(final BaseViewHolder helper, DaiHuoGoodsEntity.ListBean bean) {
        Glide.with(mContext).load(bean.getBanner()).into((RoundImageView) helper.getView(R.id.iv_cover));
        helper.setText(R.id.tv_name, bean.getTitle())
                .setText(R.id.tv_number, "库存："+bean.getStock())
                .setText(R.id.tv_price, "￥" + bean.getSales_price());

        helper.getView(R.id.btnlahei).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLayoutPosition is read when the click happens, not when the row is bound, so
                // the position stays current after items are inserted or removed.
                itemClick.delClick(helper.getLayoutPosition());
            }
        });

        helper.getView(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.itmeClick(helper.getLayoutPosition());
            }
        });

    }

    public interface ItemClick {
        void delClick(int pos);

        void itmeClick(int pos);
    }

}
