/*
 * Shows saved addresses in item_address_list rows and reports edit and delete taps to the
 * ItemClick given at construction, identifying the tapped row by its position.
 */
package com.quadetro.tlpts.mine.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.model.AddressEntity;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressEntity.ListBean, BaseViewHolder> {
    /**
     * The click handlers call this with no null check, so it must be non-null by the time a row is
     * tapped.
     */
    private ItemClick itemClick;
    public AddressAdapter(List<AddressEntity.ListBean> data, ItemClick itemClick) {
        super(R.layout.item_address_list, data);
        this.itemClick = itemClick;
    }
    @Override
    protected void convert(final BaseViewHolder helper, AddressEntity.ListBean item) {
        // The address is province, city, region and street joined with no separator, and a null
        // part shows as the text "null". The default tag is visible only when is_default equals
        // "1".
        helper.setText(R.id.tv_name, item.getUsername())
                .setText(R.id.tv_phone, item.getUserphone())
                .setText(R.id.tv_address, item.getProvince() + item.getCity() + item.getRegion()+item.getAddress())
                .getView(R.id.tv_type).setVisibility("1".equals(item.getIs_default())?View.VISIBLE:View.GONE);


        helper.getView(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.editClick(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.delClick(helper.getLayoutPosition());
            }
        });

    }


    public interface ItemClick {
        void editClick(int pos);

        void delClick(int pos);
    }
}
