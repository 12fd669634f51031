/*
 * Shows the user's in-progress orders (status "10") as a paged list that reloads on
 * pull-to-refresh and appends on load-more. getShopOrderList is the single loader: it sends
 * mCurrentPage with a page size of 8, and on success it advances the page, clearing mList first
 * when the page was 1. Row callbacks from AllOrderAdapter open the detail, pay and service screens
 * by order id, or start a confirmed delete whose success triggers a fresh page-1 reload. The
 * adapter holds the same mList instance, so each change to the list must be followed by
 * notifyDataSetChanged.
 */
package com.quadetro.tlpts.jiedan.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.diolog.DialogTip;
import com.quadetro.tlpts.diolog.OnDialogClick;
import com.quadetro.tlpts.fragments.BaseFragment;
import com.quadetro.tlpts.home.AtyTakeOverTheTask;
import com.quadetro.tlpts.jiedan.AllOrderAdapter;
import com.quadetro.tlpts.jiedan.AtyOrderService;
import com.quadetro.tlpts.jiedan.MultipleItemAllOrder;
import com.quadetro.tlpts.jiedan.OrderListItemClickListener;
import com.quadetro.tlpts.mine.AtyOrderDetails;
import com.quadetro.tlpts.model.GrabOrderListBean;
import com.quadetro.tlpts.net.HttpLoader;
import com.quadetro.tlpts.net.ResponseEntity;
import com.quadetro.tlpts.net.SubscriberCallBack;
import com.quadetro.tlpts.utils.LogUtil;
import com.quadetro.tlpts.utils.SharedPreferenceUtil;
import com.quadetro.tlpts.utils.StatusView;
import com.quadetro.tlpts.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 进行中的订单
 */
public class JingXingZhongOrderFragment extends BaseFragment {
    /**
     * Next page to request, starting at 1; refresh resets it to 1 and each successful load adds
     * one, so after pages 1 and 2 have loaded it holds 3.
     */
    private int mCurrentPage = 1;
    /**
     * Backing list shared by reference with the adapter; it is only cleared and appended to, never
     * reassigned.
     */
    private List<MultipleItemAllOrder> mList = new ArrayList<>();
    private AllOrderAdapter adapter;
    /**
     * Built on the first delete and reused, so its callback reads deletePosition instead of a
     * position captured when it was created.
     */
    private DialogTip dialogTip;
    //待删除订单的位置
    private int deletePosition;

