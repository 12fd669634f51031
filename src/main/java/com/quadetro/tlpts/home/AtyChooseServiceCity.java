/*
 * Shows the cities open for service and hands the tapped one back to the screen that opened this
 * one. initViews connects a RecyclerView to an adapter over cityList and then requests the city
 * list from the server. On success the list is refilled in place and the adapter notified; on
 * failure the server's message is shown as a toast.
 */
package com.quadetro.tlpts.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.home.adapter.AtyChooseCityAdapter;
import com.quadetro.tlpts.model.ServiceCity;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 开通服务城市: picker for the apply forms. A tap answers result code 1113 with the city in "address".
 */
public class AtyChooseServiceCity extends BaseActivity {
    /**
     * Refilled in place and never reassigned, so the instance passed to the adapter stays the one
     * the callback updates.
     */
    private List<ServiceCity> cityList = new ArrayList<>();
    private AtyChooseCityAdapter adapter;

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_choose_service_city;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleAndBackPressListener("开通服务城市");
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AtyChooseCityAdapter(this, cityList);
        rvList.setAdapter(adapter);
        getOpenServiceCity();
    }

    private void getOpenServiceCity() {
        // Sends no parameters; the request is registered with the activity's composite
        // subscription.
        HttpLoader.getInstance().getOpenServiceCity(new HashMap<String, Object>(), mCompositeSubscription, new SubscriberCallBack<List<ServiceCity>>(this, this) {
            @Override
            protected void onSuccess(List<ServiceCity> data) {
                super.onSuccess(data);
                // Cleared before addAll so a repeated load replaces the rows rather than appending
                // to them.
                cityList.clear();
                cityList.addAll(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
            }
        });
    }

    /**
     * Called by AtyChooseCityAdapter on a tap.
     */
    public void setDetailAddress(ServiceCity city) {
        Intent intent = new Intent();
        // This putExtra overload needs ServiceCity to be Serializable or Parcelable; the caller
        // reads the city back under the same key.
        intent.putExtra("address", city);
        setResult(1113, intent);
        finish();
    }
}
