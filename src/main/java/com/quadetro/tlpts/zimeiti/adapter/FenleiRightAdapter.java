/*
 * Binds each first-level category to a cell with its name and a cover image.
 */
package com.quadetro.tlpts.zimeiti.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.model.AllCates;

import java.util.List;

public class FenleiRightAdapter extends BaseQuickAdapter<AllCates.CatesfirstBean, BaseViewHolder> {

    public FenleiRightAdapter(List<AllCates.CatesfirstBean> data) {
        super(R.layout.item_fenlei_right, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AllCates.CatesfirstBean entity) {
        holder.setText(R.id.goods_name, entity.getName());
        // Glide loads the getImg() address into iv_cover using the adapter's context. When a cell
        // is rebound, the new item's image replaces the old one in the same view.
        Glide.with(mContext).load(entity.getImg()).into((ImageView) holder.getView(R.id
                .iv_cover));
    }
}
