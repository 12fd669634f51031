/*
 * Shows each category group as a title above a three-column grid of its child items. Tapping an
 * item opens AtyWeiGuanStudyResult for that child.
 */
package com.quadetro.tlpts.zimeiti.adapter;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.home.AtyWeiGuanStudyResult;
import com.quadetro.tlpts.model.AllCates;

import java.util.List;

/**
 * 分类适配器
 */
public class FenleiRightStudyAdapter extends BaseQuickAdapter<AllCates.Children, BaseViewHolder> {

    public FenleiRightStudyAdapter(List<AllCates.Children> data) {
        super(R.layout.item_fenlei_right_study, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final AllCates.Children item) {
        holder.setText(R.id.tv_name, item.getName());

        RecyclerView rvList = holder.getView(R.id.rv_list);
        // A new layout manager and a new FenleiRightAdapter are set on every bind, so a recycled
        // row shows only the current group's children.
        rvList.setLayoutManager(new GridLayoutManager(mContext, 3));

        final FenleiRightAdapter adapter = new FenleiRightAdapter(item.getChild());

        rvList.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                Intent intent = new Intent(mContext, AtyWeiGuanStudyResult.class);
                // position indexes item.getChild(), the same list the inner adapter shows, so
                // service_ids carries the tapped child's id. item is final so this listener can
                // capture it.
                intent.putExtra("service_ids", item.getChild().get(position).getId());
                mContext.startActivity(intent);
            }
        });
    }
}
