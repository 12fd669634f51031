/*
 * Binds each brand to a cell with its brand name and brand picture.
 */
package com.quadetro.tlpts.zimeiti.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.model.AllBrands;

import java.util.List;

public class FenleiRightAdapter1 extends BaseQuickAdapter<AllBrands.Brands, BaseViewHolder> {

    public FenleiRightAdapter1(List<AllBrands.Brands> data) {
        super(R.layout.item_fenlei_right, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AllBrands.Brands entity) {
        holder.setText(R.id.goods_name, entity.getBrand_name());
        // Glide loads getBrand_picpath() into iv_cover using the adapter's context. A recycled
        // cell gets the new brand's picture in the same view.
        Glide.with(mContext).load(entity.getBrand_picpath()).into((ImageView) holder.getView(R.id
                .iv_cover));
    }
}
