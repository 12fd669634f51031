/*
 * Binds search results of two kinds, shared orders and videos, into a multi-layout list and turns
 * each row tap into opening a detail screen. The constructor maps type 1 to the category layout,
 * type 2 to the education-list layout and type 3 to the video layout. convert branches on the
 * row's view type and reads only the bean that matches it: getShareBean for type 2 and
 * getVideoBean for type 3. Type 1 rows have a layout but no case, so nothing is bound on them.
 */
package com.quadetro.tlpts.home.adapter;

import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.jiedan.MultipleItemSearchResult;
import com.quadetro.tlpts.mine.AtyKeTangOrderDetails;
import com.quadetro.tlpts.model.GrabOrderListBean;
import com.quadetro.tlpts.model.VideoListBean;
import com.quadetro.tlpts.utils.RoundImageView;
import com.quadetro.tlpts.utils.RoundImageViewTwo;
import com.quadetro.tlpts.zimeiti.AtyVideoPlay2;

import java.util.List;

public class SearchResultOtherAdapter extends BaseMultiItemQuickAdapter<MultipleItemSearchResult, BaseViewHolder> {

    public SearchResultOtherAdapter(List<MultipleItemSearchResult> data) {
        super(data);

        addItemType(1, R.layout.item_search_categories_list);
        addItemType(2, R.layout.item_home_education_list);
        addItemType(3, R.layout.item_zimeiti_list);

    }

    @Override
    protected void convert(BaseViewHolder helper, final MultipleItemSearchResult item) {

        switch (helper.getItemViewType()) {

            case 2:
                // Type 2 rows rely on the share bean, and its image list, user info and create
                // time must not be null for the binding below to run.
                final GrabOrderListBean.ListBean shareBean = item.getShareBean();
                List<String> imgs = shareBean.getImgs();
                // Only the first image is shown, and the load is skipped when the list is empty,
                // so that get(0) is never called on an empty list.
                if (imgs.size() > 0) {
                    Glide.with(mContext).load(imgs.get(0)).into((RoundImageViewTwo) helper.getView(R.id.iv_shop));
                }
                // The avatar gets a CircleCrop transform, so it appears as a circle whatever the
                // image's shape.
                Glide.with(mContext).load(shareBean.getUserInfo().getWechat_headimgurl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((RoundImageView) helper.getView(R.id.iv_head));
                // The time text drops the first five characters of create_time: substring(5,
                // length) on a 12-character string keeps its last 7. The price is prefixed with
                // the ￥ sign.
                helper.setText(R.id.tv_name, shareBean.getContent())
                        .setText(R.id.tv_time, shareBean.getCreate_time().substring(5, shareBean.getCreate_time().length()))
                        .setText(R.id.tv_price, "￥" + shareBean.getSales_price());
                // A tap opens the order details screen with the shared order's id as the "id"
                // extra.
                helper.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent(mContext,AtyKeTangOrderDetails.class);
                        intent.putExtra("id",shareBean.getId());
                        mContext.startActivity(intent);
                    }
                });
                break;
            case 3:
                // Type 3 rows rely on the video bean, and its time string, top brand info and
                // brand must not be null.
                final VideoListBean.ListBean videoBean = item.getVideoBean();
                Glide.with(mContext).load(videoBean.getV_cover_img()).into((RoundImageViewTwo) helper.getView(R.id.iv_shop));
                // For the time, spaces are removed and characters from index 10 onward are kept.
                // For example, "ab cdefghij klm" becomes "abcdefghijklm" and then "klm". The same
                // replace is done twice so that the end index is the length of the stripped
                // string.
                helper.setText(R.id.tv_bf, videoBean.getView_count())
                        .setText(R.id.tv_ly, videoBean.getCollect_count())
                        .setText(R.id.tv_time, videoBean.getV_time().replace(" ", "").substring(10, videoBean.getV_time().replace(" ", "").length()))
                        .setText(R.id.tv_name, videoBean.getV_name())
                        .setText(R.id.tv_top_cate, videoBean.getTopBrandInfo().getBrand_name())
                        .setText(R.id.tv_cate, videoBean.getBrand().getBrand_name());
                // A tap opens the video player with the video's v_id as the "id" extra.
                helper.getView(R.id.ll_video).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent(mContext,AtyVideoPlay2.class);
                        intent.putExtra("id", videoBean.getV_id());
                        mContext.startActivity(intent);
                    }
                });

                break;
            default:
                break;

        }


    }
}
