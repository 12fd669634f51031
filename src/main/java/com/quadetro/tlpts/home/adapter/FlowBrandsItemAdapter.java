/*
 * Draws one brand chip per item with its name, showing the check image only when isChoose() is
 * true; AllBrandsAdapter uses it for the inner list of each group row.
 */
package com.quadetro.tlpts.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.model.AllBrands;

import java.util.List;

public class FlowBrandsItemAdapter extends BaseQuickAdapter<AllBrands.Brands,BaseViewHolder> {
    public FlowBrandsItemAdapter(List<AllBrands.Brands> data) {
        super(R.layout.item_flow_cates_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllBrands.Brands item) {
        //brand_name
        helper.setText(R.id.tv_name,item.getBrand_name());
        // Visibility is set both ways on every bind, so a mark left by a recycled view is cleared.
        helper.getView(R.id.iv_img).setVisibility(item.isChoose() ? View.VISIBLE : View.GONE);
    }
}
