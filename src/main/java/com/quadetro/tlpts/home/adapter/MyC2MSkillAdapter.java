/*
 * Shows each ServiceVideoBean as a brand-name header in all_cates_item. Below the header, its
 * child entries are laid out by FlowLayoutManager and handed to C2MSkillItemAdapter. The
 * constructor's list feeds BaseQuickAdapter and is also kept in allCatesList.
 */
package com.quadetro.tlpts.home.adapter;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.model.ServiceVideoBean;
import com.quadetro.tlpts.third.FlowLayout.FlowLayoutManager;

import java.util.List;

public class MyC2MSkillAdapter extends BaseQuickAdapter<ServiceVideoBean, BaseViewHolder> {
    private List<ServiceVideoBean> allCatesList;
    private ItemClick itemClick;

    public MyC2MSkillAdapter(List<ServiceVideoBean> list, ItemClick itemClick) {
        super(R.layout.all_cates_item, list);
        this.itemClick = itemClick;
        allCatesList = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceVideoBean item) {
        helper.setText(R.id.tv_name, item.getBrand_name());
        List<ServiceVideoBean.VideoChild> itemChild = item.getChild();
        RecyclerView recyclerView = helper.getView(R.id.rl_list);
        // Each bind builds a new layout manager and nested adapter, so a recycled row reflects
        // only the item now bound.
        recyclerView.setLayoutManager(new FlowLayoutManager());
        C2MSkillItemAdapter adapter = new C2MSkillItemAdapter(itemChild);
        recyclerView.setAdapter(adapter);
    }

    public interface ItemClick {
        void itemClick(int position);
    }
}
