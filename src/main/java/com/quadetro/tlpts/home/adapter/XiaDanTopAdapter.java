/*
 * Shows top categories with an image, a name and an arrow, where the arrow marks the chosen item.
 * convert reads isChoose on each bind, so a selection change shows once the caller updates the
 * beans and refreshes the list. Taps are forwarded to the ItemClick with the row's layout
 * position.
 */
package com.quadetro.tlpts.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.model.TopCates;

import java.util.List;

/**
 * <p> 技能分类 item<p/>
 */

public class XiaDanTopAdapter extends BaseQuickAdapter<TopCates.TopBean, BaseViewHolder> {

    private ItemClick itemClick;
    /**
     * This field points to the same list given to the base adapter, not a copy.
     */
    private List<TopCates.TopBean> eduCationmapList;

    public XiaDanTopAdapter(List<TopCates.TopBean> data, ItemClick itemClick) {
        super(R.layout.item_xiadan_top_list, data);
        this.itemClick = itemClick;
        this.eduCationmapList = data;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final TopCates.TopBean item) {
        // Both branches set the arrow's visibility, so a recycled view never keeps an arrow from
        // another item. INVISIBLE keeps the arrow's space, so rows don't shift when the choice
        // changes.
        if (item.isChoose()) {
            helper.getView(R.id.iv_arrow).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_arrow).setVisibility(View.INVISIBLE);
        }
        helper.setText(R.id.tv_name,item.getCtype_name());
        Glide.with(mContext).load(item.getCtype_img()).into((ImageView) helper.getView(R.id.iv_cover));

        helper.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap only reports the position; the chosen flag is not changed here.
                itemClick.itemClick(helper.getLayoutPosition());
            }
        });
    }

    public interface ItemClick {
        void itemClick(int position);
    }

}
