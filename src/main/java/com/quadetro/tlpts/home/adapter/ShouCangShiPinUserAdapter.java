/*
 * Renders a user's saved videos, each wrapping a VideoDetailsBean, and forwards two row actions
 * through one callback interface. convert unwraps getVideoInfo, loads getV_videoroute into the
 * cover view, sets the title, play count and time, and wires two listeners. The delete button
 * calls itemDeteleClick and the row body calls itemClick, each with the layout position read when
 * tapped.
 */
package com.quadetro.tlpts.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.model.ShouCangVideoListBean;
import com.quadetro.tlpts.model.VideoDetailsBean;

import java.util.List;

/**
 * <p> 收藏视频 item<p/>
 */

public class ShouCangShiPinUserAdapter extends BaseQuickAdapter<ShouCangVideoListBean.ListBean, BaseViewHolder> {

    /**
     * Both taps go through this callback, which the only constructor requires.
     */
    private ItemClick itemClick;

    public ShouCangShiPinUserAdapter(List<ShouCangVideoListBean.ListBean> data,ItemClick itemClick) {
        super(R.layout.item_shoucang_shipin_list, data);
        this.itemClick=itemClick;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ShouCangVideoListBean.ListBean item) {

        // Every field shown comes from this nested bean, so getVideoInfo must not return null.
        VideoDetailsBean videoInfo = item.getVideoInfo();

        // The image is loaded from the video route, not from a cover image field.
        Glide.with(mContext).load(videoInfo.getV_videoroute())
                .into((ImageView) helper.getView(R.id.iv_shop));
        helper.setText(R.id.tv_name, videoInfo.getV_name())
                .setText(R.id.tv_beizhu, "播放：" + videoInfo.getView_count() + "次")
                .setText(R.id.tv_service, videoInfo.getV_time());

        // Unlike the plain saved-video list, this one keeps btnlahei visible and uses it to
        // request deletion.
        helper.getView(R.id.btnlahei).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClick.itemDeteleClick(helper.getLayoutPosition());
            }
        });

        helper.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClick.itemClick(helper.getLayoutPosition());
            }
        });
    }

    public interface ItemClick {
        void itemClick(int position);

        void itemDeteleClick(int position);
    }
}
