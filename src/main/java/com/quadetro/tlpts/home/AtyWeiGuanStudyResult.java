/*
 * Shows a two-column grid of orders filtered by the service_ids passed in the launching intent,
 * with pull-to-refresh and load-more paging. mCurrentPage is the shared page cursor: a refresh
 * resets it to 1, load-more increments it, and getShareOrdersList sends it with a fixed page size
 * of 10. A successful page-1 response replaces the list and later pages are appended, while a
 * failed load-more steps the cursor back so the same page is asked for again. Tapping an item
 * opens its detail screen by id.
 */
package com.quadetro.tlpts.home;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.home.adapter.HomeEducationListAdapter;
import com.quadetro.tlpts.mine.AtyKeTangOrderDetails;
import com.quadetro.tlpts.model.GrabOrderListBean;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;
import com.quadetro.tlpts.utils.StatusView;
import com.quadetro.tlpts.utils.TestDividerItemDecoration;
import com.quadetro.tlpts.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AtyWeiGuanStudyResult extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.titleBar_right)
    TextView titleBarRight;
    @BindView(R.id.ll_titlebar)
    RelativeLayout llTitlebar;
    @BindView(R.id.status_view2)
    StatusView statusView2;
    @BindView(R.id.rl_education)
    RecyclerView rlEducationList;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.all_refresh)
    SmartRefreshLayout allRefresh;
    private String mToken;
    /**
     * Server page numbers start at 1.
     */
    private int mCurrentPage = 1;
    private HomeEducationListAdapter homeEducationListAdapter;
    /**
     * Backing list of the grid adapter; it is mutated in place so the adapter sees each change.
     */
    List<GrabOrderListBean.ListBean> shareOrderList = new ArrayList<>();
    private String service_ids = "";

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_wei_guan_study_result;
    }

    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        mToken = SharedPreferenceUtil.getUserPreferences("token", "");
        // getStringExtra returns null when the extra is absent, replacing the empty default, and
        // that null is then sent as service_ids.
        service_ids = getIntent().getStringExtra("service_ids");
        tvTitle.setText("课堂小纸条");
        rlEducationList.setLayoutManager(new GridLayoutManager(this, 2));
        homeEducationListAdapter = new HomeEducationListAdapter(shareOrderList);
        rlEducationList.setAdapter(homeEducationListAdapter);

        rlEducationList.addItemDecoration(new TestDividerItemDecoration(0));
        homeEducationListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Intent intent = new Intent(AtyWeiGuanStudyResult.this, AtyKeTangOrderDetails.class);
                // Sends the id of the item at the tapped position, read from the same list the
                // adapter shows.
                intent.putExtra("id", shareOrderList.get(i).getId());
                startActivity(intent);
            }
        });
        if (allRefresh != null) {
            allRefresh.setRefreshFooter(new ClassicsFooter(this));
        }
        // The first page is requested only through onRefresh, so this auto refresh is what starts
        // the initial load.
        allRefresh.autoRefresh();
        allRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mCurrentPage = 1;
                getShareOrdersList();
            }
        });
        allRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The cursor moves forward before the request; rollBackPage undoes it if the
                // request fails.
                mCurrentPage++;
                getShareOrdersList();
            }

        });
    }

    private void getShareOrdersList() {

        HashMap<String, Object> params = new HashMap<>();
        params.put("user_token", mToken);
        params.put("page", mCurrentPage);
        // limit is sent as a string while page is sent as an int.
        params.put("limit", "10");
        params.put("service_ids", service_ids);
        // Captured so the failure callback knows which page this request asked for, even if
        // mCurrentPage has changed since.
        final int requestedPage = mCurrentPage;
        HttpLoader.getInstance().grabShareOrdersList(params, mCompositeSubscription, new SubscriberCallBack<GrabOrderListBean>(this, this) {
            @Override
            protected void onSuccess(GrabOrderListBean grabOrderListBean) {
                super.onSuccess(grabOrderListBean);

                // Page 1 means a fresh load, so old rows are dropped; any other page is appended
                // to what is already shown.
                if (mCurrentPage == 1) {
                    if (shareOrderList.size() > 0) {
                        shareOrderList.clear();
                    }
                }
                shareOrderList.addAll(grabOrderListBean.getList());
                // The no-content view appears only when the combined list is empty, not when a
                // later page comes back empty.
                if (shareOrderList.size() > 0) {
                    statusView2.setVisibility(View.GONE);
                } else {
                    statusView2.setVisibility(View.VISIBLE);
                    statusView2.setNoContentStatus();
                }
                homeEducationListAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFailure(ResponseEntity responseEntity) {
                // Undoes the increment from load-more so the next attempt asks for the same page
                // again.
                rollBackPage(requestedPage);
                ToastUtils.showToast(responseEntity.getMsg());

            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Stops the refresh or load-more spinner once the request has finished.
                setRefreshFinish();
            }
        });
    }

    /**
     * Steps back only when this request came from load-more (page above 1) and the cursor still
     * points at it. For example, a failed request for page 3 sets the cursor to 2, but if a
     * refresh has reset it to 1 meanwhile it stays at 1.
     */
    private void rollBackPage(int requestedPage) {
        if (requestedPage > 1 && mCurrentPage == requestedPage) {
            mCurrentPage = requestedPage - 1;
        }
    }

    /**
     * Finishes both the header and the footer because the caller does not track which gesture
     * started the request.
     */
    private void setRefreshFinish() {
        if (allRefresh != null) {
            allRefresh.finishRefresh();
            allRefresh.finishLoadMore();
        }

    }

    /**
     * tv_title and titleBar_right are registered, but only back_iv is handled.
     */
    @OnClick({R.id.back_iv, R.id.tv_title, R.id.titleBar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.back_iv:
                finish();
                break;
        }
    }
}
