/*
 * Lists coupons in item_kaquan_list rows with price, title, price note and description, and keeps
 * the use button hidden.
 */
package com.quadetro.tlpts.mine.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.home.AtyXiadan;
import com.quadetro.tlpts.model.CouponListBean;

import java.util.List;

public class ChooseKaQuanAdapter extends BaseQuickAdapter<CouponListBean.ListBean, BaseViewHolder> {
    public ChooseKaQuanAdapter(List<CouponListBean.ListBean> data) {
        super(R.layout.item_kaquan_list, data);
    }
    @Override
    protected void convert(final BaseViewHolder helper, CouponListBean.ListBean item) {

        helper.setText(R.id.tv_price,item.getPrice())
                .setText(R.id.tv_type, item.getTitle())
                .setText(R.id.tv_beizhu,  item.getPrice_title())
                .setText(R.id.tv_introduce,  item.getDesc_content())

                .getView(R.id.tv_use).setVisibility(View.GONE);
        // A tap swaps the arrow's background to the down image; nothing here swaps it back.
        helper.getView(R.id.iv_arrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.getView(R.id.iv_arrow).setBackgroundResource(R.mipmap.arrow_down_bbbcca);
            }
        });
        // Starts AtyXiadan with the coupon's type passed as "cate_id".
        helper.getView(R.id.tv_use).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext,AtyXiadan.class);
                intent.putExtra("cate_id",item.getType());
                mContext.startActivity(intent);
            }
        });
    }
}
