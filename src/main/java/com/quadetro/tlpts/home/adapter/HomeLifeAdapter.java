/*
 * Binds life-service order rows with product icon, product name, time, price and status title, and
 * picks a progress image from the status title.
 */
package com.quadetro.tlpts.home.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.model.LifeOrderBean;
import com.quadetro.tlpts.utils.RoundImageView;

import java.util.List;

public class HomeLifeAdapter extends BaseQuickAdapter<LifeOrderBean.ListBean, BaseViewHolder> {
    public HomeLifeAdapter(List<LifeOrderBean.ListBean> data) {
        super(R.layout.item_home_life_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LifeOrderBean.ListBean item) {
        RoundImageView view = helper.getView(R.id.iv_head);
        Glide.with(mContext)
                .load(item.getProduct_icon())
                .into(view);
        helper.setText(R.id.tv_title, item.getProduct_details().getName())
                .setText(R.id.tv_time, item.getCreate_time())
                .setText(R.id.tv_price, "￥" + item.getSales_price())
                .setText(R.id.tv_status, item.getStatusTitle());

        // The status is matched by its display text: the first literal picks jindu1, the second
        // picks jindu3, and anything else, including null, picks jindu2. Calling equals on the
        // literal keeps a null title from throwing.
        if ("待接单".equals(item.getStatusTitle())){
            helper.getView(R.id.iv_status).setBackgroundResource(R.mipmap.jindu1);
        }else if ("已完成".equals(item.getStatusTitle())){
            helper.getView(R.id.iv_status).setBackgroundResource(R.mipmap.jindu3);
        }else {
            helper.getView(R.id.iv_status).setBackgroundResource(R.mipmap.jindu2);
        }
    }
}
