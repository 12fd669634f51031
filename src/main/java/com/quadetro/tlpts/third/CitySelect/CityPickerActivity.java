/*
 * Lists the cities returned by the open-service-city request and returns the tapped one as the
 * activity result. initViews binds an ArrayAdapter to names, installs the click handler and then
 * starts the request. On success both lists are refilled together and the adapter redraws; a
 * failure only shows the server message.
 */
package com.quadetro.tlpts.third.CitySelect;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.model.ServiceCity;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择城市: the cities the service is open in. A tap answers the String extras "city" and
 * "cityid" (the id every request then sends as city_id).
 */
public class CityPickerActivity extends BaseActivity {
    /**
     * cityList and names are parallel: names.get(i) is the district of cityList.get(i). This is
     * what lets a row position index cityList in the click handler.
     */
    private List<ServiceCity> cityList = new ArrayList<>();
    private List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_city_picker;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleAndBackPressListener("选择城市");
        ListView lvList = findViewById(R.id.lv_list);
        // The adapter holds this names list object itself, so it must be edited in place;
        // assigning a new list to names would leave the adapter showing the old one.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        lvList.setAdapter(adapter);
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("city", cityList.get(position).getDistrict());
                intent.putExtra("cityid", cityList.get(position).getId());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Started only after the adapter exists, because onSuccess calls
        // adapter.notifyDataSetChanged.
        getOpenServiceCity();
    }

    private void getOpenServiceCity() {
        HttpLoader.getInstance().getOpenServiceCity(new HashMap<String, Object>(), mCompositeSubscription, new SubscriberCallBack<List<ServiceCity>>(this, this) {
            @Override
            protected void onSuccess(List<ServiceCity> data) {
                super.onSuccess(data);
                // Cleared first so that a repeated load replaces the cities instead of appending
                // duplicates.
                cityList.clear();
                cityList.addAll(data);
                names.clear();
                for (ServiceCity city : cityList) {
                    names.add(city.getDistrict());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                // On failure the lists keep what they held before, so any earlier cities stay on
                // screen.
                ToastUtils.showToast(entity.getMsg());
            }
        });
    }
}
