/*
 * Fills each followed-author row with a circular avatar, nickname, signature line, record time and
 * the brand name of the author's first service. All author data comes from getAuthorInfo(), while
 * the time comes from the list item.
 */
package com.quadetro.tlpts.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.model.AuthorInfo;
import com.quadetro.tlpts.model.GuanZhuBean;

import java.util.List;

public class GuanZhuAdapter extends BaseQuickAdapter<GuanZhuBean.ListBean, BaseViewHolder> {
    public GuanZhuAdapter(List<GuanZhuBean.ListBean> data) {
        super(R.layout.item_guanzhu_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuanZhuBean.ListBean item) {
        ImageView view = helper.getView(R.id.iv_shop);
        Glide.with(mContext)
                .load(item.getAuthorInfo().getWechat_headimgurl())
                .apply(new RequestOptions().placeholder(R.mipmap.user).error(R.mipmap.user).dontAnimate().circleCrop()).into(view);
        // Only the first entry of getServices() is read, and it is cast to
        // AuthorInfo.ServicesInfo, so the list must hold that type and have at least one entry.
        helper.setText(R.id.tv_type, ((AuthorInfo.ServicesInfo) item.getAuthorInfo().getRoleInfo().getServices().get(0)).getBrand_name()).setText(R.id.tv_beizhu, "签名：" + item.getAuthorInfo().getSignature());

        helper.setText(R.id.tv_name, item.getAuthorInfo().getNike()).setText(R.id.tv_service, item.getCreate_time());

    }
}
