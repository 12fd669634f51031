/*
 * Lists service cities by district name; tapping a row passes that ServiceCity to the hosting
 * screen's setDetailAddress. The Context given to the constructor is used both to inflate rows and
 * as that screen, so it must be an AtyChooseServiceCity or the cast in the click handler fails.
 */
package com.quadetro.tlpts.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadetro.tlpts.R;
import com.quadetro.tlpts.home.AtyChooseServiceCity;
import com.quadetro.tlpts.model.ServiceCity;

import java.util.List;

public class AtyChooseCityAdapter extends RecyclerView.Adapter<AtyChooseCityAdapter.MyViewHolder> {
    List<ServiceCity> poiAddressBean;
    Context mContext;

    public AtyChooseCityAdapter(Context context, List<ServiceCity> data) {
        this.poiAddressBean = data;
        mContext = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_choose_city_ada, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The city is captured in a final local so the click listener delivers the city bound to
        // this row at this time; the local shadows the list field of the same name.
        final ServiceCity poiAddressBean = this.poiAddressBean.get(position);
        holder.tv_city.setText(poiAddressBean.getDistrict());
        holder.ll_item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AtyChooseServiceCity) mContext).setDetailAddress(poiAddressBean);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        if (poiAddressBean != null) {
            return poiAddressBean.size();
        } else {
            return 0;
        }
    }

    /**
     * Holds the row's text and clickable container so binding does not look them up again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_city;
        LinearLayout ll_item_layout;


        public MyViewHolder(View itemView) {
            super(itemView);
            tv_city = itemView.findViewById(R.id.tv_city);
            ll_item_layout = itemView.findViewById(R.id.ll_item_layout);
        }
    }
}
