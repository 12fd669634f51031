/*
 * Shows the user's card for the video role. initViews sets up the views and the service list, then
 * getUserInfo asks for the user's info with the stored token. The answer fills the header from the
 * user record, and the name, address and services from the video part of the apply info.
 * serviceList is the one list the adapter draws, so it is refilled in place.
 */
package com.quadetro.tlpts.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.home.adapter.MyBusinessCardC2MSkillAdapter;
import com.quadetro.tlpts.model.ApplyInfoBean;
import com.quadetro.tlpts.model.ServiceVideoBean;
import com.quadetro.tlpts.model.UserInfoBean;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.GetAgeUtils;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;
import com.quadetro.tlpts.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的名片 of the video role (AtyBusinessCard is the worker's): the user's video-role card as
 * HomeFragment's setRoleInfo shows it, with its services. The String extra "type" is "2" or null.
 */
public class AtyBusinessCard1 extends BaseActivity implements MyBusinessCardC2MSkillAdapter.ItemClick {
    /**
     * Header views, found in initViews and filled in getUserInfo.
     */
    private ImageView ivHead;
    private TextView tvName;
    private TextView tvId;
    private TextView tvSign;
    private TextView tvAge;
    private TextView tvSchool;
    private TextView tvAddress;
    /**
     * The same list object the adapter holds; it is cleared and refilled, never replaced.
     */
    private List<ServiceVideoBean> serviceList = new ArrayList<>();
    private MyBusinessCardC2MSkillAdapter skillAdapter;
    private String type;

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_business_card1;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleAndBackPressListener("我的名片");
        // Read once from the launching intent.
        type = getIntent().getStringExtra("type");
        ivHead = findViewById(R.id.iv_head);
        tvName = findViewById(R.id.tv_name);
        tvId = findViewById(R.id.tv_id);
        tvSign = findViewById(R.id.tv_sign);
        tvAge = findViewById(R.id.tv_age);
        tvSchool = findViewById(R.id.tv_school);
        tvAddress = findViewById(R.id.tv_address);
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        skillAdapter = new MyBusinessCardC2MSkillAdapter(serviceList, this);
        rvList.setAdapter(skillAdapter);
        // The request starts only after the adapter is attached, so the refilled serviceList can
        // be shown at once.
        getUserInfo();
    }

    private void getUserInfo() {
        HashMap<String, Object> map = new HashMap<>();
        // The token saved at login is sent as user_token.
        map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        HttpLoader.getInstance().getUserInfo(map, mCompositeSubscription, new SubscriberCallBack<UserInfoBean>(this, this) {
            @Override
            protected void onSuccess(UserInfoBean response) {
                super.onSuccess(response);
                // Video info is taken only when applyInfo exists; otherwise it stays null and
                // leads to the toast below.
                ApplyInfoBean.VideoInfo video = response.getApplyInfo() == null ? null : response.getApplyInfo().getVideo();
                // The avatar is the WeChat head image cut to a circle, with the default user head
                // while it loads and on error.
                Glide.with(AtyBusinessCard1.this).load(response.getWechat_headimgurl()).apply(new RequestOptions().placeholder(R.mipmap.user_head).error(R.mipmap.user_head).dontAnimate().circleCrop()).into(ivHead);
                tvId.setText(response.getShow_video_id());
                tvSign.setText(response.getSignature());
                // GetAgeUtils works out the age from the birthday.
                tvAge.setText(GetAgeUtils.getAgeByBirth(response.getBirthday()));
                // The school text changes only when college is non-empty; otherwise the layout's
                // text stays.
                if (!TextUtils.isEmpty(response.getCollege()))
                    tvSchool.setText(response.getCollege());
                // The header fields above are set even without video info, so such a user still
                // sees the ID, signature and age.
                if (video == null) {
                    ToastUtils.showToast("您还不是自媒体从业者");
                    return;
                }
                // The name comes from the video record, not the user record.
                tvName.setText(video.getUsername());
                // The address shows only when the video record has one.
                if (video.getAddress() != null)
                    tvAddress.setText(video.getAddress().getAddress());
                // Clearing before adding keeps a repeated load from doubling the list; a null
                // services list leaves it empty.
                serviceList.clear();
                if (video.getServices() != null)
                    serviceList.addAll(video.getServices());
                skillAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                // Failure only shows the server's message, and the views keep what they had.
                ToastUtils.showToast(entity.getMsg());
            }
        });
    }

    @Override
    public void itemClick(int position) {
    }
}
