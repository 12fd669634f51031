/*
 * Shows coupons in item_kaquan_list1 rows and reports taps on each row's use button to the
 * OnButtonClick given at construction.
 */
package com.quadetro.tlpts.mine.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.model.CouponListBean;

import java.util.List;

public class HomeKaQuanAdapter extends BaseQuickAdapter<CouponListBean.ListBean, BaseViewHolder> {
    /**
     * Called on every use tap with no null check, so it must be non-null.
     */
    private OnButtonClick click;
    public HomeKaQuanAdapter(List<CouponListBean.ListBean> data, OnButtonClick click) {
        super(R.layout.item_kaquan_list1, data);
        this.click = click;
    }
    @Override
    protected void convert(final BaseViewHolder helper, CouponListBean.ListBean item) {
        helper.setText(R.id.tv_price,item.getPrice())
                .setText(R.id.tv_type, item.getTitle())
                .setText(R.id.tv_beizhu,  item.getPrice_title())
                .setText(R.id.tv_introduce,  item.getDesc_content());
        helper.getView(R.id.iv_arrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap swaps the arrow to its down image; no handler here restores it.
                helper.getView(R.id.iv_arrow).setBackgroundResource(R.mipmap.arrow_down_bbbcca);
            }
        });
        helper.getView(R.id.tv_use).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the layout position read at tap time, which the callback can use to find
                // the coupon in the adapter's data.
                click.click(helper.getLayoutPosition());
            }
        });
    }


    /**
     * Receives the position of the row whose use button was tapped.
     */
    public interface OnButtonClick {
         void click(int pos);
    }
}
