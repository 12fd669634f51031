/*
 * Shows the services stored under the user's video application. Each onResume fetches the user
 * info again and rebuilds serviceList in place from applyInfo, then video, then services, so
 * changes made in AtyEditApplyService appear on return. The right title action opens that editor
 * with the String extra "type" set to "2".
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
import com.quadetro.tlpts.home.adapter.MyC2MSkillAdapter;
import com.quadetro.tlpts.model.ServiceVideoBean;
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
 * 我的技能 of the video role: its services; "编辑" opens the application editor (type "2").
 * Reloaded on every resume, so an edit shows on return.
 */
public class AtyC2MSkill extends BaseActivity implements MyC2MSkillAdapter.ItemClick {
    /**
     * Shared with MyC2MSkillAdapter and refilled in place, never replaced, so the adapter and this
     * screen see the same entries.
     */
    private List<ServiceVideoBean> serviceList = new ArrayList<>();
    private MyC2MSkillAdapter adapter;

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
        adapter = new MyC2MSkillAdapter(serviceList, this);
        rvList.setAdapter(adapter);
        TextView titleRight = findViewById(R.id.title_right);
        titleRight.setText("编辑");
        titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AtyC2MSkill.this, AtyEditApplyService.class);
                // "type" is sent as the String "2", not an int. An int reader such as getIntExtra
                // would get its default value instead.
                intent.putExtra("type", "2");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getUserInfo();
    }

    private void getUserInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        HttpLoader.getInstance().getUserInfo(map, mCompositeSubscription, new SubscriberCallBack<UserInfoBean>(this, this) {
            @Override
            protected void onSuccess(UserInfoBean response) {
                super.onSuccess(response);
                // The list is cleared before the null checks. A reply without applyInfo, video or
                // services therefore leaves an empty list rather than the previous entries.
                serviceList.clear();
                if (response.getApplyInfo() != null && response.getApplyInfo().getVideo() != null
                        && response.getApplyInfo().getVideo().getServices() != null) {
                    serviceList.addAll(response.getApplyInfo().getVideo().getServices());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
            }
        });
    }

    @Override
    public void itemClick(int position) {
    }
}
