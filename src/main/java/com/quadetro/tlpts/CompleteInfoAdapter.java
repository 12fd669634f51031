/*
 * Adapts a list of maps into a RecyclerView of tappable "kind" labels that behave as a single
 * choice. onBindViewHolder fills each row from the map's "kind" entry and attaches a click
 * handler. The handler highlights the tapped label, resets the label tapped before it through the
 * shared lastTapped field, and reports the row position to the ChooseItem callback given at
 * construction.
 */
package com.quadetro.tlpts;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

public class CompleteInfoAdapter extends RecyclerView.Adapter<CompleteInfoAdapter.CompleteInfoViewHodler> {


    private Context mContext;
    private List<Map<String,Object>> mapLists;
    /**
     * The last tapped text view. On the next tap of a different view it is reset to the grey style
     * before the new one replaces it.
     */
    private TextView lastTapped;
    private ChooseItem chooseItem;

    public CompleteInfoAdapter(Context mContext, List<Map<String, Object>> mapLists,ChooseItem itemLoad) {
        this.mContext = mContext;
        this.mapLists = mapLists;
        this.chooseItem=itemLoad;
    }

    /**
     * Leaves mapLists and chooseItem unset, so getItemCount and any tap need the three-argument
     * constructor.
     */
    public CompleteInfoAdapter(Context mContext){
        this.mContext=mContext;
    }


    @NonNull
    @Override
    public CompleteInfoViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_complete_info, parent, false);

        return new CompleteInfoViewHodler(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull final CompleteInfoViewHodler holder, final int position) {

        // toString() on the "kind" value means every map in the list needs a non-null "kind"
        // entry.
        holder.tv_kinds.setText(mapLists.get(position).get("kind").toString());
        holder.tv_kinds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped label is highlighted first, whether or not it was already the last
                // tapped one, so tapping it again just reapplies the same style.
                holder.tv_kinds.setBackgroundResource(R.drawable.shape_f16622_bg);
                holder.tv_kinds.setTextColor(mContext.getResources().getColor(R.color.white));
                // On the first tap there is no earlier label to reset, so the field is only
                // recorded.
                if(lastTapped==null){
                    lastTapped=holder.tv_kinds;
                }else if (lastTapped != holder.tv_kinds) {
                    lastTapped.setBackgroundResource(R.drawable.shape_e8e8e8_bg);
                    lastTapped.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    lastTapped=holder.tv_kinds;
                }
                // The position here is the one captured when this row was bound, not re-read when
                // the tap happens.
                chooseItem.choose(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mapLists.size();
    }

    class CompleteInfoViewHodler extends RecyclerView.ViewHolder{
        TextView tv_kinds;
        CompleteInfoViewHodler(View itemView) {
            super(itemView);
            tv_kinds = itemView.findViewById(R.id.tv_kinds);
        }
    }

    /**
     * Callback through which the adapter reports the position of a tapped row to its owner.
     */
    interface ChooseItem{
        void choose(int position);

    }
}
