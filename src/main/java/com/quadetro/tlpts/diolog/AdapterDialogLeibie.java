/*
 * Shows one category name per row from the given list; the adapter's owner handles taps on rows.
 */
package com.quadetro.tlpts.diolog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.model.TopCates;

import java.util.List;

/**
 * Category names in AtyXiadan's category popup; the owner handles taps.
 */
public class AdapterDialogLeibie extends BaseQuickAdapter<TopCates.CenterBean, BaseViewHolder> {

    public AdapterDialogLeibie(List<TopCates.CenterBean> data) {
        // Rows use item_dialog_leibie and the list passed in, so changes to that list show after a
        // refresh.
        super(R.layout.item_dialog_leibie, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopCates.CenterBean item) {
        helper.setText(R.id.tv_leibie_name, item.getName());
    }
}
