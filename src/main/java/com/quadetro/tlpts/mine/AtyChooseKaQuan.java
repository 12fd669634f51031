/*
 * Shows the coupons that can be applied to one order and returns the one the user taps to the
 * calling screen. The order comes in as the "map" extra. Pull-to-refresh and load-more both call
 * myCouponList, which posts the user token, order id and real payment amount. Its success callback
 * replaces the list contents and either hides the status view or switches it to its no-content
 * state. Tapping a row returns that coupon under "map" with result code 1002 and closes the
 * screen.
 */
package com.quadetro.tlpts.mine;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quadetro.tlpts.ClassApplication;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.jiedan.bean.OrderListBean;
import com.quadetro.tlpts.mine.adapter.ChooseKaQuanAdapter;
import com.quadetro.tlpts.model.CouponListBean;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;
import com.quadetro.tlpts.utils.StatusView;
import com.quadetro.tlpts.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AtyChooseKaQuan extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.status_view)
    StatusView status_view;

    /**
     * Backing rows for kaQuanAdapter; only myCouponList's success callback changes it, by clearing
     * it and refilling it from the response.
     */
    private List<CouponListBean.ListBean> mapList = new ArrayList<>();
    private ChooseKaQuanAdapter kaQuanAdapter;
    /**
     * Page index sent only by getCouponList; the refresh listener resets it to 1, and nothing in
     * this class increments it.
     */
    private int mCurrentPage = 1;
    /**
     * Order read from the "map" extra in initViews; myCouponList dereferences it, so the starting
     * intent must carry it.
     */
    private OrderListBean.ListBean orderListBean;

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_choose_kaquan;
    }

    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        tvTitle.setText("选择卡券");
        // Must run before initData, because the refresh it starts reads this order's id and
        // payment.
        orderListBean = (OrderListBean.ListBean) getIntent().getSerializableExtra("map");
        initData();
        kaQuanAdapter = new ChooseKaQuanAdapter(mapList);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(kaQuanAdapter);

        kaQuanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // The position indexes mapList directly; the coupon is cast to Serializable so it
                // can travel back in the result intent under "map".
                intent.putExtra("map", (Serializable) mapList.get(position));
                // Callers match result code 1002 to know a coupon was chosen; backing out through
                // finish() sets no result.
                setResult(1002, intent);
                finish();
            }
        });
        if (srlRefresh != null) {
            srlRefresh.setRefreshFooter(new ClassicsFooter(this));
        }
    }

    public void initData() {
        // Starts the first load through the refresh listener attached below; that listener resets
        // the page to 1 before requesting.
        srlRefresh.autoRefresh();
        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mCurrentPage = 1;
                myCouponList();
            }
        });

        srlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more sends the same request as refresh, so it fetches the whole
                // valid-coupon set again rather than a next page.
                myCouponList();
            }
        });
    }

    @OnClick({R.id.back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void myCouponList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        map.put("id", orderListBean.getId());
        map.put("sales_price",orderListBean.getReal_payment());
        HttpLoader.getInstance().validateServiceCoupon(map, mCompositeSubscription, new SubscriberCallBack<CouponListBean>(this, this) {
            @Override
            protected void onSuccess(CouponListBean couponListBean) {
                super.onSuccess(couponListBean);
                // Contents are replaced rather than appended, so the list always mirrors the
                // latest response. For example, five coupons followed by a reply with two leaves
                // two rows.
                if (mapList.size() > 0) {
                    mapList.clear();
                }
                // An empty reply leaves mapList empty and shows the no-content status instead of a
                // blank list.
                if (couponListBean.getList().size() > 0) {
                    mapList.addAll(couponListBean.getList());
                    status_view.setVisibility(View.GONE);
                } else {
                    status_view.setVisibility(View.VISIBLE);
                    status_view.setNoContentStatus();
                }
                kaQuanAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFailure(ResponseEntity resulte) {
                ToastUtils.showToast(resulte.getMsg());
                hideProgress();
            }

            // Both indicators are stopped here, because the same request serves either gesture and
            // the code does not track which one started it.
            @Override
            public void onCompleted() {
                super.onCompleted();
                srlRefresh.finishRefresh();
                srlRefresh.finishLoadMore();
            }
        });
    }

    /**
     * Paged request for the user's coupons in the current city, ten per page starting from
     * mCurrentPage; its success handler only calls super and leaves mapList untouched.
     */
    private void getCouponList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        map.put("page", mCurrentPage);
        map.put("limit", 10);
        map.put("city_id", ClassApplication.myCityID);
        HttpLoader.getInstance().CouponList(map, mCompositeSubscription, new SubscriberCallBack<CouponListBean>(this, this) {
            @Override
            protected void onSuccess(CouponListBean couponListBean) {
                super.onSuccess(couponListBean);
            }

            @Override
            protected void onFailure(ResponseEntity resulte) {
                ToastUtils.showToast(resulte.getMsg());
                hideProgress();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                srlRefresh.finishRefresh();
                srlRefresh.finishLoadMore();
            }
        });
    }

}
