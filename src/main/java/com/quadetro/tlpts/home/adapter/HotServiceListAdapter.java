/*
 * Shows hot-search keywords as a row of text items and opens the ordering screen for the keyword
 * that is tapped. The constructor supplies the context and the list. onCreateViewHolder inflates
 * one text item per row, and onBindViewHolder sets the keyword name and attaches the click that
 * starts AtyXiadan. getItemCount reports the list size, so the list must be non-null before the
 * adapter is attached.
 */
package com.quadetro.tlpts.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadetro.tlpts.R;
import com.quadetro.tlpts.home.AtyXiadan;
import com.quadetro.tlpts.model.HotSearchEntity;

import java.util.List;

public class HotServiceListAdapter extends RecyclerView.Adapter<HotServiceListAdapter.HomeSortViewHodler>{
    /**
     * Used both to inflate rows and to start AtyXiadan from a tap.
     */
    private Context mContext ;
    private  List<HotSearchEntity.HotKeyWord> mapLists;

    public HotServiceListAdapter(Context mContext, List<HotSearchEntity.HotKeyWord> mapLists) {
        this.mContext = mContext;
        this.mapLists = mapLists;
    }
    @NonNull
    @Override
    public HomeSortViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_hot_search_ada,parent,false) ;
        HomeSortViewHodler homeSortViewHodler=new HomeSortViewHodler(view) ;
        return homeSortViewHodler;
    }

    @Override
    public void onBindViewHolder(@NonNull HomeSortViewHodler hodler, final int position) {
        // the last entry has no trailing separator
        if (position == mapLists.size()-1){
            hodler.tv_item.setText(mapLists.get(position).getName());
        } else {
            // For names a, b, c the rows read "a | ", "b | " and "c", so the separators appear
            // only between neighbours.
            hodler.tv_item.setText(mapLists.get(position).getName() + " | ");
        }
        // The listener reads the entry at the position captured when the row was bound. It passes
        // that entry's pid as cate_id and its id as cate_item_id.
        hodler.tv_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, AtyXiadan.class);
                intent.putExtra("cate_id", mapLists.get(position).getPid());
                intent.putExtra("cate_item_id", mapLists.get(position).getId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mapLists.size();
    }

    class HomeSortViewHodler extends RecyclerView.ViewHolder{
        TextView tv_item;

        HomeSortViewHodler(View view){
            super(view);
            // item_hot_search_ada must contain tv_item, because both the text and the tap target
            // hang on it.
            tv_item= view.findViewById(R.id.tv_item);
        }
    }
}
