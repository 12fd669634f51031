/*
 * Nested adapter created per row by MyBusinessCardC2MSkillAdapter. It shows each video child's
 * brand name as a single text item in item_bussiness_cates_text.
 */
package com.quadetro.tlpts.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.model.ServiceVideoBean;

import java.util.List;

public class MyBusinessCardC2MSkillItemAdapter extends BaseQuickAdapter<ServiceVideoBean.VideoChild, BaseViewHolder> {
    public MyBusinessCardC2MSkillItemAdapter(List<ServiceVideoBean.VideoChild> list) {
        super(R.layout.item_bussiness_cates_text,list);
    }
    @Override
    protected void convert(BaseViewHolder helper, ServiceVideoBean.VideoChild item) {
        helper.setText(R.id.tv_name,item.getBrand_name());
    }
}
