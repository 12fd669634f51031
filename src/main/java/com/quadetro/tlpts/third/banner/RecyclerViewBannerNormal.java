/*
 * Supplies the banner's adapter: one ImageView page per URL in mData, loaded with Glide and
 * cropped to fill. A tap reports that page's current adapter position to the listener.
 */
package com.quadetro.tlpts.third.banner;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Image banner: each page is one picture loaded from its URL; a tap reports the page's position.
 */
public class RecyclerViewBannerNormal extends RecyclerViewBannerBase {

    public RecyclerViewBannerNormal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                // Each page fills the banner, so PagerSnapHelper snaps to exactly one picture at a
                // time.
                imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
                return new RecyclerView.ViewHolder(imageView) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
                // Glide cancels the earlier load on a reused view, so a recycled page does not
                // show a stale picture.
                Glide.with(holder.itemView.getContext()).load(mData.get(position)).into((ImageView) holder.itemView);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read at click time because the bound position can be out of date after
                        // the data changes; NO_POSITION means the item has left the adapter.
                        int index = holder.getAdapterPosition();
                        if (onBannerItemClickListener != null && index != RecyclerView.NO_POSITION) {
                            onBannerItemClickListener.onItemClick(index);
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mData.size();
            }
        };
    }
}
