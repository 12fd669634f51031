/*
 * Lists coupon offers, showing the shared reward text, price, validity period and title. Each
 * row's background shows whether its bean is selected, and a tap on the row reports its position
 * through onClickItem for the owner to act on.
 */
package com.quadetro.tlpts.mine.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.model.CouponListBean;

import java.util.List;

public class YouHuiQuanAdapter extends BaseQuickAdapter<CouponListBean.ListBean, BaseViewHolder> {


    private ItemClick itemClick;

    public YouHuiQuanAdapter(List<CouponListBean.ListBean> data, ItemClick itemClick) {
        super(R.layout.item_youhuiquan_list, data);
        this.itemClick = itemClick;
    }

    @Override
    protected void convert(final BaseViewHolder helper, CouponListBean.ListBean bean) {
        helper.setText(R.id.tv_text, "您和好友各得" + bean.getPrice_title())
                .setText(R.id.tv_price, bean.getPrice())
                .setText(R.id.tv_time, "领取后" + bean.getValidate_title() + "内有效")
                .setText(R.id.tv_type, bean.getTitle());


         // Both branches set a background, so a reused row never keeps the highlight of a
         // previously selected item.
         if (bean.isSelect()){
             helper.getView(R.id.ll_item).setBackgroundResource(R.drawable.shape_f1662_radius_bg);

         }else {
             helper.getView(R.id.ll_item).setBackgroundResource(R.drawable.shape_white_e8e8e8_bg);

         }


        helper.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only onClickItem is called from this adapter; editClick and delClick are never
                // invoked here.
                itemClick.onClickItem(helper.getLayoutPosition());

            }
        });


    }

    public interface ItemClick {

        void editClick(int pos);

        void delClick(int pos);

        void onClickItem(int pos);
    }

}
