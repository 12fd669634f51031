/*
 * Shows the signed-in user's coupons as a paged list with pull-to-refresh and load-more, and
 * closes on the back button. initViews binds the views, calls initData to start a refresh and
 * register both gesture listeners, then hands mapList to KaQuanAdapter. A refresh resets
 * mCurrentPage to 1 and a load-more raises it; both then call myCouponList. That method's callback
 * edits mapList in place, notifies the adapter and stops the refresh indicators, so the listeners
 * and the network callback share mapList and mCurrentPage.
 */
package com.quadetro.tlpts.mine;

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
import com.quadetro.tlpts.mine.adapter.KaQuanAdapter;
import com.quadetro.tlpts.model.CouponListBean;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;
import com.quadetro.tlpts.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AtyKaQuan extends BaseActivity {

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
    private List<CouponListBean.ListBean> mapList = new ArrayList<>();
    private KaQuanAdapter kaQuanAdapter;
    /**
     * One-based page number sent as "page". The gesture listeners set it before each request, and
     * a failed load-more steps it back; for example, on page 3 a load-more asks for 4, and a
     * failure returns it to 3 so the next attempt asks for 4 again.
     */
    private int mCurrentPage = 1;

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_kaquan;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Binding has to happen before any @BindView field is touched; tvTitle, rvList and
        // srlRefresh are null until this call fills them.
        ButterKnife.bind(this);
        tvTitle.setText("卡券");
        initData();
        // The adapter gets mapList itself, not a copy made here, so the clear/addAll calls in
        // myCouponList followed by notifyDataSetChanged are what change what the list shows.
        kaQuanAdapter = new KaQuanAdapter(mapList);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(kaQuanAdapter);
        kaQuanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            // 点击事件

            @Override

            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }

        });
        if (srlRefresh != null) {
            // The footer is the indicator the load-more gesture shows while its request runs,
            // until onCompleted calls finishLoadMore.
            srlRefresh.setRefreshFooter(new ClassicsFooter(this));
        }
    }

    public void initData() {
        // autoRefresh starts a refresh without a user gesture, which is how the first page gets
        // requested when the screen opens.
        srlRefresh.autoRefresh();
        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh always restarts at page 1, and myCouponList's success handler clears
                // the old items only for page 1.
                mCurrentPage = 1;
                myCouponList();
            }
        });
        srlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more asks for the page after the last one loaded; onFailure undoes this
                // increment if the request fails.
                mCurrentPage++;
                myCouponList();
            }
        });
    }

    /**
     * ButterKnife routes back_iv clicks here through the binding class; the switch on the view id
     * lets more clickable ids share this method.
     */
    @OnClick(R.id.back_iv)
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

    /**
     * Fetches one page of coupons. On success, mapList is cleared for page 1 and filled in place,
     * never reassigned, so it stays the list handed to KaQuanAdapter. An empty first page leaves
     * the screen empty.
     */
    private void myCouponList() {
        HashMap<String, Object> map = new HashMap<>();
        // The token is read from preferences under "token", with an empty string when none is
        // stored; page and a fixed page size of 10 go with it.
        map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        map.put("page", mCurrentPage);
        map.put("limit", 10);
        HttpLoader.getInstance().myCouponList(map, mCompositeSubscription,
                new SubscriberCallBack<CouponListBean>(this, this) {
                    @Override
                    protected void onSuccess(CouponListBean mapResult) {
                        super.onSuccess(mapResult);
                        // The list is cleared only when page 1 arrives, so a load-more appends
                        // instead. For example, page 1 with 10 items and then page 2 with 4 items
                        // leaves 14 in mapList.
                        if (mCurrentPage == 1 && mapList.size() > 0)
                            mapList.clear();
                        if (mapResult.getList().size() > 0) {
                            mapList.addAll(mapResult.getList());
                        }
                        // Runs even when the page was empty, so a refresh that clears the list and
                        // adds nothing still redraws it as empty.
                        kaQuanAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onFailure(ResponseEntity responseEntity) {
                        // The page number is stepped back only above 1, so a failed refresh stays
                        // on page 1 instead of dropping to 0.
                        if (mCurrentPage > 1)
                            mCurrentPage--;
                        ToastUtils.showToast(responseEntity.getMsg());
                        hideProgress();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // The same callback serves both refresh and load-more, so both indicators
                        // are stopped whichever gesture started the request.
                        srlRefresh.finishRefresh();
                        srlRefresh.finishLoadMore();
                    }
                });

    }

    /**
     * Sends the token, page and limit parameters plus city_id from ClassApplication.myCityID to
     * CouponList. Its success handler leaves mapList and the adapter unchanged, so the only
     * visible effects are the failure toast and the indicators stopped in onCompleted.
     */
    private void getCouponList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        map.put("page", mCurrentPage);
        map.put("limit", 10);
        map.put("city_id", ClassApplication.myCityID);
        HttpLoader.getInstance().CouponList(map, mCompositeSubscription,
                new SubscriberCallBack<CouponListBean>(this, this) {
                    @Override
                    protected void onSuccess(CouponListBean mapResult) {
                        super.onSuccess(mapResult);

                    }

                    @Override
                    protected void onFailure(ResponseEntity responseEntity) {
                        ToastUtils.showToast(responseEntity.getMsg());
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
