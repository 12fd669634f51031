/*
 * Top level of a three-level category browser. Each row shows a category name above a vertical
 * nested list of that category's children, drawn by InitiationfirstAdapter. That adapter nests
 * InitiationItemAdapter grids in turn. The list passed in is kept by reference as given.
 */
package com.quadetro.tlpts.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadetro.tlpts.R;
import com.quadetro.tlpts.model.AllCates;

import java.util.List;

public class InitiationAdapter extends RecyclerView.Adapter<InitiationAdapter.HomeSortViewHodler>{
    private Context mContext ;
    private List<AllCates.CateGorys> mapLists;

    /**
     * Sets only the context and leaves mapLists null, so getItemCount and binding need the list
     * from the two-argument constructor.
     */
    public InitiationAdapter(Context context) {
        mContext = context ;
    }

    public InitiationAdapter(Context mContext, List<AllCates.CateGorys> mapLists) {
        this.mContext = mContext;
        this.mapLists = mapLists;
    }

    @NonNull
    @Override
    public HomeSortViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_more_adapter,parent,false) ;
        HomeSortViewHodler homeSortViewHodler=new HomeSortViewHodler(view) ;
        return homeSortViewHodler;
    }

    @Override
    public void onBindViewHolder(@NonNull HomeSortViewHodler hodler, int position) {
        hodler.tv_name.setText(mapLists.get(position).getName());
        // A new LinearLayoutManager and a new child adapter are built on every bind. A recycled
        // row therefore shows the current category's children instead of the ones it held before.
        hodler.rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        InitiationfirstAdapter adapter = new InitiationfirstAdapter(mContext,mapLists.get(position).getChild());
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
            // item_more_adapter must provide tv_name and rv_list for these lookups.
            rv_list = view.findViewById(R.id.rv_list);
        }
    }
}
