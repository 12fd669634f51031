/*
 * Shows the user's fans as a list that is paged by pull-to-refresh and load-more. A refresh resets
 * mCurrentPage to 1, while load-more keeps it; both call getUserCashOutLogs, which asks for that
 * page with a limit of 10. On success, page 1 replaces the list, later pages append, and the page
 * counter advances. The status view shows an empty state when the list has no items, and
 * onCompleted stops both refresh indicators.
 */
package com.quadetro.tlpts.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.home.adapter.FensiAdapter;
import com.quadetro.tlpts.model.FenSiBean;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;
import com.quadetro.tlpts.utils.StatusView;
import com.quadetro.tlpts.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AtyFenSi extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView ivBack;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.status_view)
    StatusView statusView;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;

    /**
     * The same list object is handed to FensiAdapter, so it is changed in place and then
     * notifyDataSetChanged is called.
     */
    private List<FenSiBean.ListBean> mapList = new ArrayList<>();
    private FensiAdapter fensiAdapter;
    /**
     * The next page to request; it starts at 1 and goes up by one after each success, so after the
     * first refresh it is 2 and load-more asks for page 2.
     */
    private int mCurrentPage = 1;

    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        tvTitle.setText("我的粉丝");
        fensiAdapter = new FensiAdapter(mapList);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(fensiAdapter);

        if (srlRefresh != null) {
            // The classic footer supplies the load-more indicator at the bottom of the list.
            srlRefresh.setRefreshFooter(new ClassicsFooter(this));
        }

        // 刚进入界面自动刷新
        srlRefresh.autoRefresh();

        //下拉刷新
        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes the success handler clear the list before adding the
                // new items.
                mCurrentPage = 1;
                getUserCashOutLogs();
            }
        });

        //上拉加载
        srlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is not reset, so the page after the last loaded one is requested.
                getUserCashOutLogs();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_fensi;
    }

    /**
     * 获取粉丝列表
     */
    private void getUserCashOutLogs() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        // The page number and the fixed page size of 10 go to the server as "page" and "limit".
        params.put("page",mCurrentPage);
        params.put("limit", 10);
        HttpLoader.getInstance().getUserCashOutLogs(params, mCompositeSubscription, new SubscriberCallBack<FenSiBean>(this,this) {
            @Override
            protected void onSuccess(FenSiBean data) {
                super.onSuccess(data);
                // The list is cleared when page 1 arrives, so a refresh replaces the old items
                // and a load-more appends to them.
                if(mCurrentPage == 1 && mapList.size() > 0){
                    mapList.clear();
                }
                mapList.addAll(data.getList());
                // The counter moves only on success, so after a failure the same page is asked for
                // again.
                mCurrentPage++;

                if (statusView != null) {
                    // The status view shows only when the list is empty after merging; e.g. an
                    // empty page 1 shows the no-content state.
                    if (mapList.size() > 0) {
                        statusView.setVisibility(View.GONE);
                    } else {
                        statusView.setVisibility(View.VISIBLE);
                        statusView.setNoContentStatus();
                    }
                }

                fensiAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
                // Failure shows the server message and hides the progress indicator.
                hideProgress();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Both finish calls run, so whichever gesture started the request, its indicator
                // stops.
                srlRefresh.finishRefresh();
                srlRefresh.finishLoadMore();
            }
        });
    }
}
