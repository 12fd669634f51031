/*
 * Lists product orders with image, product name, order number, time, status title and price. The
 * image comes from the nested product details, with the launcher icon shown while it loads or if
 * it fails. The delete icon and the row each report their adapter position to the owner through
 * ItemClick.
 */
package com.quadetro.tlpts.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.model.ShareGoodOrderListBean;

import java.util.List;

public class ProductOrderListAdapter extends BaseQuickAdapter<ShareGoodOrderListBean.ListBean, BaseViewHolder> {

    private ItemClick itemClick;

    /**
     * This constructor inflates item_product_list and sets no callback.
     */
    public ProductOrderListAdapter(List<ShareGoodOrderListBean.ListBean> data) {
        super(R.layout.item_product_list, data);
    }

    /**
     * Only this constructor uses item_product_order_list and stores the callback used by both
     * click listeners.
     */
    public ProductOrderListAdapter(List<ShareGoodOrderListBean.ListBean> data, ItemClick itemClick) {
        super(R.layout.item_product_order_list, data);
        this.itemClick = itemClick;
    }

    @Override
    protected void convert(final BaseViewHolder helper, ShareGoodOrderListBean.ListBean bean) {

        Glide.with(mContext).load(bean.getProduct_details().getImgs())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher)
                        .dontAnimate()
                        .centerCrop())
                .into((ImageView) helper.getView(R.id.iv_cover));

        helper.setText(R.id.tv_name, bean.getProduct_details().getName())
                .setText(R.id.tv_order_num, "单号："+bean.getOrder_no())
                .setText(R.id.tv_time, bean.getCreate_time())
                .setText(R.id.tv_number, bean.getStatusTitle())
                .setText(R.id.tv_price, "￥" + bean.getSales_price());


        //删除订单
        helper.getView(R.id.iv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it matches the row's current place in the
                // list.
                itemClick.delClick(helper.getLayoutPosition());
            }
        });
        //跳转订单详情
        helper.getView(R.id.item_linear).setOnClickListener(new View.OnClickListener() {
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
