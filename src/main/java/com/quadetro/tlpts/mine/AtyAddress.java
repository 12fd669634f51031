/*
 * Lists the user's addresses and also works as a picker. Tapping a row returns that address in the
 * "address" extra with RESULT_OK and closes the screen. The list is fetched on every onResume, so
 * it refreshes after the add or edit screen closes, and deleting a row fetches it again.
 * addressList is the one list shared with AddressAdapter. Each fetch clears and refills it in
 * place before notifying, and adapter positions index straight into it.
 */
package com.quadetro.tlpts.mine;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.mine.adapter.AddressAdapter;
import com.quadetro.tlpts.model.AddressEntity;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;
import com.quadetro.tlpts.utils.StatusView;
import com.quadetro.tlpts.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 收货地址: the user's addresses. A tap hands the address back in "address"; edit and delete per row,
 * and an add entry. The list reloads on every resume, so edits show on return.
 */
public class AtyAddress extends BaseActivity implements AddressAdapter.ItemClick {
    /**
     * Filled in place rather than replaced, because this same object was given to AddressAdapter
     * and click positions index into it.
     */
    private List<AddressEntity.ListBean> addressList = new ArrayList<>();
    private AddressAdapter adapter;
    private StatusView statusView;

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_address;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleAndBackPressListener("收货地址");
        statusView = findViewById(R.id.status_view);
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddressAdapter(addressList, this);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Intent intent = new Intent();
                // Returned as a Serializable extra under "address", the same key
                // AtyAddAndEditAddress reads in edit mode.
                intent.putExtra("address", addressList.get(i));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AtyAddress.this, AtyAddAndEditAddress.class);
                // Type 1 opens the form in add mode; no address extra is sent.
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getMyAddress();
    }

    private void getMyAddress() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        HttpLoader.getInstance().getMyAddressList(params, mCompositeSubscription, new SubscriberCallBack<AddressEntity>(this, this) {
            @Override
            protected void onSuccess(AddressEntity data) {
                super.onSuccess(data);
                addressList.clear();
                addressList.addAll(data.getList());
                // An empty reply shows the no-content status view instead of the list; any
                // non-empty reply hides it.
                if (addressList.size() > 0) {
                    statusView.setVisibility(View.GONE);
                } else {
                    statusView.setVisibility(View.VISIBLE);
                    statusView.setNoContentStatus();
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
    public void editClick(int pos) {
        Intent intent = new Intent(this, AtyAddAndEditAddress.class);
        // Type 2 together with the row's address makes the form fill its fields and later send an
        // update instead of an add.
        intent.putExtra("type", 2);
        intent.putExtra("address", addressList.get(pos));
        startActivity(intent);
    }

    @Override
    public void delClick(int pos) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        // Deletes by the row's id. On success the list is fetched again rather than the row being
        // removed locally, so the list matches the server.
        params.put("address_id", addressList.get(pos).getId());
        HttpLoader.getInstance().deleteAddress(params, mCompositeSubscription, new SubscriberCallBack(this, this) {
            @Override
            protected void onSuccess(ResponseEntity responseEntity) {
                super.onSuccess(responseEntity);
                ToastUtils.showToast("删除成功");
                getMyAddress();
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
            }
        });
    }
}
