/*
 * Multi-type adapter for the order-confirmation list. Type 1 rows show a product with cover,
 * price, attributes, quantity, coupon-code validity and the chosen coupon; type 2 has a layout
 * registered, but convert fills nothing for it. Tapping a type 1 row's coupon area reports its
 * position to the OrderListItemClickListener, which must be set through
 * setOnOrderListItemClickListener before any tap.
 */
package com.quadetro.tlpts.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.jiedan.OrderListItemClickListener;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.List;

public class AtySureOrderAdapter extends BaseMultiItemQuickAdapter<MultipleItemSureOrder, BaseViewHolder> {

    private OrderListItemClickListener orderListItemClickListener;

    public void setOnOrderListItemClickListener(OrderListItemClickListener orderListItemClickListener) {
        this.orderListItemClickListener = orderListItemClickListener;
    }

    public AtySureOrderAdapter(List<MultipleItemSureOrder> data) {
        super(data);
        // The keys 1 and 2 are matched against each item's reported type to choose which layout to
        // inflate.
        addItemType(1, R.layout.sure_order_list_one);
        addItemType(2, R.layout.sure_order_list_two);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemSureOrder item) {

        // Only type 1 has a case, so type 2 rows keep their layout's static content.
        switch (helper.getItemViewType()) {
            case 1:
                ImageView view = helper.getView(R.id.iv_cover);
                // The launcher icon shows while loading and on failure; dontAnimate skips the
                // crossfade and centerCrop fills the view.
                Glide.with(mContext)
                        .load(item.getBean().getImgs())
                        .apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).dontAnimate().centerCrop()).into(view);

                helper.setText(R.id.tv_name, item.getBean().getName())
                        .setText(R.id.tv_price, "￥" + item.getBean().getReal_payment())
                        .setText(R.id.tv_shuxing, item.getBean().getC_remarka() + "|" + item.getBean().getC_remarkb() + "|" + item.getBean().getC_remarkc())
                        .setText(R.id.tv_num, "x" + item.getBean().getNum());

                // c_model "1" selects the coupon-code mode, whose validity is shown; any other
                // value, including null, shows the other mode label. Calling equals on the literal
                // means a null field does not throw.
                if ("1".equals(item.getBean().getC_model())) {
                    String c_longtime = item.getBean().getC_longtime();
                    // "0" is handled before parsing, so it shows the no-limit text and never
                    // reaches BigDecimal.
                    if ("0".equals(c_longtime)) {
                        helper.setText(R.id.tv_c_mode, "券码有效期：不限制");
                    } else {
                        // seconds -> hours -> days
                        BigDecimal divide = new BigDecimal(c_longtime).divide(new BigDecimal(3600), MathContext.DECIMAL128);
                        // c_longtime is in seconds. For example, 172800 / 3600 = 48 h, and 48 / 24
                        // = 2 days. BigDecimal.divide without a scale throws when the quotient has
                        // no exact decimal, so the divisions are rounded. For example, 3600 gives
                        // 1 h, and 1 / 24 shows as 0.04 days. Non-numeric text throws
                        // NumberFormatException.
                        BigDecimal year = divide.divide(new BigDecimal(24), 2, RoundingMode.HALF_UP);
                        // stripTrailingZeros drops the padding from the two-decimal result, and
                        // toPlainString avoids exponent form. For example, 864000 seconds gives
                        // 10.00, which strips to 1E+1 and prints as "10".
                        helper.setText(R.id.tv_c_mode, "券码有效期：" + year.stripTrailingZeros().toPlainString() + "天");
                    }
                } else {
                    helper.setText(R.id.tv_c_mode, "抢单模式");
                }

                // The coupon price text is shown as given, without the currency sign used for the
                // item price.
                helper.setText(R.id.tv_youhui, item.getBean().getYouhuiquanPrice());

                helper.getView(R.id.ll_choose_yh).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the tap happens, so it matches the row's
                        // current place in the list.
                        orderListItemClickListener.onItemClick(helper.getLayoutPosition());
                    }
                });
                break;
        }

    }

    private void setStatus(BaseViewHolder helper, MultipleItemSureOrder item) {

    }
}
