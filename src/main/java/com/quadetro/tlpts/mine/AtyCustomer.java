/*
 * Shows common questions fetched from the server and a hotline label built from the cached user
 * info. initViews reads ClassApplication.userInfoBean once. If it is null, the label keeps its
 * layout text and serviceTel stays null. Tapping the label calls callPhone with serviceTel, or
 * shows a toast when serviceTel is null or empty. The question list is requested once per creation
 * and replaces faqList's contents in place.
 */
package com.quadetro.tlpts.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.quadetro.tlpts.ClassApplication;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.mine.adapter.FaqAdapter;
import com.quadetro.tlpts.model.AppFaq;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 客服中心: the common questions and the service hotline, which opens the dialer.
 */
public class AtyCustomer extends BaseActivity {
    private List<AppFaq> faqList = new ArrayList<>();
    private FaqAdapter faqAdapter;
    /**
     * Null until set from the cached user info. At tap time an empty value is treated the same as
     * a missing one.
     */
    private String serviceTel;

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_customer;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleAndBackPressListener("客服中心");
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        faqAdapter = new FaqAdapter(faqList);
        rvList.setAdapter(faqAdapter);
        TextView tvPhone = findViewById(R.id.tv_phone);
        // The hotline comes with the user data that the mine tab and the home page load.
        if (ClassApplication.userInfoBean != null) {
            serviceTel = ClassApplication.userInfoBean.getServiceTel();
            // The number and the service hours share one label, separated by two spaces.
            tvPhone.setText("客服电话：" + serviceTel + "  " + ClassApplication.userInfoBean.getServiceTime());
        }
        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(serviceTel)) {
                    ToastUtils.showToast("暂无客服电话");
                } else {
                    callPhone(serviceTel);
                }
            }
        });
        getAppFaq();
    }

    private void getAppFaq() {
        // The request sends an empty parameter map with no user token, so it does not depend on
        // the signed-in user's preferences.
        HttpLoader.getInstance().getAppFaq(new HashMap<String, Object>(), mCompositeSubscription, new SubscriberCallBack<List<AppFaq>>(this, this) {
            @Override
            protected void onSuccess(List<AppFaq> data) {
                super.onSuccess(data);
                faqList.clear();
                faqList.addAll(data);
                faqAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
            }
        });
    }
}
