/*
 * Innermost level of the category browser. It shows each leaf entry as an image and a title inside
 * the four-column grid built by InitiationfirstAdapter. Images load through Glide with a
 * launcher-icon fallback when no image string is present. A tap reads pid and id from the bound
 * entry, opens AtyXiadan, and then finishes the hosting screen. That last step requires the
 * context to be an Activity.
 */
package com.quadetro.tlpts.home.adapter;

import android.app.Activity;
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
import com.quadetro.tlpts.home.AtyXiadan;
import com.quadetro.tlpts.model.AllCates;

import java.util.List;

public class InitiationItemAdapter extends RecyclerView.Adapter<InitiationItemAdapter.HomeSortViewHodler>{
    private Context mContext ;
    private List<AllCates.CatesfirstBean> mapLists;

    public InitiationItemAdapter(Context mContext, List<AllCates.CatesfirstBean> mapLists) {
        this.mContext = mContext;
        this.mapLists = mapLists;
    }

    @NonNull
    @Override
    public HomeSortViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_more_item_adapter,parent,false) ;
        HomeSortViewHodler homeSortViewHodler=new HomeSortViewHodler(view) ;
        return homeSortViewHodler;
    }

    @Override
    public void onBindViewHolder(@NonNull HomeSortViewHodler hodler, final int position) {
        // The check is written as "".equals(...) first so a null image does not throw before the
        // null test. An empty or null image gets the launcher icon as placeholder and error image,
        // with no animation and a centre crop. Any other value loads with Glide's defaults.
        if("".equals(mapLists.get(position).getImg()) || mapLists.get(position).getImg() == null){
            Glide.with(mContext).load(mapLists.get(position).getImg())
                    .apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).dontAnimate()
                            .centerCrop()).into(hodler.iv_cover);
        }else {
            Glide.with(mContext).load(mapLists.get(position).getImg()).into(hodler.iv_cover);
        }
        hodler.tv_title.setText(mapLists.get(position).getName());

        hodler.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(mContext, AtyXiadan.class);
                // Uses the same extra keys as HotServiceListAdapter: cate_id comes from pid and
                // cate_item_id from id.
                intent.putExtra("cate_id", mapLists.get(position).getPid());
                intent.putExtra("cate_item_id", mapLists.get(position).getId());
                // After starting AtyXiadan, the context is cast to Activity and finished. Building
                // this adapter with a non-Activity context makes the tap throw ClassCastException.
                mContext.startActivity(intent);
                (((Activity) mContext)).finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mapLists.size();
    }

    class HomeSortViewHodler extends RecyclerView.ViewHolder{
        ImageView iv_cover;
        TextView tv_title;
        LinearLayout ll_item;
        HomeSortViewHodler(View view){
            super(view);
            iv_cover = view.findViewById(R.id.iv_cover);
            tv_title = view.findViewById(R.id.tv_title);
            // The whole ll_item row is the tap target. item_more_item_adapter must supply all
            // three ids.
            ll_item = view.findViewById(R.id.ll_item);
        }
    }
}
