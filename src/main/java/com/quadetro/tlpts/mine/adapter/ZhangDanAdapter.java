/*
 * Lists account log entries, showing each entry's title, amount as sent by the server, and
 * creation time, with no click handling.
 */
package com.quadetro.tlpts.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.model.AccountLog;

import java.util.List;

public class ZhangDanAdapter extends BaseQuickAdapter<AccountLog.ListBean, BaseViewHolder> {

    public ZhangDanAdapter(List<AccountLog.ListBean> data) {
        super(R.layout.item_zhangdan_list, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, AccountLog.ListBean bean) {
        // The amount is shown as given by getShow_number, with no prefix or formatting added.
        helper.setText(R.id.tv_title, bean.getTitle())
                .setText(R.id.tv_price, bean.getShow_number())
                .setText(R.id.tv_time, bean.getCreate_time());

    }
}
