/*
 * Middle level of the category browser, created per row by InitiationAdapter. Each row shows a
 * sub-category name above a grid of that sub-category's leaf entries, drawn by
 * InitiationItemAdapter.
 */
package com.quadetro.tlpts.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadetro.tlpts.R;
import com.quadetro.tlpts.model.AllCates;

import java.util.List;

public class InitiationfirstAdapter extends RecyclerView.Adapter<InitiationfirstAdapter.HomeSortViewHodler>{
    private Context mContext ;
    private List<AllCates.Children> mapLists;

    public InitiationfirstAdapter(Context mContext, List<AllCates.Children> mapLists) {
        this.mContext = mContext;
        this.mapLists = mapLists;
    }

    @NonNull
    @Override
    public HomeSortViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_more_first_adapter,parent,false) ;
        HomeSortViewHodler homeSortViewHodler=new HomeSortViewHodler(view) ;
        return homeSortViewHodler;
    }

    @Override
    public void onBindViewHolder(@NonNull HomeSortViewHodler hodler, int position) {
        hodler.tv_name.setText(mapLists.get(position).getName());
        // A span count of 4 lays out the leaf entries four per row. For example, nine entries fill
        // three rows of 4, 4 and 1.
        hodler.rv_list.setLayoutManager(new GridLayoutManager(mContext,4));
        // The child adapter is rebuilt on each bind, so a recycled row never keeps a previous
        // sub-category's entries.
        InitiationItemAdapter adapter = new InitiationItemAdapter(mContext,mapLists.get(position).getChild());
        hodler.rv_list.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return mapLists.size();
    }

    class HomeSortViewHodler extends RecyclerView.ViewHolder{
        TextView tv_name;
        RecyclerView rv_list;
        HomeSortViewHodler(View view){
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            rv_list = view.findViewById(R.id.rv_list);
        }
    }
}
