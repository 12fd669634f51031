/*
 * Shows order images in a grid or list, with each item being an image location string that Glide
 * loads into the row. Tapping an image opens AtyShowView and passes only that one string under
 * "imgs", not the whole list.
 */
package com.quadetro.tlpts.mine.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.AtyShowView;

import java.util.List;

public class OrderDetailsImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Refers to the same list handed to the base adapter, so changes to either are seen by both.
     */
    private List<String> imgs ;

    public OrderDetailsImageAdapter(List<String> imgs) {
        super(R.layout.item_order_img_details, imgs);
        this.imgs = imgs ;
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        Glide.with(mContext).load(item).into((ImageView) helper.getView(R.id.item_oimg));
        helper.getView(R.id.item_oimg).setOnClickListener(new View.OnClickListener() {
            @Override   
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AtyShowView.class);
                intent.putExtra("imgs", item);
                mContext.startActivity(intent);
            }
        });
    }
}
