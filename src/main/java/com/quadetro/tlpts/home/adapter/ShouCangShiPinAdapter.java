/*
 * Renders saved videos as rows with a cover image, a title, a play count and a time, and passes
 * row taps to a callback. Each bind builds a Glide request that rounds selected corners of the
 * cover by 6dp, converted to pixels for the screen density. The delete button in the shared row
 * layout is hidden, and taps on the row report the row's layout position to the ItemClick given at
 * construction.
 */
package com.quadetro.tlpts.home.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.model.VideoDetailsBean;
import com.quadetro.tlpts.utils.DensityUtil;
import com.quadetro.tlpts.utils.RoundImageViewTwo;
import com.quadetro.tlpts.utils.RoundedCornersTransform;

import java.util.List;

/**
 * <p> 收藏视频 item<p/>
 */

public class ShouCangShiPinAdapter extends BaseQuickAdapter<VideoDetailsBean, BaseViewHolder> {

    /**
     * This callback receives row taps, and the one-argument constructor leaves it unset.
     */
    private ItemClick itemClick;

    public ShouCangShiPinAdapter(List<VideoDetailsBean> data) {
        super(R.layout.item_shoucang_shipin_list, data);
    }

    public ShouCangShiPinAdapter(List<VideoDetailsBean> data,ItemClick itemClick) {
        super(R.layout.item_shoucang_shipin_list, data);
        this.itemClick=itemClick;
    }

    @Override
    protected void convert(final BaseViewHolder helper, VideoDetailsBean item) {

        // The 6dp radius goes through dip2px, so the rounding looks the same on screens of any
        // density.
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(mContext, DensityUtil.dip2px(mContext, 6.0f));
        // The true, false, true, false flags pick which corners are rounded, so only two of the
        // four get the radius.
        roundedCornersTransform.setNeedCorner(true, false, true, false);

        // The white placeholder fills the image view until the cover loads.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.color.white)
                .transform(roundedCornersTransform);

        // asBitmap makes Glide decode the cover as a bitmap before the rounded-corner transform is
        // applied.
        Glide.with(mContext).asBitmap().load(item.getV_cover_img())
                .apply(requestOptions)
                .into((RoundImageViewTwo) helper.getView(R.id.iv_shop));
        // The play count text wraps the number, for example 12 becomes "播放：12次", and btnlahei is
        // hidden because this list offers no delete action.
        helper.setText(R.id.tv_name, item.getV_name())
                .setText(R.id.tv_beizhu, "播放：" + item.getView_count() + "次")
                .setText(R.id.tv_service, item.getV_time()).getView(R.id.btnlahei).setVisibility(View.GONE);

        helper.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, so it matches the row's current place
                // in the list.
                itemClick.itemClick(helper.getLayoutPosition());
            }
        });
    }

    public interface ItemClick {
        void itemClick(int position);
    }
}
