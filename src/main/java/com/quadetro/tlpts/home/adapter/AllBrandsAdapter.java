/*
 * Binds each top-level brand group to a row showing its name and a nested, flow-laid-out list of
 * its child brands drawn by FlowBrandsItemAdapter. A tap on a child brand goes to the ItemClick
 * callback given to the constructor, with the child's index and the group's row position. Each
 * bind builds a fresh child adapter from the group's data, so the check marks shown come from each
 * brand's isChoose() flag rather than from state kept here.
 */
package com.quadetro.tlpts.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.model.AllBrands;
import com.quadetro.tlpts.third.FlowLayout.FlowLayoutManager;

import java.util.List;

public class AllBrandsAdapter extends BaseQuickAdapter<AllBrands, BaseViewHolder> {
    private int firstSelect = -1;
    private int firstfatherPosition = -1;
    private ItemClick itemClick;
    private List<AllBrands> allCatesList;

    public AllBrandsAdapter(List<AllBrands> data, ItemClick itemClick) {
        super(R.layout.all_cates_item, data);
        this.itemClick = itemClick;
        this.allCatesList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllBrands item) {
        helper.setText(R.id.tv_name, item.getBrand_name());
        List<AllBrands.Brands> child = item.getChild();
        RecyclerView rl_list = helper.getView(R.id.rl_list);
        // A new layout manager and child adapter are set on every bind, replacing whatever
        // children a recycled row showed for another group.
        rl_list.setLayoutManager(new FlowLayoutManager());
        FlowBrandsItemAdapter flowCatesItemAdapter = new FlowBrandsItemAdapter(child);
        rl_list.setAdapter(flowCatesItemAdapter);
        flowCatesItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getLayoutPosition is read when the tap happens, not at bind time, so the outer
                // index reflects the row's current place in the list.
                itemClick.childItemClick(position, helper.getLayoutPosition());
            }
        });

        helper.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * childItemClick receives the inner brand index first and the outer group position second.
     */
    public interface ItemClick {
        void itemClick(int position);

        void childItemClick(int secondPosition, int firstPosition);
    }
}
