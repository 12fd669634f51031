/*
 * Shows either the server picture URLs or, once setList gives a non-empty list of local picks,
 * those picks instead. A "+" cell follows while the grid is editable and below selectMax. Both
 * lists are held by reference, so the screen edits them in place and then asks for a redraw. In
 * edit mode every cell, picture or "+", calls onAddPicClick without a position; in read-only mode
 * no cell reacts to taps.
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
 * Edit-mode picture grid: shows the pictures already on the server (urls, a list the screen keeps
 * filling in place) until setList brings local picks, which then take their place. Tapping a
 * picture or the "+" cell asks for a new pick. With flag "1" the grid only shows, nothing can be
 * picked.
 */
public class GridImageAdapter1 extends RecyclerView.Adapter<GridImageAdapter1.ViewHolder> {
    private final LayoutInflater inflater;
    private final Context context;
    private final onAddPicClickListener mOnAddPicClickListener;
    private final List<String> urls;
    /**
     * True only for flag "1"; any other value, including null and the "" used by the
     * three-argument constructor, gives an editable grid.
     */
    private final boolean readOnly;
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public GridImageAdapter1(Context context, onAddPicClickListener mOnAddPicClickListener, List<String> urls) {
        this(context, mOnAddPicClickListener, urls, "");
    }

    public GridImageAdapter1(Context context, onAddPicClickListener mOnAddPicClickListener, List<String> urls, String flag) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
        this.urls = urls == null ? new ArrayList<String>() : urls;
        this.readOnly = "1".equals(flag);
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list == null ? new ArrayList<LocalMedia>() : list;
    }

    private int pictureCount() {
        // Local picks replace the URLs entirely: 4 URLs and no picks count 4, and after setList
        // with 2 picks the count is 2. Emptying the picks shows the URLs again.
        return list.isEmpty() ? urls.size() : list.size();
    }

    private boolean hasAddCell() {
        return !readOnly && pictureCount() < selectMax;
    }

    @Override
    public int getItemCount() {
        // With 4 URLs and selectMax 9, an editable grid has 5 cells and a read-only one has 4.
        return hasAddCell() ? pictureCount() + 1 : pictureCount();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.view_grid_image_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // This grid never shows the delete mark.
        holder.tvDel.setVisibility(View.GONE);
        // A read-only grid has exactly pictureCount cells, so this is never true there.
        boolean addCell = position == pictureCount();
        holder.tvAdd.setVisibility(addCell ? View.VISIBLE : View.GONE);
        if (addCell) {
            // Cleared so that a recycled holder does not keep a previous picture behind the "+".
            holder.ivImg.setImageDrawable(null);
        } else if (list.isEmpty()) {
            Glide.with(context).load(urls.get(position)).into(holder.ivImg);
        } else {
            LocalMedia media = list.get(position);
            String path = TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
            Glide.with(context).load(path).into(holder.ivImg);
        }
        if (readOnly) {
            // Cleared so that a recycled holder keeps no listener from an earlier bind.
            holder.itemView.setOnClickListener(null);
            return;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnAddPicClickListener != null) {
                    mOnAddPicClickListener.onAddPicClick();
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
