/*
 * Shows a plain list of video brand names in a RecyclerView, one text row per ServiceVideoBean. It
 * uses the same item_service_ada row and the same holder pattern as the service list, but shows
 * getBrand_name. Views are inflated in onCreateViewHolder and filled in onBindViewHolder by
 * position from the shared list.
 */
package com.quadetro.tlpts.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadetro.tlpts.R;
import com.quadetro.tlpts.model.ServiceVideoBean;

import java.util.List;

public class ServiceVideoAdapter extends RecyclerView.Adapter<ServiceVideoAdapter.HomeSortViewHodler> {

    /**
     * This list is read on every getItemCount and bind call, so it must be non-null, and after it
     * changes the adapter has to be notified before rows update.
     */
    private List<ServiceVideoBean> mapLists;
    private Context mContext;
    /**
     * This field is set only when the three-argument constructor is used and stays null otherwise.
     */
    private String type;
    public ServiceVideoAdapter(Context mContext, List<ServiceVideoBean> mapLists, String type) {
        this.mContext=mContext;
        this.mapLists=mapLists;
        this.type=type;
    }
    public ServiceVideoAdapter(Context mContext, List<ServiceVideoBean> mapLists) {
        this.mContext=mContext;
        this.mapLists=mapLists;
    }

    @NonNull
    @Override
    public HomeSortViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_service_ada,parent,false);
        return new HomeSortViewHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeSortViewHodler hodler, final int position) {
            // Each row's text is the brand name of the bean at that position.
            hodler.tv_item.setText(mapLists.get(position).getBrand_name());
    }

    @Override
    public int getItemCount() {
        return mapLists.size();
    }
    /**
     * The holder keeps the text view found once at inflation, so binding only sets its text.
     */
    class HomeSortViewHodler extends RecyclerView.ViewHolder{
        TextView tv_item;
        HomeSortViewHodler(View itemView) {
            super(itemView);
            tv_item = itemView.findViewById(R.id.tv_item);
        }
    }
}
