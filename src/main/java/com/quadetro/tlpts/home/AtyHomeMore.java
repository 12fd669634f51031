/*
 * Loads every category for the type passed in the intent and shows them in one flat list.
 * initViews builds the RecyclerView and adapter over cateList, then reads the "type" extra and
 * requests the categories. The success callback flattens the response into cateList and notifies
 * the adapter; on failure the server's message is shown as a toast.
 */
package com.quadetro.tlpts.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.home.adapter.InitiationAdapter;
import com.quadetro.tlpts.model.AllCates;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 更多分类: every category of the home grid's String "type" (study / life ...), as a three-level tree.
 * A leaf opens AtyXiadan and closes this screen (InitiationItemAdapter).
 */
public class AtyHomeMore extends BaseActivity {
    private List<AllCates.CateGorys> cateList = new ArrayList<>();
    private InitiationAdapter adapter;

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_home_more;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleAndBackPressListener("更多分类");
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InitiationAdapter(this, cateList);
        rvList.setAdapter(adapter);
        // A missing extra yields null, which getAllCates sends as an empty string.
        getAllCates(getIntent().getStringExtra("type"));
    }

    private void getAllCates(String type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type == null ? "" : type);
        HttpLoader.getInstance().getAllCates(params, mCompositeSubscription, new SubscriberCallBack<List<AllCates>>(this, this) {
            @Override
            protected void onSuccess(List<AllCates> allCates) {
                super.onSuccess(allCates);
                // Cleared first so only the latest response is shown; an empty response leaves the
                // list empty.
                cateList.clear();
                // Each AllCates adds its categories in order; for example, groups of 3 and 2
                // categories give cateList five entries, with the first group's three first.
                for (int i = 0; i < allCates.size(); i++) {
                    cateList.addAll(allCates.get(i).getCategorys());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
            }
        });
    }
}
