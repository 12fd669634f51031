/*
 * Shows two lists in tabs: a user list (type "1") and a video list (type "2"). Each list has its
 * own backing list, adapter and RecyclerView, but both share one page counter, one empty-state
 * view and one refresh layout. Pull to refresh resets the page to 1 and load more increments it;
 * both call the loader of the active tab, and a tab tap switches highlight and visibility and
 * reloads page 1. Each loader sends the token, page and limit 10. On success page 1 replaces the
 * list and later pages append; on failure rollBackPage undoes the increment. Video taps open
 * AtyVideoPlay2, and delete taps call collectVideo and then reload.
 */
package com.quadetro.tlpts.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.home.adapter.ShouCangShiPinUserAdapter;
import com.quadetro.tlpts.mine.adapter.ShouCangAdapter;
import com.quadetro.tlpts.model.ShouCangUserBean;
import com.quadetro.tlpts.model.ShouCangVideoListBean;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;
import com.quadetro.tlpts.utils.StatusView;
import com.quadetro.tlpts.utils.ToastUtils;
import com.quadetro.tlpts.zimeiti.AtyVideoPlay2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AtyShouCang extends BaseActivity implements ShouCangShiPinUserAdapter.ItemClick{
    @BindView(R.id.back_iv)
    ImageView ivBack;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_one_ship)
    TextView tvOneShip;
    @BindView(R.id.iv_one_qy)
    ImageView ivOneQy;
    @BindView(R.id.rl_bozhu)
    RelativeLayout rlBozhu;
    @BindView(R.id.tv_three_order)
    TextView tvThreeOrder;
    @BindView(R.id.iv_three_qy)
    ImageView ivThreeQy;
    @BindView(R.id.rl_shipin)
    RelativeLayout rlShipin;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.status_view)
    StatusView statusView;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.rv_video_list)
    RecyclerView rvVideoList;
    /**
     * Page counter shared by both tabs: refresh and tab switches reset it to 1, load more raises
     * it, and rollBackPage lowers it after a failed load.
     */
    private int mCurrentPage = 1;
    private List<ShouCangUserBean.ListBean> mapList = new ArrayList<>();
    private ShouCangAdapter shouCangAdapter;
    private List<ShouCangVideoListBean.ListBean> mapShiPinList = new ArrayList<>();
    private ShouCangShiPinUserAdapter shouCangShiPinAdapter;
    /**
     * "1" selects the user list and any other value the video list; it decides which loader the
     * refresh and load-more listeners call.
     */
    private String type = "1";
    @Override
    protected int getContentViewResId() {
        return R.layout.aty_shoucang;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        tvTitle.setText("我的收藏");

        shouCangAdapter = new ShouCangAdapter(mapList);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(shouCangAdapter);

        // Only the video adapter reports item taps back to this activity, through itemClick and
        // itemDeteleClick.
        shouCangShiPinAdapter = new ShouCangShiPinUserAdapter(mapShiPinList,this);
        rvVideoList.setLayoutManager(new LinearLayoutManager(this));
        rvVideoList.setAdapter(shouCangShiPinAdapter);


        if (srlRefresh != null) {
            ClassicsFooter classicsFooter = new ClassicsFooter(this);
            srlRefresh.setRefreshFooter(classicsFooter);
        }



        // Pull to refresh restarts the active tab from page 1; its success then replaces the list
        // instead of appending.
        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mCurrentPage = 1;
                if ("1".equals(type)){
                    collectTakeUserList();
                }else {
                    myCollectVideoList();
                }
            }


        });

        // Load more requests the next page of the active tab; if that request fails, rollBackPage
        // returns the counter to the previous page.
        srlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                mCurrentPage++;
                if ("1".equals(type)){
                    collectTakeUserList();
                }else {
                    myCollectVideoList();
                }

            }
        });
        // The first load is the user list, because type starts as "1".
        collectTakeUserList();
    }

    @OnClick({R.id.back_iv, R.id.rl_bozhu, R.id.rl_shipin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.rl_bozhu:
                ivOneQy.setVisibility(View.VISIBLE);
                ivThreeQy.setVisibility(View.INVISIBLE);

                tvOneShip.setTextColor(getResources().getColor(R.color.text_f16622));
                tvThreeOrder.setTextColor(getResources().getColor(R.color.color_333333));

                // Showing rvList and reloading page 1 makes the success handler clear rows left
                // from earlier loads.
                rvList.setVisibility(View.VISIBLE);
                rvVideoList.setVisibility(View.GONE);

                type  = "1";
                mCurrentPage = 1;
                collectTakeUserList();
                break;
            case R.id.rl_shipin:
                // type changes first, so any refresh or load more after this tap fetches videos.
                type  = "2";
                ivOneQy.setVisibility(View.INVISIBLE);
                ivThreeQy.setVisibility(View.VISIBLE);

                tvThreeOrder.setTextColor(getResources().getColor(R.color.text_f16622));
                tvOneShip.setTextColor(getResources().getColor(R.color.color_333333));

                rvList.setVisibility(View.GONE);
                rvVideoList.setVisibility(View.VISIBLE);


                mCurrentPage = 1;
                myCollectVideoList();
                break;




        }
    }





    private void collectTakeUserList() {
        HashMap<String, Object> maps = new HashMap<>();


        maps.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        maps.put("page", mCurrentPage);
        maps.put("limit", 10);


        // The page this request asked for, so a failure rolls back only its own increment.
        final int page = mCurrentPage;
        HttpLoader.getInstance().collectTakeUserList(maps, mCompositeSubscription, new SubscriberCallBack<ShouCangUserBean>(this, this) {
            @Override
            protected void onSuccess(ShouCangUserBean bean) {
                super.onSuccess(bean);

                // Page 1 replaces the list and later pages append; the check reads mCurrentPage
                // when the response arrives, not the page that was requested.
                if (mCurrentPage == 1 && mapList.size() > 0) {
                    mapList.clear();
                }
                mapList.addAll(bean.getList());
                // The shared empty view reflects whichever tab loaded last: it is hidden when rows
                // exist and set to the no-content state when the list is empty.
                if (statusView != null){
                    if (mapList.size()>0){
                        statusView.setVisibility(View.GONE);
                    }else {
                        statusView.setVisibility(View.VISIBLE);
                        statusView.setNoContentStatus();
                    }
                }
                shouCangAdapter.notifyDataSetChanged();

            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                rollBackPage(page);
                ToastUtils.showToast(entity.getMsg());
                hideProgress();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Both animations are ended because the same callback serves both refresh and load
                // more.
                srlRefresh.finishRefresh();
                srlRefresh.finishLoadMore();
            }
        });
    }

    private void myCollectVideoList() {
        HashMap<String, Object> maps = new HashMap<>();


        maps.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        maps.put("page", mCurrentPage);
        maps.put("limit", 10);


        final int page = mCurrentPage;
        // Follows the same paging, rollback and empty-view rules as collectTakeUserList, applied
        // to mapShiPinList and its adapter.
        HttpLoader.getInstance().myCollectVideoList(maps, mCompositeSubscription, new SubscriberCallBack<ShouCangVideoListBean>(this, this) {
            @Override
            protected void onSuccess(ShouCangVideoListBean bean) {
                super.onSuccess(bean);

                if (mCurrentPage == 1 && mapShiPinList.size() > 0) {
                    mapShiPinList.clear();
                }
                mapShiPinList.addAll(bean.getList());
                if (statusView != null){
                    if (mapShiPinList.size()>0){
                        statusView.setVisibility(View.GONE);
                    }else {
                        statusView.setVisibility(View.VISIBLE);
                        statusView.setNoContentStatus();
                    }
                }
                shouCangShiPinAdapter.notifyDataSetChanged();

            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                rollBackPage(page);
                ToastUtils.showToast(entity.getMsg());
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

    /**
     * Undoes a failed load more, but only when the counter still equals the failed page and that
     * page is above 1. Example: load more moves 2 to 3 and the request fails, so the counter
     * becomes 2. If a refresh has already set it to 1, it stays 1.
     */
    private void rollBackPage(int page) {
        if (mCurrentPage == page && page > 1) {
            mCurrentPage = page - 1;
        }
    }

    @Override
    public void itemClick(int i) {
        // The index refers to mapShiPinList; the player receives the video's v_id as the "id"
        // extra.
        startActivity(new Intent(AtyShouCang.this, AtyVideoPlay2.class).putExtra("id",mapShiPinList.get(i).getVideoInfo().getV_id()));
    }

    @Override
    public void itemDeteleClick(int i) {
        // Sends the tapped video's v_id to collectVideo.
        collectVideo(mapShiPinList.get(i).getVideoInfo().getV_id());
    }
    private void collectVideo(String id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        params.put("id", id);
        // Type "2" matches the value this screen uses for its video tab.
        params.put("type", "2");

        HttpLoader.getInstance().collectVideo(params, mCompositeSubscription, new SubscriberCallBack<ResponseEntity>(this, this) {
            @Override
            protected void onSuccess(ResponseEntity entity) {
                super.onSuccess(entity);
                // On success the video list is reloaded from page 1, so it shows the server's
                // current list.
                mCurrentPage = 1;
                myCollectVideoList();

            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                // Failure only shows the message; the list is not reloaded.
                ToastUtils.showToast(entity.getMsg());
            }
        });
    }



}
