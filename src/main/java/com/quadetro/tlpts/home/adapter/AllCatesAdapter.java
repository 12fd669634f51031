/*
 * Binds each top-level category to a row with its name and a vertical list of its second-level
 * children, which AllCatesfirstAdapter draws. The CatesInterfaceClick listener is not called here;
 * it is handed to each nested adapter, which reports taps on the third-level items.
 */
package com.quadetro.tlpts.home.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.interfaces.CatesInterfaceClick;
import com.quadetro.tlpts.model.AllCates;

import java.util.List;

public class AllCatesAdapter extends BaseQuickAdapter<AllCates.CateGorys, BaseViewHolder> {
    private CatesInterfaceClick itemClick;
    private List<AllCates.CateGorys> allCatesList;

    public AllCatesAdapter(List<AllCates.CateGorys> data, CatesInterfaceClick itemClick) {
        super(R.layout.all_cates_item, data);
        this.itemClick = itemClick;
        this.allCatesList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllCates.CateGorys item) {
        helper.setText(R.id.tv_name, item.getName());
        List<AllCates.Children> child = item.getChild();
        RecyclerView rl_list = helper.getView(R.id.rl_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rl_list.setLayoutManager(linearLayoutManager);
        // A new nested adapter is built on each bind, so a recycled row never keeps the children
        // of the category it showed before.
        AllCatesfirstAdapter allCatesfirstAdapter = new AllCatesfirstAdapter(child, itemClick);
        rl_list.setAdapter(allCatesfirstAdapter);
    }
}