    @BindView(R.id.rv_list)
    RecyclerView rvList;//订单列表
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.status_view)
    StatusView statusView;


    @Override
    protected View getRootView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.fragment_jinxingzhong_order, container, false);
    }

    @Override
    protected void initView() {
        if (mSrlRefresh!=null){
            mSrlRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        }

        // The adapter wraps mList itself, which is why the loaders change mList in place.
        adapter = new AllOrderAdapter(mList);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
        adapter.setOnOrderListItemClickListener(new OrderListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getActivity(), AtyOrderDetails.class);
                // Positions index mList directly, so they match only while the list equals what
                // the adapter last displayed.
                intent.putExtra("id", mList.get(position).getGrabOrderbean().getId());
                startActivity(intent);
            }

            @Override
            public void onCancle(int position) {

            }

            @Override
            public void onPay(int position) {
                //立即支付
                Intent intentPay = new Intent(getActivity(), AtyTakeOverTheTask.class);
                // Sends the order id under "order" and the whole order bean under "orderMap",
                // while the other screens receive only "id".
                intentPay.putExtra("order", mList.get(position).getGrabOrderbean().getId());
                intentPay.putExtra("orderMap", mList.get(position).getGrabOrderbean());
                startActivity(intentPay);
            }

            @Override
            public void onService(int position) {
                //联系客服
                Intent intentService = new Intent(getActivity(), AtyOrderService.class);
                intentService.putExtra("id", mList.get(position).getGrabOrderbean().getId());
                startActivity(intentService);
            }

            @Override
            public void onShowHuo(int position) {
                //确定收货
                querenshouhuo(position);
            }

            @Override
            public void onPingJia(int position) {
                //评价
                LogUtil.e("评价");
            }

            @Override
            public void onDelete(int position) {
                //删除
                deletePosition = position;
                // The dialog is built once; later deletes only update deletePosition and show it
                // again, and its left button deletes whichever position was stored last.
                if (dialogTip == null) {
                    dialogTip = new DialogTip(getActivity(), "1", new OnDialogClick() {
                        @Override
                        public void onLeftBtnClick() {
                            deleteorder(deletePosition);
                        }

                        @Override
                        public void onclick(int i) {

                        }
                    });
                }
                dialogTip.show();
            }

            @Override
            public void onShenSu(int position, String id) {

            }

            @Override
            public void onReturnMoney(int position) {

            }
        });

        // Starts the first load through the refresh path, so the initial request goes out as page
        // 1.
        mSrlRefresh.autoRefresh();
        mSrlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success handler clear mList before adding, so a refresh
                // replaces the rows instead of appending.
                mCurrentPage = 1;
                getShopOrderList();
            }
        });
        mSrlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps mCurrentPage, which already points one past the last loaded
                // page.
                getShopOrderList();
            }
        });
    }

    //删除订单
    private void deleteorder(int position) {
        // Sends the stored token, or an empty string if none is stored, and the id of the order at
        // the given position.
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        map.put("id", mList.get(position).getGrabOrderbean().getId());
        HttpLoader.getInstance().deleteOrder(map, mCompositeSubscription, new SubscriberCallBack() {
            @Override
            protected void onSuccess(ResponseEntity response) {
                super.onSuccess(response);
                if (response.getCode() == 200) {
                    ToastUtils.showToast("订单删除成功");
                }
                // Reloads from page 1 on every success callback, even when the code is not 200.
                mSrlRefresh.autoRefresh();
            }

            @Override
            protected void onFailure(ResponseEntity response) {
                // A failure only shows the message; the list and deletePosition stay as they were.
                ToastUtils.showToast(response.getMsg());
            }
        });
    }

    /**
     * 确认收货
     */
    private void querenshouhuo(int position) {
        LogUtil.e("确认收货");
    }


    /**
     * Requests one page of 8 orders with status "10" for the current page number; the handlers
     * below update the list, the empty view and the refresh indicators.
     */
    private void getShopOrderList() {
        HashMap<String, Object> parms = new HashMap<>();
        parms.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        parms.put("page", mCurrentPage);
        parms.put("limit", 8);
        parms.put("status", "10");
        HttpLoader.getInstance().takeOrderList(parms, mCompositeSubscription, new SubscriberCallBack<GrabOrderListBean>(getActivity(), this) {
            @Override
            protected void onSuccess(GrabOrderListBean t) {
                super.onSuccess(t);
                // Page 1 replaces the list and later pages append. Example: a refresh loads 8 rows
                // and sets page 2, then load-more appends page 2's rows and sets page 3.
                if (mCurrentPage == 1) {
                    mList.clear();
                }
                // The page advances even when the response holds no rows, so the next load-more
                // asks for the following number.
                mCurrentPage = mCurrentPage + 1;
                for (int i = 0; i < t.getList().size(); i++) {
                    MultipleItemAllOrder ali = new MultipleItemAllOrder(1, t.getList().get(i));
                    mList.add(ali);
                }
                adapter.notifyDataSetChanged();
                // If no rows remain after this load, the status view shows the no-content state;
                // otherwise it is hidden so the list shows.
                if (statusView != null) {
                    if (mList.size() > 0) {
                        statusView.setVisibility(View.GONE);
                    } else {
                        statusView.setVisibility(View.VISIBLE);
                        statusView.setNoContentStatus();
                    }
                }

            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (mSrlRefresh != null) {
                    mSrlRefresh.finishRefresh();
                    mSrlRefresh.finishLoadMore();
                }
            }

            @Override
            protected void onFailure(ResponseEntity response) {
                // A server-reported error shows its message and leaves the list and page number
                // unchanged.
                ToastUtils.showToast(response.getMsg());
            }

            @Override
            protected void onNetFailure(ResponseEntity response) {
                super.onNetFailure(response);
                // Network failures call showNoNetWork after the base handling.
                showNoNetWork();
            }
        });
    }

}
