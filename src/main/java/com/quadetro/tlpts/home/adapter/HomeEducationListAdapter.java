/*
 * Binds education order rows: the first image as cover, the poster's avatar cropped to a circle,
 * the content text, a shortened creation time and the study price with a currency sign.
 */
package com.quadetro.tlpts.home.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.model.GrabOrderListBean;
import com.quadetro.tlpts.utils.RoundImageView;
import com.quadetro.tlpts.utils.RoundImageViewTwo;

import java.util.List;

public class HomeEducationListAdapter extends BaseQuickAdapter<GrabOrderListBean.ListBean, BaseViewHolder> {
    public HomeEducationListAdapter(List<GrabOrderListBean.ListBean> data) {
        super(R.layout.item_home_education_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GrabOrderListBean.ListBean item) {
        // With no images the cover is cleared, so a recycled row does not keep its earlier cover.
        RoundImageViewTwo view = helper.getView(R.id.iv_shop);
        // getImgs() must be non-null; only its first entry is loaded.
        if (item.getImgs().size() > 0) {
            Glide.with(mContext)
                    .load(item.getImgs().get(0))
                    .into(view);
        } else {
            Glide.with(mContext).clear(view);
        }
        RoundImageView view1 = helper.getView(R.id.iv_head);
        // The CircleCrop transform is applied through RequestOptions, so the avatar is drawn
        // round.
        Glide.with(mContext)
                .load(item.getUserInfo().getWechat_headimgurl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(view1);
        // substring(5) drops the first five characters of create_time; for a value shaped like
        // "yyyy-MM-dd HH:mm" it leaves "MM-dd HH:mm". A string shorter than five characters
        // throws.
        helper.setText(R.id.tv_name, item.getContent())
                .setText(R.id.tv_time, item.getCreate_time().substring(5, item.getCreate_time().length()))
                .setText(R.id.tv_price, "￥" + item.getProduct_details().getC_studyprice());
    }
}
