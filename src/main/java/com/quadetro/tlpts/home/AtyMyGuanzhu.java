/*
 * Pages through the authors the user follows. initViews wires up the refresh layout, status view
 * and RecyclerView, installs refresh and load-more listeners, and fetches the first page. Each
 * fetch sends the stored token with mCurrentPage. The success callback replaces or extends mapList
 * depending on the page, advances the page, shows or hides the empty-state view and notifies the
 * adapter, and completion stops both refresh indicators.
 */
package com.quadetro.tlpts.home;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.home.adapter.GuanZhuAdapter;
import com.quadetro.tlpts.model.GuanZhuBean;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;
import com.quadetro.tlpts.utils.StatusView;
import com.quadetro.tlpts.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的关注: the authors the user follows, 10 a page, with pull-to-refresh and load-more.
 */
public class AtyMyGuanzhu extends BaseActivity {
    private SmartRefreshLayout srlRefresh;
    private StatusView statusView;
    private List<GuanZhuBean.ListBean> mapList = new ArrayList<>();
    private GuanZhuAdapter adapter;
    /**
     * The next page to request, starting at 1; it advances only on success, so a failed request
     * retries the same page.
     */
    private int mCurrentPage = 1;

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_my_guanzhu;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleAndBackPressListener("我的关注");
        srlRefresh = findViewById(R.id.srl_refresh);
        statusView = findViewById(R.id.status_view);
        RecyclerView rvList = findViewById(R.id.rv_list);
        adapter = new GuanZhuAdapter(mapList);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Only the counter is reset here; the old rows stay until the page-1 response
                // arrives and clears them.
                mCurrentPage = 1;
                followAuthorList();
            }
        });
        srlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses mCurrentPage as the last success left it; for example, after two pages have
                // loaded it asks for page 3.
                followAuthorList();
            }
        });
        followAuthorList();
    }

    private void followAuthorList() {
        HashMap<String, Object> params = new HashMap<>();
        // Falls back to an empty token when none is stored.
        params.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        params.put("page", mCurrentPage);
        params.put("limit", 10);
        HttpLoader.getInstance().followAuthorList(params, mCompositeSubscription, new SubscriberCallBack<GuanZhuBean>(this, this) {
            @Override
            protected void onSuccess(GuanZhuBean data) {
                super.onSuccess(data);
                // Page 1 means a first load or a refresh, so the old rows are dropped before the
                // new ones are added.
                if (mCurrentPage == 1) {
                    mapList.clear();
                }
                mapList.addAll(data.getList());
                mCurrentPage++;
                // The empty state depends on the whole list, so an empty later page leaves the
                // existing rows showing.
                if (mapList.size() > 0) {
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

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Both indicators are finished because the same callback serves refresh and
                // load-more.
                srlRefresh.finishRefresh();
                srlRefresh.finishLoadMore();
            }
        });
    }
}
