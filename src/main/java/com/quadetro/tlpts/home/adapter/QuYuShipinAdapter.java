/*
 * Renders video entries with a cover, view and collect counts, a trimmed time and a name. It
 * forwards three kinds of tap (cover, update and delete) to one callback, each by the row's
 * current layout position.
 */
package com.quadetro.tlpts.home.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.model.VideoListBean;
import com.quadetro.tlpts.utils.RoundImageViewTwo;

import java.util.List;

public class QuYuShipinAdapter extends BaseQuickAdapter<VideoListBean.ListBean,BaseViewHolder>{

    private ItemClick itemClick;

    /**
     * Leaves itemClick null, so the cover, update and delete taps need the two-argument
     * constructor.
     */
    public QuYuShipinAdapter(List<VideoListBean.ListBean> data) {
        super(R.layout.item_qysp_list, data);
    }

    public QuYuShipinAdapter(List<VideoListBean.ListBean> data,ItemClick itemClick) {
        super(R.layout.item_qysp_list, data);
        this.itemClick = itemClick;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListBean.ListBean item) {
        // Every '[' and ']' is stripped from the cover string, so "[a.jpg]" loads as "a.jpg".
        // iv_shop must be a RoundImageViewTwo for the cast.
        Glide.with(mContext).load(item.getV_cover_img().replace("[","").replace("]","")).into((RoundImageViewTwo)helper.getView(R.id.iv_shop));
        // The time shows v_time from its sixth character on, and a string shorter than five
        // characters throws StringIndexOutOfBoundsException.
        helper.setText(R.id.tv_bf,item.getView_count())
                .setText(R.id.tv_ly,item.getCollect_count())
                .setText(R.id.tv_time,item.getV_time().substring(5,item.getV_time().length()))
                .setText(R.id.tv_name,item.getV_name());
        // Each listener reads getLayoutPosition at tap time instead of capturing a position at
        // bind.
        helper.getView(R.id.iv_shop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.itemClick(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.itemUpdateClick(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.itemDelClick(helper.getLayoutPosition());
            }
        });
    }
    public interface ItemClick{
        void itemClick(int pos);
        void itemUpdateClick(int pos);
        void itemDelClick(int pos);
    }
}
