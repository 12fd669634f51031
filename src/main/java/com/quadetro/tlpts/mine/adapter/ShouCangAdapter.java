/*
 * Lists users drawn from each entry's takeUserInfo, showing a circular avatar, nickname, display
 * id and how many orders they served. The note field always reads the fixed text "无", and the
 * service count is wrapped as "服务：N次". No click handling is set here.
 */
package com.quadetro.tlpts.mine.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.model.ShouCangUserBean;

import java.util.List;

public class ShouCangAdapter extends BaseQuickAdapter<ShouCangUserBean.ListBean, BaseViewHolder> {

    public ShouCangAdapter(List<ShouCangUserBean.ListBean> data) {
        super(R.layout.item_shoucang_list, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ShouCangUserBean.ListBean bean) {

        // circleCrop rounds the avatar, and the user icon covers both loading and a failed load.
        Glide.with(mContext).load(bean.getTakeUserInfo().getWechat_headimgurl())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.user)
                        .error(R.mipmap.user)
                        .dontAnimate()
                        .circleCrop())
                .into((ImageView) helper.getView(R.id.iv_shop));

        helper.setText(R.id.tv_name, bean.getTakeUserInfo().getNike())
                .setText(R.id.tv_type, bean.getTakeUserInfo().getShow_id())
                .setText(R.id.tv_beizhu, "无")
                .setText(R.id.tv_service, "服务：" + bean.getTakeOrderNum() + "次");
    }

}
