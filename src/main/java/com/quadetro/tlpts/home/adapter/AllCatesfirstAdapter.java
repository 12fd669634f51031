/*
 * Binds each second-level category to a row with its name and a flow-laid-out set of third-level
 * items drawn by FlowCatesItemAdapter. A tap on an item goes to the CatesInterfaceClick listener
 * with the item's index, this row's position and this category's name. AllCatesAdapter creates
 * these adapters inside its rows and supplies the listener.
 */
package com.quadetro.tlpts.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.interfaces.CatesInterfaceClick;
import com.quadetro.tlpts.model.AllCates;
import com.quadetro.tlpts.third.FlowLayout.FlowLayoutManager;

import java.util.List;

public class AllCatesfirstAdapter extends BaseQuickAdapter<AllCates.Children, BaseViewHolder> {
    private CatesInterfaceClick itemClick;
    private List<AllCates.Children> allCatesList;

    public AllCatesfirstAdapter(List<AllCates.Children> data, CatesInterfaceClick itemClick) {
        super(R.layout.all_cates_firt_item, data);
        this.itemClick = itemClick;
        this.allCatesList = data;
    }

    /**
     * This form stores no listener, so itemClick stays null.
     */
    public AllCatesfirstAdapter(List<AllCates.Children> data) {
        super(R.layout.all_cates_firt_item, data);
        this.allCatesList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllCates.Children item) {
        helper.setText(R.id.tv_name, item.getName());
        List<AllCates.CatesfirstBean> child = item.getChild();
        RecyclerView rl_list = helper.getView(R.id.rl_list);
        rl_list.setLayoutManager(new FlowLayoutManager());
        FlowCatesItemAdapter flowCatesItemAdapter = new FlowCatesItemAdapter(child);
        rl_list.setAdapter(flowCatesItemAdapter);
        flowCatesItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The second argument is this row's index within its own second-level list, not
                // the top-level category's index; the name identifies which second-level category
                // held the tapped item.
                itemClick.childItemClick(position, helper.getLayoutPosition(), item.getName());
            }
        });
    }
}
