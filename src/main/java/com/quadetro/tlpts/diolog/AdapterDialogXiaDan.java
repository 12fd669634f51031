/*
 * Draws each cart line as name, price and quantity, and reports delete taps as row positions
 * through DelClick.
 */
package com.quadetro.tlpts.diolog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.home.adapter.MultipleItemSureOrder;
import com.quadetro.tlpts.jiedan.bean.OrderListBean;

import java.util.List;

/**
 * Cart lines in AtyXiadan's order popup. The delete button only reports the row position; the
 * owner removes the line from the shared list and refreshes.
 */
public class AdapterDialogXiaDan extends BaseQuickAdapter<MultipleItemSureOrder, BaseViewHolder> {
    /**
     * Receives the delete taps; it is set once, in the constructor.
     */
    private DelClick delClick;

    public AdapterDialogXiaDan(List<MultipleItemSureOrder> data, DelClick delClick) {
        super(R.layout.item_dialog_xiadan, data);
        this.delClick = delClick;
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultipleItemSureOrder item) {
        OrderListBean.ListBean bean = item.getBean();
        helper.setText(R.id.tv_xiadan_name, bean.getName())
                .setText(R.id.tv_xiadan_price, "￥" + bean.getReal_payment())
                .setText(R.id.tv_xiadan_num, "x" + bean.getNum());
        // A new listener is set on each bind, replacing the one left on a recycled row.
        helper.getView(R.id.tv_xiadan_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, so it matches the row's current place
                // even after earlier rows were removed.
                delClick.delItem(helper.getLayoutPosition());
            }
        });
    }

    public interface DelClick {
        void delItem(int position);
    }
}
