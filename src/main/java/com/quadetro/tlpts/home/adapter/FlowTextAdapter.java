/*
 * Shows each string in the list as one chip, with the row's only text view set to that string as
 * given.
 */
package com.quadetro.tlpts.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadetro.tlpts.R;

import java.util.List;

/**
 * One text chip per keyword (search history, hot keywords).
 */
public class FlowTextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FlowTextAdapter(List<String> data) {
        super(R.layout.item_flow_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // BaseQuickAdapter calls this for each bound row, passing that row's string.
        helper.setText(R.id.tv_flow_text, item);
    }
}
