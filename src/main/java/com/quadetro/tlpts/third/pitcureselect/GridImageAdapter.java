/*
 * Shows the picked pictures from a shared LocalMedia list and, while there is room, one extra "+"
 * cell at index list.size(). The "+" cell calls onAddPicClick. A picture's delete mark removes it
 * from the list, redraws the grid and then calls ondelPicClick. Both kinds of cell use the same
 * item layout and differ only in which marks are visible.
 */
package com.quadetro.tlpts.third.pitcureselect;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.quadetro.tlpts.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked pictures followed by a "+" cell while fewer than selectMax are picked. The list
 * given to setList is kept and edited in place: the delete mark removes the picture from it
 * before ondelPicClick reports the position.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;
    private final LayoutInflater inflater;
    private final Context context;
    private final onAddPicClickListener mOnAddPicClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;

    public interface onAddPicClickListener {
        void onAddPicClick();

        void ondelPicClick(int position);
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Keeps the caller's list but does not redraw, so the caller calls notifyDataSetChanged after
     * setting or changing it.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list == null ? new ArrayList<LocalMedia>() : list;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, 3 pictures give 4 cells, the last being "+"; 9 pictures give 9 cells
        // and no "+".
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // When the list is full, index list.size() lies past the item count, so no cell is ever of
        // the add type.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.view_grid_image_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.tvAdd.setVisibility(View.VISIBLE);
            holder.tvDel.setVisibility(View.GONE);
            // Cleared because the holder may be a recycled picture cell still showing its image.
            holder.ivImg.setImageDrawable(null);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddPicClickListener != null) {
                        mOnAddPicClickListener.onAddPicClick();
                    }
                }
            });
            return;
        }
        holder.tvAdd.setVisibility(View.GONE);
        holder.tvDel.setVisibility(View.VISIBLE);
        // Removes a listener left over from when this holder was the "+" cell.
        holder.itemView.setOnClickListener(null);
        LocalMedia media = list.get(position);
        // Prefers the compressed file and falls back to the original path when there is none.
        String path = TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
        Glide.with(context).load(path).into(holder.ivImg);
        holder.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = holder.getAdapterPosition();
                // Skips taps on a holder that has left the adapter or whose position no longer
                // holds a picture.
                if (index == RecyclerView.NO_POSITION || index >= list.size()) {
                    return;
                }
                list.remove(index);
                // A full redraw is needed because a removal can bring the "+" cell back: 9 of 9
                // pictures minus one gives 8 pictures plus "+".
                notifyDataSetChanged();
                if (mOnAddPicClickListener != null) {
                    // The index is the removed picture's former position; after the removal the
                    // next picture sits there.
                    mOnAddPicClickListener.ondelPicClick(index);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvAdd;
        TextView tvDel;

        ViewHolder(View view) {
            super(view);
            ivImg = (ImageView) view.findViewById(R.id.iv_grid_img);
            tvAdd = (TextView) view.findViewById(R.id.tv_grid_add);
            tvDel = (TextView) view.findViewById(R.id.tv_grid_del);
        }
    }
}
