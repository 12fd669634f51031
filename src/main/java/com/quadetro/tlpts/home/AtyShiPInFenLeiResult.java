/*
 * Shows a paged two-column grid of videos filtered by the service_ids string passed in the
 * launching intent, with pull-to-refresh and load-more. initViews reads the extra, builds the
 * adapter over videoList and wires the refresh layout: a refresh resets mCurrentPage to 1, a
 * load-more increments it, and either one then calls getVdeoList. In its callback getVdeoList
 * replaces or extends videoList, updates the empty-state view and ends both refresh animations.
 * Tapping a video opens AtyVideoPlay2 with that video's id.
 */
package com.quadetro.tlpts.home;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.activitys.HomePageActivity;
import com.quadetro.tlpts.model.VideoListBean;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.StatusView;
import com.quadetro.tlpts.utils.TestDividerItemDecoration;
import com.quadetro.tlpts.utils.ToastUtils;
import com.quadetro.tlpts.zimeiti.AtyShiPinFenLei;
import com.quadetro.tlpts.zimeiti.AtyVideoPlay2;
import com.quadetro.tlpts.zimeiti.ZiMeiTiListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AtyShiPInFenLeiResult extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    private static final String TAG = "AtyShiPInFenLeiResult";
    @BindView(R.id.back_iv)
    ImageView backIv;
    Unbinder unbinder;
    private ZiMeiTiListAdapter ziMeiTiListAdapter;
    /**
     * Videos from all pages loaded so far; the adapter wraps this same list, so it is changed in
     * place.
     */
    List<VideoListBean.ListBean> videoList = new ArrayList<>();
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.status_view)
    StatusView statusView;
    /**
     * Page to request next, or the page most recently loaded; a refresh sets it to 1 and a
     * load-more increments it.
     */
    private int mCurrentPage = 1;
    private String service_ids = "";

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_zimeiti_result;
    }
    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        tvTitle.setText("视频");
        // getStringExtra returns null when the extra is absent, so service_ids then becomes null
        // instead of its empty default.
        service_ids = getIntent().getStringExtra("service_ids");
        rvList.setLayoutManager(new GridLayoutManager(this, 2));
        ziMeiTiListAdapter = new ZiMeiTiListAdapter(videoList);
        rvList.setAdapter(ziMeiTiListAdapter);
        rvList.addItemDecoration(new TestDividerItemDecoration(0));
        ziMeiTiListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(AtyShiPInFenLeiResult.this, AtyVideoPlay2.class);
                // Indexing videoList by the adapter position is valid because the adapter displays
                // this same list.
                intent.putExtra("id", videoList.get(position).getV_id());
                startActivity(intent);
            }
        });

        if (mSrlRefresh != null) {
            mSrlRefresh.setRefreshFooter(new ClassicsFooter(this));
        }
        mSrlRefresh.autoRefresh();
        mSrlRefresh.setOnRefreshListener(new OnRefreshListener() {//刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh always restarts at page 1, so the success handler replaces the list
                // instead of appending to it.
                mCurrentPage = 1;
                getVdeoList();
            }
        });
        mSrlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {//加载
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is advanced before the request is sent, and onFailure steps it back.
                mCurrentPage++;
                getVdeoList();
            }
        });
    }
    /**
     * back_iv closes the screen, while ll_back opens HomePageActivity with index 0 instead of
     * finishing this screen; the et_search case does nothing.
     */
    @OnClick({R.id.ll_back, R.id.back_iv, R.id.et_search, R.id.iv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.et_search:
                break;
            case R.id.iv_more:
                startActivity(new Intent(this, AtyShiPinFenLei.class));
                break;
            case R.id.ll_back:
                Intent intent = new Intent(this, HomePageActivity.class);
                intent.putExtra("index", 0);
                startActivity(intent);
                break;
        }
    }

    // 获取视频列表
    private void getVdeoList() {
        // The page size is fixed at ten, and the page number and service_ids are read from the
        // fields, so callers must set mCurrentPage before calling.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", mCurrentPage);
        map.put("limit", "10");
        map.put("service_ids", service_ids);
        HttpLoader.getInstance().getVideoList(map, mCompositeSubscription, new SubscriberCallBack<VideoListBean>(this, this) {
            @Override
            protected void onSuccess(VideoListBean data) {
                super.onSuccess(data);
                hideProgress();
                // Only a page-1 response clears the old items. For example, after pages 1 and 2
                // have given 20 videos, a refresh returning 10 leaves 10, while a load-more for
                // page 3 returning 10 makes 30.
                if (mCurrentPage == 1 && videoList.size() > 0) {
                    videoList.clear();
                }
                // An empty page adds nothing and leaves the list as it was.
                if (data.getList().size() > 0) {
                    videoList.addAll(data.getList());
                }
                ziMeiTiListAdapter.notifyDataSetChanged();
                if (statusView != null) {
                    // The empty state depends on the whole accumulated list, not on this page, so
                    // an empty later page does not show "no content".
                    if (videoList.size() > 0) {
                        statusView.setVisibility(View.GONE);
                    } else {
                        statusView.setVisibility(View.VISIBLE);
                        statusView.setNoContentStatus();
                    }
                }
                // Both finish calls are made because the callback does not know whether a refresh
                // or a load-more started the request.
                if (mSrlRefresh != null) {
                    mSrlRefresh.finishLoadMore();
                    mSrlRefresh.finishRefresh();
                }
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
                hideProgress();
                // Undoing the increment makes a failed load-more retry the same page. For example,
                // a failed request for page 3 sets mCurrentPage back to 2, and the next load-more
                // asks for page 3 again. Page 1 is never decremented, and videoList is left
                // unchanged.
                if (mCurrentPage > 1) {
                    mCurrentPage--;
                }
                if (mSrlRefresh != null) {
                    mSrlRefresh.finishLoadMore();
                    mSrlRefresh.finishRefresh();
                }
            }
        });
    }



}
