/*
 * Home category grid: each entry shows a category's name and image, and tapping it opens AtyXiadan
 * with that category's id as "cate_id". The last position is always drawn as the "more" entry with
 * a fixed icon and opens AtyHomeMore with the stored type instead, so the last list element's own
 * name and image are never shown. The list must be non-null, since getItemCount reads its size
 * directly.
 */
package com.quadetro.tlpts.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.home.AtyHomeMore;
import com.quadetro.tlpts.home.AtyXiadan;
import com.quadetro.tlpts.model.Cates;

import java.util.List;

public class HomeSortAdapter extends RecyclerView.Adapter<HomeSortAdapter.HomeSortViewHodler> {


    private Context mContext;
    private List<Cates.ListBean> mapLists;
    /**
     * Only forwarded as the "type" extra to AtyHomeMore; the two-argument constructor leaves it
     * null, so that screen then receives a null extra.
     */
    private String type;


    public HomeSortAdapter(Context context, List<Cates.ListBean> data, String type) {
        mContext = context;
        mapLists = data;
        this.type = type;
    }

    public HomeSortAdapter(Context context, List<Cates.ListBean> data) {
        mContext = context;
        mapLists = data;
    }

    @NonNull
    @Override
    public HomeSortViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_sort, parent, false);
        return new HomeSortViewHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeSortViewHodler hodler, final int position) {
        // the last slot is the "more" entry
        if (position == mapLists.size() - 1) {
            hodler.tv_title.setText("更多");
            hodler.iv_cover.setBackgroundResource(R.mipmap.gengduo);
        } else {
            hodler.tv_title.setText(mapLists.get(position).getName());
            // The placeholder image shows while loading and on failure; dontAnimate skips the
            // crossfade.
            Glide.with(mContext)
                    .load(mapLists.get(position).getImg())
                    .apply(new RequestOptions().placeholder(R.mipmap.cheshenghuo).error(R.mipmap.cheshenghuo).dontAnimate().centerCrop())
                    .into(hodler.iv_cover);
        }

        hodler.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Repeats the bind-time test with the captured position. For example, with 8
                // items, taps on positions 0 to 6 open the order screen with that category's id,
                // and a tap on position 7 opens the more screen.
                if (position == mapLists.size() - 1) {
                    intent.setClass(mContext, AtyHomeMore.class);
                    intent.putExtra("type", type);
                }else {
                    intent.setClass(mContext, AtyXiadan.class);
                    intent.putExtra("cate_id",mapLists.get(position).getId());
                }
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mapLists.size();
    }

    /**
     * Holds the row's clickable container, image and title, so binding does not look them up
     * again.
     */
    class HomeSortViewHodler extends RecyclerView.ViewHolder {
        LinearLayout ll_item;
        ImageView iv_cover;
        TextView  tv_title;

        HomeSortViewHodler(View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            iv_cover = itemView.findViewById(R.id.iv_cover);
            tv_title = itemView.findViewById(R.id.tv_title);

        }
    }
}
