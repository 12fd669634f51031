/*
 * Shows a list of coupons, binding each one's price, title, price note and optional description
 * into a recycled row. The action button reflects the coupon's is_use flag, and while it is
 * enabled a tap opens AtyXiadan with the coupon's type passed as "cate_id". An arrow view is reset
 * on every bind and changes its image when tapped.
 */
package com.quadetro.tlpts.mine.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.home.AtyXiadan;
import com.quadetro.tlpts.model.CouponListBean;

import java.util.List;

public class KaQuanAdapter extends BaseQuickAdapter<CouponListBean.ListBean, BaseViewHolder> {

    public KaQuanAdapter(List<CouponListBean.ListBean> data) {
        super(R.layout.item_kaquan_list, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CouponListBean.ListBean item) {
        helper.setText(R.id.tv_price, item.getPrice())
                .setText(R.id.tv_type, item.getTitle())
                .setText(R.id.tv_beizhu, item.getPrice_title())
                .setText(R.id.tv_introduce, item.getDesc_content());

        // TextUtils.isEmpty treats null and "" alike, so a missing description hides the view
        // rather than leaving an empty gap; both branches set visibility because rows are reused.
        if (TextUtils.isEmpty(item.getDesc_content())) {
            helper.getView(R.id.tv_introduce).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_introduce).setVisibility(View.VISIBLE);
        }

        // Putting the constant first keeps a null is_use from throwing; null then takes the second
        // branch, where the button offers the coupon for use.
        if ("1".equals(item.getIs_use())) {
            helper.setText(R.id.tv_use, "已使用");
            // A disabled view does not deliver clicks, so the listener set below only fires for
            // unused coupons.
            helper.getView(R.id.tv_use).setEnabled(false);
        } else {
            helper.setText(R.id.tv_use, "立即使用").getView(R.id.tv_use).setEnabled(true);
        }


        // Clearing the background on each bind stops a reused row from keeping the down arrow that
        // a tap set for an earlier coupon.
        helper.getView(R.id.iv_arrow).setBackground(null);

        helper.getView(R.id.iv_arrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.getView(R.id.iv_arrow).setBackgroundResource(R.mipmap.arrow_down_bbbcca);

            }
        });

        //立即使用
        helper.getView(R.id.tv_use).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AtyXiadan.class);
                // The coupon's type is handed on as the category id.
                intent.putExtra("cate_id",item.getType());
                mContext.startActivity(intent);

            }
        });


    }

}
