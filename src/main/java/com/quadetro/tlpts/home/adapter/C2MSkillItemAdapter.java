/*
 * Shows each video child's brand name in the shared flow-item layout with the check image always
 * hidden, unlike the brand and category flow adapters, which show it per item.
 */
package com.quadetro.tlpts.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.model.ServiceVideoBean;

import java.util.List;

public class C2MSkillItemAdapter extends BaseQuickAdapter<ServiceVideoBean.VideoChild, BaseViewHolder> {

    public C2MSkillItemAdapter(List<ServiceVideoBean.VideoChild> data) {
        super(R.layout.item_flow_cates_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceVideoBean.VideoChild item) {
        //brand_name
        helper.setText(R.id.tv_name, item.getBrand_name());
        // Hidden on every bind, so a recycled view never shows the image.
        helper.getView(R.id.iv_img).setVisibility(View.GONE);

    }
}
