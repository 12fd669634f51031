/*
 * Shows each ServiceBean as a name header in all_cates_item. Below the header, its WorkChild
 * entries are laid out by FlowLayoutManager and handed to SkillItemAdapter. The constructor's list
 * feeds BaseQuickAdapter and is kept in allCatesList.
 */
package com.quadetro.tlpts.home.adapter;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.model.ServiceBean;
import com.quadetro.tlpts.third.FlowLayout.FlowLayoutManager;

import java.util.List;

public class MySkillAdapter extends BaseQuickAdapter<ServiceBean, BaseViewHolder> {
    private List<ServiceBean> allCatesList;
    private ItemClick itemClick;
    public MySkillAdapter(List<ServiceBean> list,ItemClick itemClick) {
        super(R.layout.all_cates_item,list);
        this.itemClick = itemClick;
        allCatesList = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceBean item) {
        helper.setText(R.id.tv_name,item.getName());
        List<ServiceBean.WorkChild> itemChild = item.getChild();
        RecyclerView recyclerView = helper.getView(R.id.rl_list);
        // A new layout manager and nested adapter per bind keep a recycled row tied to the current
        // item's children.
        recyclerView.setLayoutManager(new FlowLayoutManager());
        SkillItemAdapter adapter = new SkillItemAdapter(itemChild);
        recyclerView.setAdapter(adapter);
    }

    public interface ItemClick{
        void itemClick(int position);
    }
}
