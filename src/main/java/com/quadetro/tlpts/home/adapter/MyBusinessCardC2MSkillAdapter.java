/*
 * Shows each ServiceVideoBean as a brand-name header in business_cates_item. Below the header, its
 * child entries are laid out by FlowLayoutManager and drawn by MyBusinessCardC2MSkillItemAdapter.
 * The list given to the constructor is passed to BaseQuickAdapter and also kept in allCatesList.
 */
package com.quadetro.tlpts.home.adapter;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.model.ServiceVideoBean;
import com.quadetro.tlpts.third.FlowLayout.FlowLayoutManager;

import java.util.List;

public class MyBusinessCardC2MSkillAdapter extends BaseQuickAdapter<ServiceVideoBean, BaseViewHolder> {
    private List<ServiceVideoBean> allCatesList;
    private ItemClick itemClick;
    public MyBusinessCardC2MSkillAdapter(List<ServiceVideoBean> list,ItemClick itemClick) {
        super(R.layout.business_cates_item,list);
        this.itemClick = itemClick;
        allCatesList = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceVideoBean item) {
        helper.setText(R.id.tv_name, item.getBrand_name());
        List<ServiceVideoBean.VideoChild> itemChild = item.getChild();
        RecyclerView recyclerView = helper.getView(R.id.rl_list);
        // A fresh layout manager and nested adapter are made on every bind. A recycled row then
        // holds only the current item's children.
        recyclerView.setLayoutManager(new FlowLayoutManager());
        MyBusinessCardC2MSkillItemAdapter adapter = new MyBusinessCardC2MSkillItemAdapter(itemChild);
        recyclerView.setAdapter(adapter);
    }

    public interface ItemClick{
        void itemClick(int position);
    }
}
