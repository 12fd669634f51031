/*
 * Shows a plain list of service names in a RecyclerView, one text row per ServiceBean.
 * onCreateViewHolder inflates item_service_ada, the holder looks up its text view once, and
 * onBindViewHolder then only sets the name for the position. The list passed in is read directly,
 * so changes to it show after the adapter is notified.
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
import com.quadetro.tlpts.model.ServiceBean;

import java.util.List;

public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.HomeSortViewHodler> {

    /**
     * This list backs both getItemCount and onBindViewHolder, so it must be non-null before the
     * RecyclerView asks for its size.
     */
    private List<ServiceBean> mapLists;
    private Context mContext;
    /**
     * Only the three-argument constructor sets type; with the two-argument constructor it stays
     * null.
     */
    private String type;
    public ServiceAdapter(Context mContext, List<ServiceBean> mapLists,String type) {
        this.mContext=mContext;
        this.mapLists=mapLists;
        this.type=type;
    }
    public ServiceAdapter(Context mContext, List<ServiceBean> mapLists) {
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
            // Each row shows the getName value of the bean at the same index.
            hodler.tv_item.setText(mapLists.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return mapLists.size();
    }
    /**
     * Looking up tv_item once per inflated view spares a findViewById call on every rebind.
     */
    class HomeSortViewHodler extends RecyclerView.ViewHolder{
        TextView tv_item;
        HomeSortViewHodler(View itemView) {
            super(itemView);
            tv_item = itemView.findViewById(R.id.tv_item);
        }
    }
}
