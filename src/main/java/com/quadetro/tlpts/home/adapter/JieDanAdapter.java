/*
 * Renders grab-order entries through BaseQuickAdapter's single-layout convert callback. Taps on
 * each row's action text are reported to the supplied callback by position.
 */
package com.quadetro.tlpts.home.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.model.GrabOrderListBean;
import com.quadetro.tlpts.utils.RoundImageView;

import java.util.List;

public class JieDanAdapter extends BaseQuickAdapter<GrabOrderListBean.ListBean,BaseViewHolder> {

    private OnItemClick onItemClick;

    public JieDanAdapter(List<GrabOrderListBean.ListBean> data,OnItemClick onItemClick) {
        super(R.layout.item_jiedan_list, data);
        this.onItemClick = onItemClick;
    }

    @Override
    protected void convert(BaseViewHolder helper, GrabOrderListBean.ListBean item) {
        // The cast requires iv_head in item_jiedan_list to be a RoundImageView.
        Glide.with(mContext).load(item.getProduct_icon()).into((RoundImageView) helper.getView(R.id.iv_head));
        // The time shows create_time from its third character on, and a string shorter than two
        // characters throws StringIndexOutOfBoundsException. The price is prefixed with the
        // full-width yen sign.
        helper.setText(R.id.tv_title,item.getProduct_details().getContent())
                .setText(R.id.tv_time,item.getCreate_time().substring(2,item.getCreate_time().length()))
                .setText(R.id.tv_type,item.getProduct_details().getName())
                .setText(R.id.tv_price,"￥"+item.getSales_price())
                .setText(R.id.tv_jiedan,item.getStatusTitle());
        helper.getView(R.id.tv_jiedan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLayoutPosition is read at tap time, so the callback gets the row's current
                // place rather than its place at bind. onItemClick must be non-null.
                onItemClick.click(helper.getLayoutPosition());
            }
        });
    }

    public interface OnItemClick{
        void click(int pos);
    }
}
