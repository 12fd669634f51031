/*
 * Lists the user's account log entries page by page, ten per request, filtered by the log type
 * passed in the launching intent. Every resume and every pull-to-refresh resets to page 1 and
 * reloads, while load-more advances the page. All three paths go through accountLog, whose success
 * handler replaces the list on page 1 and appends to it otherwise. A failed load-more steps the
 * page counter back, so the next attempt asks for the same page again.
 */
package com.quadetro.tlpts.mine;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.activitys.BaseActivity;
import com.quadetro.tlpts.mine.adapter.ZhangDanAdapter;
import com.quadetro.tlpts.model.AccountLog;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;
import com.quadetro.tlpts.utils.StatusView;
import com.quadetro.tlpts.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 账单
 */
public class AtyZhangDan extends BaseActivity {


    @BindView(R.id.back_iv)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;

    @BindView(R.id.status_view)
    StatusView statusView;

    /**
     * The adapter is built on this list, so it is cleared and filled in place and then followed by
     * notifyDataSetChanged, rather than being reassigned.
     */
    List<AccountLog.ListBean> mapList = new ArrayList<>();

    private ZhangDanAdapter adapter;

    /**
     * Sent as log_type; initViews replaces it with the intent extra.
     */
    private String type = "1";

    /**
     * One-based number of the most recently requested page.
     */
    private int mCurrentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.aty_zhangdan;
    }

    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);

        tvTitle.setText("账单");

        // AtyYuETiXian passes "3" here. If the extra is missing, getStringExtra returns null, and
        // that null is what accountLog sends.
        type = getIntent().getStringExtra("type");

        initData();
    }

    /**
     * Reloads on every return to the screen, starting again from page 1.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mCurrentPage = 1;
        accountLog();
    }

    private void initData() {
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before any accountLog response is handled, because the success
        // handler notifies it.
        adapter = new ZhangDanAdapter(mapList);
        rv_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        if (mSrlRefresh != null) {
            mSrlRefresh.setRefreshFooter(new ClassicsFooter(this));//设置Footer
        }
        mSrlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success handler clear the old rows before adding the
                // first page.
                mCurrentPage = 1;
                accountLog();
            }
        });
        mSrlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is advanced before the request is sent, and restorePage undoes this
                // if the request fails.
                mCurrentPage++;
                accountLog();
            }
        });
    }

    @OnClick({ R.id.back_iv })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * 分销余额转入余额
     */
    private void postRechargeList() {
        HashMap map = new HashMap();
        map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        HttpLoader.getInstance().postRechargeList(map, mCompositeSubscription,
                new SubscriberCallBack() {

                    @Override
                    protected void onSuccess(ResponseEntity mData) {
                        super.onSuccess(mData);
                        if (mData.getCode() == 200) {
                            ToastUtils.showToast("转入余额成功");
                        } else {
                            ToastUtils.showToast(mData.getMsg());
                        }
                    }

                    @Override
                    protected void onSuccess() {
                        super.onSuccess();
                    }

                    @Override
                    protected void onFailure(ResponseEntity mEntity) {
                        ToastUtils.showToast(mEntity.getMsg());
                    }
                });
    }

    /**
     * 账单
     */
    private void accountLog() {
        HashMap map = new HashMap();
        map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        map.put("log_type", type);
        // The page is passed as an int, while limit is a string.
        map.put("page", mCurrentPage);
        map.put("limit", "10");
        // Captured so the failure handler can tell whether the page counter has moved on since
        // this request was sent.
        final int requestedPage = mCurrentPage;
        HttpLoader.getInstance().accountLog(map, mCompositeSubscription,
                new SubscriberCallBack<AccountLog>() {

                    @Override
                    protected void onSuccess(AccountLog mData) {
                        super.onSuccess(mData);
                        // Page 1 replaces the list, while later pages append to it. For example, a
                        // second page of ten rows after the first gives twenty rows.
                        if (mCurrentPage == 1) {
                            if (mapList.size() > 0) {
                                mapList.clear();
                            }
                        }
                        mapList.addAll(mData.getList());
                        adapter.notifyDataSetChanged();

                        // The empty-state view appears only when the combined list has no rows, so
                        // an empty later page keeps the existing rows visible.
                        if (statusView != null) {
                            if (mapList.size() > 0) {
                                statusView.setVisibility(View.GONE);
                            } else {
                                statusView.setVisibility(View.VISIBLE);
                                statusView.setNoContentStatus();
                            }
                        }
                    }

                    @Override
                    protected void onSuccess() {
                        super.onSuccess();
                    }

                    @Override
                    protected void onFailure(ResponseEntity mEntity) {
                        // Rolls back the page counter before showing the message, so a retried
                        // load-more asks for the same page.
                        restorePage(requestedPage);
                        ToastUtils.showToast(mEntity.getMsg());
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (mSrlRefresh != null) {
                            mSrlRefresh.finishLoadMore();
                            mSrlRefresh.finishRefresh();
                        }
                    }
                });
    }

    /**
     * Steps back only when the failed page is above 1 and is still the current page. For example,
     * load-more moves the counter from 2 to 3, the request fails, and it returns to 2. If a
     * refresh had already reset it to 1, then 1 differs from 3 and nothing changes.
     */
    private void restorePage(int requestedPage) {
        if (requestedPage > 1 && mCurrentPage == requestedPage) {
            mCurrentPage = requestedPage - 1;
        }
    }

}
