/*
 * Shows the signed-in user's worker services in a list and lets them open the service editor.
 * initViews binds MySkillAdapter to serviceList once. On every resume, getUserInfo fetches the
 * user profile with the stored token. It then refills that same list in place and notifies the
 * adapter. The list is cleared and refilled rather than reassigned because the adapter holds this
 * exact list instance.
 */
package com.quadetro.tlpts.mine;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.home.AtyEditApplyService;
import com.quadetro.tlpts.home.adapter.MySkillAdapter;
import com.quadetro.tlpts.model.ServiceBean;
import com.quadetro.tlpts.model.UserInfoBean;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;
import com.quadetro.tlpts.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的技能 of the worker role: its services; "编辑" opens the application editor (type "1").
 * Reloaded on every resume, so an edit shows on return.
 */
public class AtySkill extends BaseActivity implements MySkillAdapter.ItemClick {
    /**
     * Backing list shared with the adapter. It must keep this identity, since a new list object
     * would not reach the adapter.
     */
    private List<ServiceBean> serviceList = new ArrayList<>();
    private MySkillAdapter adapter;

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_skill;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleAndBackPressListener("我的技能");
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives this activity as its ItemClick listener and the list created above
        // as its data.
        adapter = new MySkillAdapter(serviceList, this);
        rvList.setAdapter(adapter);
        TextView titleRight = findViewById(R.id.title_right);
        titleRight.setText("编辑");
        titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AtySkill.this, AtyEditApplyService.class);
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on each resume, not only in initViews, picks up changes made in
        // AtyEditApplyService when that screen finishes and this one returns.
        getUserInfo();
    }

    private void getUserInfo() {
        HashMap<String, Object> map = new HashMap<>();
        // Token read from user preferences, with an empty string when none is stored.
        map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        HttpLoader.getInstance().getUserInfo(map, mCompositeSubscription, new SubscriberCallBack<UserInfoBean>(this, this) {
            @Override
            protected void onSuccess(UserInfoBean response) {
                super.onSuccess(response);
                // Clearing before the null checks means a response without worker services leaves
                // an empty list instead of the previous entries.
                serviceList.clear();
                // Any of applyInfo, worker or services may be null here. The list is filled only
                // when all three exist.
                if (response.getApplyInfo() != null && response.getApplyInfo().getWorker() != null
                        && response.getApplyInfo().getWorker().getServices() != null) {
                    serviceList.addAll(response.getApplyInfo().getWorker().getServices());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                // Shows the server message. The list keeps whatever it held before.
                ToastUtils.showToast(entity.getMsg());
            }
        });
    }

    /**
     * Row taps from the adapter arrive here and do nothing.
     */
    @Override
    public void itemClick(int position) {
    }
}
