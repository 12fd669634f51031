/*
 * Adapts search results for a list with several row layouts, where each item's type picks its
 * layout. Types 1, 2 and 3 are registered with layouts in the constructor, and convert fills in
 * only type 1 rows, which are categories. Tapping a category row opens the order screen and passes
 * both its top category id and its own id.
 */
package com.quadetro.tlpts.home.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.home.AtyXiadan;
import com.quadetro.tlpts.jiedan.MultipleItemSearchResult;

import java.util.List;

/**
 * <p> adapter <p/>
 */

public class SearchResultAdapter extends BaseMultiItemQuickAdapter<MultipleItemSearchResult, BaseViewHolder> {

    public SearchResultAdapter(List<MultipleItemSearchResult> data) {
        super(data);

        // Each type number passed to addItemType must match a value the items report as their
        // type, or the row has no layout to inflate; types 2 and 3 share one layout.
        addItemType(1, R.layout.item_search_categories_list);
        addItemType(2, R.layout.item_home_education_list);
        addItemType(3, R.layout.item_home_education_list);

    }

    @Override
    protected void convert(BaseViewHolder helper, final MultipleItemSearchResult item) {

        // Only case 1 sets any data, so rows of types 2 and 3 reach the default branch and show
        // their layout unfilled.
        switch (helper.getItemViewType()) {

            case 1:
                //分类
                helper.setText(R.id.tv_category, item.getBean().getName());
                // The listener is set again on every bind, so a recycled row always opens the
                // category it currently shows, because item is captured per call.
                helper.getView(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent(mContext, AtyXiadan.class);
                        // Both extras are needed: "cate_id" carries the parent category's id from
                        // getTopCate, and "cate_item_id" carries the tapped category's own id.
                        intent.putExtra("cate_id",item.getBean().getTopCate().getId());
                        intent.putExtra("cate_item_id",item.getBean().getId());
                        mContext.startActivity(intent);
                    }
                });
                break;
            default:
                break;

        }


    }
}
