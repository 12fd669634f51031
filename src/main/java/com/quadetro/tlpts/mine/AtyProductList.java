/*
 * Shows product entries in a RecyclerView with a vertical LinearLayoutManager, inside a
 * SmartRefreshLayout that has a classic footer. bindEvent calls initData before it builds the
 * adapter over mapList, so whatever initData adds is shown at the start; here it adds nothing, and
 * the list starts empty. The back icon closes the screen.
 */
package com.quadetro.tlpts.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.mine.adapter.ProductListAdapter;
import com.quadetro.tlpts.model.DaiHuoGoodsEntity;

import java.util.ArrayList;
import java.util.List;

public class AtyProductList extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * The list handed to ProductListAdapter in bindEvent.
     */
    private List<DaiHuoGoodsEntity.ListBean> mapList = new ArrayList<>();
    private ProductListAdapter productListAdapter;
    private ImageView back_iv;

    @BindView(R.id.sm_refresh)
    SmartRefreshLayout mSrlRefresh;

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_product_list;
    }

    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        // Adds the classic footer to the refresh layout for pull-up loading.
        if (mSrlRefresh != null) {
            mSrlRefresh.setRefreshFooter(new ClassicsFooter(this));
        }
        bindEvent();
    }


    private void bindEvent() {
        // initData runs before the adapter is created, so its items are already in mapList when
        // the adapter first receives it.
        initData();
        productListAdapter = new ProductListAdapter(mapList);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(productListAdapter);
    }

    public void initData() {

    }

    @OnClick({R.id.back_iv, R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            // Taps on the title are bound but do nothing.
            case R.id.tv_title:
                break;
        }


    }
}
