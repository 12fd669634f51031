/*
 * Two-pane brand browser: the left list holds the brand groups from one server call, and the right
 * list holds the brands of the checked group. Both adapters are built over the fields mleftList
 * and mrightList. These lists are refilled in place and the adapters are then told of the change,
 * so the lists must never be replaced with new objects. Picking a group swaps the right pane's
 * contents. Picking a brand opens the result screen with that brand's id. On load the first group
 * is checked and shown.
 */
package com.quadetro.tlpts.zimeiti;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.home.AtyShiPInFenLeiResult;
import com.quadetro.tlpts.model.AllBrands;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.ToastUtils;
import com.quadetro.tlpts.zimeiti.adapter.FenleiLeftAdapter1;
import com.quadetro.tlpts.zimeiti.adapter.FenleiRightAdapter1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 视频分类: brand groups on the left, the checked group's brands on the right; a brand opens its
 * videos (AtyShiPInFenLeiResult with "service_ids").
 */
public class AtyShiPinFenLei extends BaseActivity {
    /**
     * Refilled only by getAllBrands; each row is a group with its brands as children.
     */
    private List<AllBrands> mleftList = new ArrayList<>();
    /**
     * Always holds the children of the checked group only; cleared on each switch.
     */
    private List<AllBrands.Brands> mrightList = new ArrayList<>();
    private FenleiLeftAdapter1 leftAdapter;
    private FenleiRightAdapter1 rightAdapter;

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_shipin_fenlei;
    }

    @Override
    protected void initViews() {
        super.initViews();
        ((TextView) findViewById(R.id.tv_title)).setText("视频分类");
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView leftList = findViewById(R.id.left_list);
        RecyclerView rightList = findViewById(R.id.right_list);
        leftList.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new FenleiLeftAdapter1(mleftList);
        leftList.setAdapter(leftAdapter);
        // Set before any data exists, so group 0 is already checked when the load lands.
        leftAdapter.setCheckPosition(0);
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The check is moved first, then the right pane is refilled from the same index.
                leftAdapter.setCheckPosition(i);
                showBrands(i);
            }
        });
        rightList.setLayoutManager(new LinearLayoutManager(this));
        rightAdapter = new FenleiRightAdapter1(mrightList);
        rightList.setAdapter(rightAdapter);
        rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Intent intent = new Intent(AtyShiPinFenLei.this, AtyShiPInFenLeiResult.class);
                // i indexes mrightList, which showBrands keeps in step with the right adapter.
                intent.putExtra("service_ids", mrightList.get(i).getBrand_id());
                startActivity(intent);
            }
        });
        getAllBrands();
    }

    /**
     * Shows the brands of group position; the check mark itself is left to the caller.
     */
    private void showBrands(int position) {
        mrightList.clear();
        // An index past the list (such as 0 when the server returned no groups) or a group without
        // children leaves the right pane empty instead of throwing.
        if (position < mleftList.size() && mleftList.get(position).getChild() != null) {
            mrightList.addAll(mleftList.get(position).getChild());
        }
        rightAdapter.notifyDataSetChanged();
    }

    private void getAllBrands() {
        HttpLoader.getInstance().getAllBrands(new HashMap<String, Object>(), mCompositeSubscription, new SubscriberCallBack<List<AllBrands>>(this, this) {
            @Override
            protected void onSuccess(List<AllBrands> allBrands) {
                super.onSuccess(allBrands);
                mleftList.clear();
                // Replaces any earlier groups in place, so the adapter keeps the same list object.
                mleftList.addAll(allBrands);
                leftAdapter.setCheckPosition(0);
                // A reload always falls back to the first group, whichever one was checked before.
                showBrands(0);
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
            }
        });
    }
}
