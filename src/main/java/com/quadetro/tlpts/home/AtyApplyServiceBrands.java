/*
 * Lets a brand applicant pick one brand from a grouped list and return it to the caller. Each time
 * the screen resumes, the groups are loaded from the server into mlist, which the adapter renders.
 * childItemClick keeps a single choice by clearing every child before marking one. Next scans for
 * the chosen child and returns its id and name with result code 1005.
 */
package com.quadetro.tlpts.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.home.adapter.AllBrandsAdapter;
import com.quadetro.tlpts.model.AllBrands;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Describe:品牌商申请的时候 选择加盟的品牌
 */
public class AtyApplyServiceBrands extends BaseActivity implements View.OnClickListener,AllBrandsAdapter.ItemClick{


    private ImageView back_iv;
    private TextView tv_next;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private AllBrandsAdapter allBrandsAdapter;
    private List<AllBrands> mlist = new ArrayList<>();
    private String type;
    /**
     * Service city id from the caller. It is sent as city_id unless type is "2".
     */
    private String cityid;

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_apply_service_privider;
    }

    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        cityid = getIntent().getStringExtra("cityid");
        rvList.setLayoutManager(new LinearLayoutManager(this));
        allBrandsAdapter = new AllBrandsAdapter(mlist,this);
        rvList.setAdapter(allBrandsAdapter);
        tv_next = (TextView) findViewById(R.id.tv_next);
        back_iv = (ImageView) findViewById(R.id.back_iv);
        back_iv.setOnClickListener(this);
        tv_next.setOnClickListener(this);
        bindEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the list is fetched again each time the screen comes back to
        // the front.
        getAllBrands();
    }


    /**
     * 绑定事件
     */
    private void bindEvent() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.tv_next: // 下一步
                // Empty ids mean nothing is chosen. If several children were marked, the last one
                // in group-then-child order would win, but childItemClick leaves at most one
                // marked.
                String service_ids="";
                String service_name="";

                for(int i=0;i<mlist.size();i++){
                    List<AllBrands.Brands> list = mlist.get(i).getChild();
                    for(int j=0;j<list.size();j++){
                        if(list.get(j).isChoose()){
                            service_ids = list.get(j).getBrand_id();
                            service_name = list.get(j).getBrand_name();
                        }
                    }
                }
                if(!"".equals(service_ids)){
                    Intent intent = new Intent();
                    intent.putExtra("service_ids", service_ids);
                    intent.putExtra("service_name", service_name);
                    // 1005 is the code AtyApplyService matches to read service_ids and
                    // service_name.
                    setResult(1005, intent);
                    finish();
                }else {
                    ToastUtils.showToast("请选择您要申请的类型");
                }

                break;
        }
    }



    private void getAllBrands() {
        HashMap<String, Object> treeMap = new HashMap<>();
        // With type "2" no city filter is added, and the request goes out with an empty map.
        if(!"2".equals(type)){
            treeMap.put("city_id",cityid);
        }

        HttpLoader.getInstance().getAllBrands(treeMap, mCompositeSubscription, new SubscriberCallBack<List<AllBrands>>(this, this) {
            @Override
            protected void onSuccess(List<AllBrands> allBrands) {
                super.onSuccess(allBrands);
                // Clearing before adding keeps a repeat fetch from duplicating groups.
                if (mlist.size() > 0) {
                    mlist.clear();
                }
                mlist.addAll(allBrands);
                allBrandsAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        });
    }

    @Override
    public void itemClick(int position) {
        ToastUtils.showToast("点击了");
    }

    @Override
    public void childItemClick(int childPosition,int group) {
        // Example: tapping child 2 of group 1 unmarks every child in every group, then marks
        // mlist[1].child[2]. Every group's getChild() must be non-null for this loop.
        for(int i=0;i<mlist.size();i++){
            for(int j=0;j<mlist.get(i).getChild().size();j++){
                mlist.get(i).getChild().get(j).setChoose(false);
            }
        }
        mlist.get(group).getChild().get(childPosition).setChoose(true);
        allBrandsAdapter.notifyDataSetChanged();
    }


}
