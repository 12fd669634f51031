/*
 * Lists FAQ entries as a numbered question over an indented answer.
 */
package com.quadetro.tlpts.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.model.AppFaq;

import java.util.List;

public class FaqAdapter extends BaseQuickAdapter<AppFaq,BaseViewHolder> {
    public FaqAdapter(List<AppFaq> list) {
        super(R.layout.item_faq_list,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppFaq item) {
        // The number is the position plus one, so the first row reads "1：" followed by its title.
        // The answer is indented by eight spaces.
        helper.setText(R.id.tv_question,(helper.getLayoutPosition()+1)+"："+item.getF_title())
                .setText(R.id.tv_answer,"        "+item.getF_introduce());
    }
}
