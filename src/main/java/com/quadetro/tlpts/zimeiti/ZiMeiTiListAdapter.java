/*
 * Fills one item_zimeiti_list cell per video: Glide loads the cover into the rounded image, and
 * text fields take the view and collect counts, a trimmed time, the name and two brand names.
 */
package com.quadetro.tlpts.zimeiti;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.model.VideoListBean;
import com.quadetro.tlpts.utils.RoundImageViewTwo;

import java.util.List;

public class ZiMeiTiListAdapter extends BaseQuickAdapter<VideoListBean.ListBean, BaseViewHolder> {
    public ZiMeiTiListAdapter(List<VideoListBean.ListBean> data) {
        super(R.layout.item_zimeiti_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListBean.ListBean item) {

        // Square brackets are stripped from the cover value before it is used as the image
        // address.
        Glide.with(mContext).load(item.getV_cover_img().replace("[", "").replace("]", "")).into((RoundImageViewTwo) helper.getView(R.id.iv_shop));
        // The time shown is the value with all spaces removed and its first 10 characters dropped,
        // so it needs at least 10 characters after that removal, or substring throws.
        helper.setText(R.id.tv_bf, item.getView_count())
                .setText(R.id.tv_ly, item.getCollect_count())
                .setText(R.id.tv_time, item.getV_time().replace(" ", "").substring(10, item.getV_time().replace(" ", "").length()))
                .setText(R.id.tv_name, item.getV_name())
                .setText(R.id.tv_top_cate, item.getTopBrandInfo().getBrand_name())
                .setText(R.id.tv_cate, item.getBrand().getBrand_name());

    }
}
