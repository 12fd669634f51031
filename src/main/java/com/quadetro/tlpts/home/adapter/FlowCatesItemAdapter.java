/*
 * Draws one third-level category chip per item with its name, showing the check image only when
 * isChoose() is true; AllCatesfirstAdapter uses it inside each second-level row.
 */
package com.quadetro.tlpts.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.model.AllCates;

import java.util.List;

public class FlowCatesItemAdapter extends BaseQuickAdapter<AllCates.CatesfirstBean,BaseViewHolder> {
    public FlowCatesItemAdapter(List<AllCates.CatesfirstBean> data) {
        super(R.layout.item_flow_cates_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllCates.CatesfirstBean item) {
        helper.setText(R.id.tv_name,item.getName());
        // Visibility is set both ways on every bind, so a recycled chip never keeps an earlier
        // check mark.
        helper.getView(R.id.iv_img).setVisibility(item.isChoose() ? View.VISIBLE : View.GONE);
    }
}
