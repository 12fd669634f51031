/*
 * Nested adapter created per row by MyBusinessCardSkillAdapter. It shows each WorkChild name as a
 * single text item in item_bussiness_cates_text.
 */
package com.quadetro.tlpts.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.model.ServiceBean;

import java.util.List;

public class MyBusinessCardSkillItemAdapter extends BaseQuickAdapter<ServiceBean.WorkChild, BaseViewHolder> {
    public MyBusinessCardSkillItemAdapter(List<ServiceBean.WorkChild> list) {
        super(R.layout.item_bussiness_cates_text,list);
    }
    @Override
    protected void convert(BaseViewHolder helper, ServiceBean.WorkChild item) {
        helper.setText(R.id.tv_name,item.getName());
    }
}
