/*
 * Renders replies as one styled line: the user name inside a coloured font tag, a full-width
 * colon, then the content. The line is parsed with Html.fromHtml.
 */
package com.quadetro.tlpts.home.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.model.ReplyVideoListBean;

import java.util.List;

public class ReplyVideoListAdapter extends BaseQuickAdapter<ReplyVideoListBean.ReplyList, BaseViewHolder> {
    private ItemClick itemClick;

    /**
     * The callback constructor inflates item_shoucang_shipin_list, while the list-only one uses
     * item_reply_video_list. Both layouts need tv_text1.
     */
    public ReplyVideoListAdapter(List<ReplyVideoListBean.ReplyList> data, ItemClick itemClick) {
        super(R.layout.item_shoucang_shipin_list, data);
        this.itemClick = itemClick;
    }

    public ReplyVideoListAdapter(List<ReplyVideoListBean.ReplyList> list) {
        super(R.layout.item_reply_video_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplyVideoListBean.ReplyList item) {
        // Name and content are joined into the markup as they stand, so any HTML in them is parsed
        // along with the font tag.
        helper.setText(R.id.tv_text1, Html.fromHtml("<font color=\"#f16622\">" + item.getUser_name() + "</font>" + "：" + item.getContent()));
    }

    public interface ItemClick {
        void itemClick(int pos);
    }
}
