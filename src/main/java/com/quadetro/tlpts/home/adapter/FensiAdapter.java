/*
 * Fills each follower row with the follower's avatar cropped to a circle, nickname, a signature
 * line with a label prefix, and the record's creation time. Every profile field comes from
 * getFansInfo(), while the time comes from the list item itself.
 */
package com.quadetro.tlpts.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.model.FenSiBean;

import java.util.List;

public class FensiAdapter extends BaseQuickAdapter<FenSiBean.ListBean, BaseViewHolder> {

    public FensiAdapter(List<FenSiBean.ListBean> data) {
        super(R.layout.item_fensi_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FenSiBean.ListBean item) {
        ImageView view = helper.getView(R.id.iv_shop);
        // The user image stands in while the avatar loads and when loading fails.
        Glide.with(mContext)
                .load(item.getFansInfo().getWechat_headimgurl())
                .apply(new RequestOptions().placeholder(R.mipmap.user).error(R.mipmap.user).dontAnimate().circleCrop()).into(view);

        helper.setText(R.id.tv_name, item.getFansInfo().getNike())
                .setText(R.id.tv_beizhu, "签名：" + item.getFansInfo().getSignature())
                .setText(R.id.tv_service, item.getCreate_time());

    }
}
