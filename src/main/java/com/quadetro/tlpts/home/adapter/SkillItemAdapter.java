/*
 * Shows skill categories as text-only chips: each WorkChild's name goes into tv_name, and the
 * layout's image view is hidden.
 */
package com.quadetro.tlpts.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.model.ServiceBean;

import java.util.List;

/**
 * <p> 技能分类 item<p/>
 */

public class SkillItemAdapter extends BaseQuickAdapter<ServiceBean.WorkChild, BaseViewHolder> {


    public SkillItemAdapter(List<ServiceBean.WorkChild> data) {
        super(R.layout.item_flow_cates_text, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ServiceBean.WorkChild item) {

        helper.setText(R.id.tv_name, item.getName());
        // The shared chip layout has an icon, which is hidden here so only the name shows.
        helper.getView(R.id.iv_img).setVisibility(View.GONE);
    }

}
