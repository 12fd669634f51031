/*
 * Shows a paged, searchable two-column grid of videos and opens a player for a tapped item. Views
 * are bound in onCreateView and unbound in onDestroyView, while initView wires the grid, its
 * adapter and the pull-to-refresh layout. Every load goes through getVdeoList, which sends the
 * shared page number and search word. On success it either replaces the list (page 1) or appends
 * to it. onResume, pull-to-refresh and the search button reset the page to 1, while load-more
 * advances it, and the adapter holds the same videoList instance, so the callback only needs
 * notifyDataSetChanged after changing it.
 */
package com.quadetro.tlpts.zimeiti;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.quadetro.tlpts.activitys.HomePageActivity;
import com.quadetro.tlpts.fragments.BaseFragment;
import com.quadetro.tlpts.model.VideoListBean;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.StatusView;
import com.quadetro.tlpts.utils.TestDividerItemDecoration;
import com.quadetro.tlpts.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ZiMeiTiFragment extends BaseFragment {
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.status_view)
    StatusView statusView;
    Unbinder unbinder;
    private static final String TAG = "ZiMeiTiFragment";
    private ZiMeiTiListAdapter ziMeiTiListAdapter;
    /**
     * Shared with the adapter as its backing list; onSuccess changes it in place and the item
     * click handler indexes it by adapter position.
     */
    List<VideoListBean.ListBean> videoList = new ArrayList<>();
    /**
     * One-based page sent with each request; when it is 1, the next successful response replaces
     * the list rather than appending to it.
     */
    private int mCurrentPage = 1;
    /**
     * Kept across refresh, load-more and onResume, so paging stays within the last search until
     * the search button is pressed again with new text.
     */
    private String mSearchWord = "";

    @Override
    public void onResume() {
        super.onResume();
        // Reloading from page 1 on every resume means coming back to this screen drops any further
        // pages loaded before.
        mCurrentPage = 1;
        getVdeoList();
    }

    @Override
    protected View getRootView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.fragment_zimeiti, container, false);
    }

    @Override
    protected void initView() {
        rvList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        ziMeiTiListAdapter = new ZiMeiTiListAdapter(videoList);
        rvList.setAdapter(ziMeiTiListAdapter);
        rvList.addItemDecoration(new TestDividerItemDecoration(0));
        ziMeiTiListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), AtyVideoPlay2.class);
                // The position matches videoList because the adapter was built on that same list.
                intent.putExtra("id", videoList.get(position).getV_id());
                startActivity(intent);
            }
        });
        if (mSrlRefresh != null) {
            mSrlRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        }
        mSrlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mCurrentPage = 1;
                getVdeoList();
            }
        });
        mSrlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page; if that request fails, onFailure steps the
                // number back so the same page is asked for again.
                mCurrentPage = mCurrentPage + 1;
                getVdeoList();

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields, which is why the network callbacks check
        // statusView and mSrlRefresh for null before using them.
        unbinder.unbind();
    }

    @OnClick({R.id.ll_back, R.id.et_search, R.id.iv_search, R.id.iv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                Intent intent = new Intent(getActivity(), HomePageActivity.class);
                intent.putExtra("index", 0);
                startActivity(intent);
                break;
            case R.id.iv_search:
                mCurrentPage = 1;
                mSearchWord = mEtSearch.getText().toString();
                // Blank text stays an empty keyword, so pressing search with an empty box reloads
                // the unfiltered first page.
                if (TextUtils.isEmpty(mSearchWord)) {
                    mSearchWord = "";
                }
                getVdeoList();
                break;
            case R.id.et_search:
                break;
            case R.id.iv_more:
                Intent inten = new Intent(getActivity(), AtyShiPinFenLei.class);
                startActivity(inten);
                break;
        }
    }

    private void getVdeoList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", mCurrentPage);
        // Each request asks for ten items.
        map.put("limit", "10");
        map.put("keyword", mSearchWord);
        // A snapshot of the page this request asked for, since a refresh or another load-more can
        // change mCurrentPage before the response arrives.
        final int requestedPage = mCurrentPage;

        HttpLoader.getInstance().getVideoList(map, mCompositeSubscription, new SubscriberCallBack<VideoListBean>(getActivity(), this) {
            @Override
            protected void onSuccess(VideoListBean bean) {
                super.onSuccess(bean);
                ZiMeiTiFragment.this.hideProgress();
                // Page 1 replaces the contents: a refresh that returns 4 items leaves exactly
                // those 4, and a later page 2 appends its items after them.
                if (mCurrentPage == 1 && videoList.size() > 0) {
                    videoList.clear();
                }
                if (bean.getList().size() > 0) {
                    videoList.addAll(bean.getList());
                }
                ziMeiTiListAdapter.notifyDataSetChanged();
                // If the list is still empty after the update, the no-content state is shown in
                // place of the grid.
                if (statusView != null) {
                    if (videoList.size() > 0) {
                        statusView.setVisibility(View.GONE);
                    } else {
                        statusView.setVisibility(View.VISIBLE);
                        statusView.setNoContentStatus();
                    }
                }
                // Both indicators are finished because this one callback serves refresh and
                // load-more alike.
                if (mSrlRefresh != null) {
                    mSrlRefresh.finishLoadMore();
                    mSrlRefresh.finishRefresh();
                }
            }

            @Override
            protected void onFailure(ResponseEntity responseEntity) {
                // A failed request leaves the list as it was, steps a failed load-more page back and
                // stops the indicators.
                ToastUtils.showToast(responseEntity.getMsg());
                ZiMeiTiFragment.this.hideProgress();
                // Steps back only if nothing has moved the page since the request. A failed load
                // of page 3 returns the counter to 2, but if a refresh has meanwhile reset it to
                // 1, it stays at 1, and page 1 is never stepped back.
                if (requestedPage > 1 && mCurrentPage == requestedPage) {
                    mCurrentPage = requestedPage - 1;
                }

                if (mSrlRefresh != null) {
                    mSrlRefresh.finishLoadMore();
                    mSrlRefresh.finishRefresh();
                }
            }
        });
    }
}
