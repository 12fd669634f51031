/*
 * Lists brands by brand name in a left column and highlights the single row whose adapter position
 * equals selectPosition.
 */
package com.quadetro.tlpts.zimeiti.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.model.AllBrands;

import java.util.List;

public class FenleiLeftAdapter1 extends BaseQuickAdapter<AllBrands, BaseViewHolder> {

    /**
     * Starts at 0, so the first brand is highlighted until setCheckPosition is called.
     */
    private int selectPosition = 0;

    public FenleiLeftAdapter1(List<AllBrands> datas) {
        super(R.layout.item_fenlei_left, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, AllBrands entity) {
        holder.setText(R.id.goods_name, entity.getBrand_name());
        // Both branches set the background and the marker, so a recycled row is fully reset. White
        // with a visible line marks the selected row, and f2f2f2 with no line marks the others.
        if (selectPosition == holder.getAdapterPosition()) {
            holder.setBackgroundRes(R.id.item_sp_rl, R.color.white);
            holder.getView(R.id.iv_line).setVisibility(View.VISIBLE);
        } else {
            holder.setBackgroundRes(R.id.item_sp_rl, R.color.f2f2f2);
            holder.getView(R.id.iv_line).setVisibility(View.GONE);
        }

    }

    public void setCheckPosition(int position) {
        this.selectPosition = position;
        // A full rebind is needed because the previously selected row must also be redrawn without
        // its highlight.
        notifyDataSetChanged();
    }

}
