/*
 * Shows messages in message_dapter_item rows with time, title and a read marker, and exposes the
 * delete icon as a child click.
 */
package com.quadetro.tlpts.mine.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.model.MessageBean;

import java.util.List;
import java.util.Objects;

public class AtyMessageAdapter extends BaseQuickAdapter<MessageBean.Message, BaseViewHolder> {
    public AtyMessageAdapter(@Nullable List<MessageBean.Message> data) {
        super(R.layout.message_dapter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean.Message item) {
        // The delete tap goes to the adapter's item-child click listener, not to a handler in this
        // class.
        helper.addOnClickListener(R.id.iv_delete);
        // requireNonNull throws NullPointerException when a message has no time or title.
        helper.setText(R.id.tv_create_time, Objects.requireNonNull(item.getN_time()))
                .setText(R.id.tv_title, Objects.requireNonNull(item.getN_title()));
        // The marker is visible either way; only its colour changes. It is red when is_read is the
        // string "false", and grey otherwise, including when is_read is null.
        if ("false".equals(item.getIs_read())) {
            helper.getView(R.id.tv_isread).setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.tv_isread, mContext.getResources().getColor(R.color.red));
        } else {
            helper.getView(R.id.tv_isread).setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.tv_isread, mContext.getResources().getColor(R.color.color_b2b2b2));
        }

    }
}
