/*
 * Shows a paged, pull-to-refresh list of sale orders, requested with status "5", and lets the user
 * open, pay for, cancel or delete an order. initView builds the adapter over the shared mList and
 * registers the item callbacks and the refresh and load-more listeners. getShopOrderList fetches
 * one page at mCurrentPage, replaces or extends mList, and then advances the page. Cancel and
 * delete first ask for confirmation in a DialogTip and send the order id together with the stored
 * token. When either request succeeds, it calls autoRefresh, which reloads the list from page 1.
 */
package com.quadetro.tlpts.mine.fragment;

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
import com.quadetro.tlpts.jiedan.MultipleItemAllOrder;
import com.quadetro.tlpts.jiedan.OrderListItemClickListener;
import com.quadetro.tlpts.mine.AtyPay;
import com.quadetro.tlpts.mine.AtySaleOrderDetails;
import com.quadetro.tlpts.mine.adapter.AllSaleOrderAdapter;
import com.quadetro.tlpts.model.SaleOrderListBean;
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

public class AllSalejinxingzhongFragment extends BaseFragment {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    private AllSaleOrderAdapter adapter;
    /**
     * Next page to request. A pull-down resets it to 1, and every successful load increments it,
     * so load-more asks for the page after the last one received: after the first load it is 2,
     * and after one load-more it is 3.
     */
    private int mCurrentPage = 1;
    /**
     * Backing list shared with the adapter; positions passed to the item callbacks index into it,
     * so it must only change together with adapter.notifyDataSetChanged().
     */
    private List<MultipleItemAllOrder> mList = new ArrayList<>();

    @BindView(R.id.status_view)
    StatusView statusView;

    @Override
    protected View getRootView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.fragment_sale_jinxingzhong, container, false);
    }

    @Override
    protected void initView() {
        // The refresh layout is null-checked here, although it is used without a check later in
        // this method.
        if (mSrlRefresh != null) {
            mSrlRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        }
        // The adapter keeps this same list instance, so clearing or appending to mList changes
        // what it shows once it is notified.
        adapter = new AllSaleOrderAdapter(mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);

        adapter.setOnOrderListItemClickListener(new OrderListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getActivity(), AtySaleOrderDetails.class);
                // The details screen receives only the id of the tapped order, read from its sale
                // bean.
                intent.putExtra("id",mList.get(position).getSaleListBean().getId());
                startActivity(intent);
            }

            @Override
            public void onCancle(int position) {
                // Cancellation only happens when the dialog's left button is pressed; the dialog's
                // onclick callback does nothing.
                dialogTip = new DialogTip(getActivity(), "cancelOrder", new OnDialogClick() {
                    @Override
                    public void onLeftBtnClick() {
                        cancleOrder(position);
                    }

                    @Override
                    public void onclick(int position) {

                    }
                });
                dialogTip.show();
            }

            @Override
            public void onShowHuo(int position) {
                mList.get(position).getBean().getStatus();

            }

            @Override
            public void onPingJia(int position) {
                LogUtil.e("评价");
            }

            @Override
            public void onService(int position) {

            }

            @Override
            public void onDelete(int position) {
                // Same confirmation flow as cancel, but with dialog type "1", and deleteorder runs
                // on the left button.
                dialogTip = new DialogTip(getActivity(), "1", new OnDialogClick() {
                    @Override
                    public void onLeftBtnClick() {
                        deleteorder(position);
                    }

                    @Override
                    public void onclick(int position) {

                    }
                });
                dialogTip.show();
            }

            @Override
            public void onShenSu(int position, String status) {

            }

            @Override
            public void onPay(int position) {
                // The payment screen receives the order's order_id and sales_price as extras.
                SaleOrderListBean.ListBean saleListBean = mList.get(position).getSaleListBean();
                Intent intent = new Intent(getActivity(), AtyPay.class);
                intent.putExtra("orderId", saleListBean.getOrder_id());
                intent.putExtra("price", saleListBean.getSales_price());
                startActivity(intent);
            }

            @Override
            public void onReturnMoney(int position) {

            }
        });

        // Starts the first load.
        mSrlRefresh.autoRefresh();

        // 下拉刷新
        mSrlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the coming load clear mList instead of appending to
                // it.
                mCurrentPage = 1;
                getShopOrderList();
            }
        });

        // 上拉加载
        mSrlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is not reset here, so the next page is appended to the existing items.
                getShopOrderList();
            }
        });
    }
    /**
     * Holds the most recent confirmation dialog; each cancel or delete tap replaces it with a new
     * one.
     */
    private DialogTip dialogTip;
    //删除订单
    private void deleteorder(final int pos) {
        LogUtil.e("删除订单");
        HashMap<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("user_token", SharedPreferenceUtil.getUserPreferences("token",""));
        paramsMap.put("id",mList.get(pos).getSaleListBean().getId());
        HttpLoader.getInstance().deleteOrder(paramsMap, mCompositeSubscription, new SubscriberCallBack() {

            @Override
            protected void onSuccess(ResponseEntity responseEntity) {
                super.onSuccess(responseEntity);
                if (responseEntity.getCode()==200){
                    ToastUtils.showToast("订单删除成功");
                }
                mSrlRefresh.autoRefresh();
            }

            @Override
            protected void onFailure(ResponseEntity responseEntity) {
                ToastUtils.showToast(responseEntity.getMsg());
            }
        });
    }
    //取消订单
    private void cancleOrder(final int pos) {
        LogUtil.e("确认收货");
        HashMap<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("user_token", SharedPreferenceUtil.getUserPreferences("token",""));
        paramsMap.put("id",mList.get(pos).getSaleListBean().getId());
        HttpLoader.getInstance().cancelOrder(paramsMap, mCompositeSubscription, new SubscriberCallBack() {

            @Override
            protected void onSuccess(ResponseEntity responseEntity) {
                super.onSuccess(responseEntity);
                if (responseEntity.getCode()==200){
                    ToastUtils.showToast("订单已取消");
                }
                mSrlRefresh.autoRefresh();
            }

            @Override
            protected void onFailure(ResponseEntity responseEntity) {
                ToastUtils.showToast(responseEntity.getMsg());
            }
        });


    }

    /**
     * Requests one page of up to 8 orders with status "5", an empty order_field and the stored
     * token; the result is merged into mList by onSuccess.
     */
    private void getShopOrderList() {
        HashMap<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("user_token",  SharedPreferenceUtil.getUserPreferences("token",""));
        paramsMap.put("page", mCurrentPage);
        paramsMap.put("limit", 8);
        paramsMap.put("order_field", "");
        paramsMap.put("status", "5");
        HttpLoader.getInstance().getMyOrderList(paramsMap, mCompositeSubscription, new SubscriberCallBack<SaleOrderListBean>(getActivity(),AllSalejinxingzhongFragment.this) {


            @Override
            protected void onSuccess(SaleOrderListBean saleOrderListBean) {
                super.onSuccess(saleOrderListBean);

                // Only page 1 replaces the list; later pages are appended to the earlier ones.
                if (mCurrentPage == 1) {
                    mList.clear();
                }
                // The page advances before filtering, so it moves on even when every item is
                // skipped. Example: page 1 returns 8 items, 2 of them with order_type "3"; 6 are
                // added and mCurrentPage becomes 2.
                mCurrentPage++;
                for (int i=0;i<saleOrderListBean.getList().size();i++){
                    // Entries whose order_type is "3" are left out; every other entry is wrapped
                    // as item type 1.
                    if (!"3".equals(saleOrderListBean.getList().get(i).getOrder_type())){
                        MultipleItemAllOrder bean = new MultipleItemAllOrder(1, saleOrderListBean.getList().get(i));
                        mList.add(bean);
                    }
                }
                adapter.notifyDataSetChanged();
                if (statusView!=null){
                    // The empty state depends on the whole merged list, so a later page with no
                    // items does not show it while earlier items remain.
                    if (mList.size()>0){
                        statusView.setVisibility(View.GONE);
                    }else {
                        statusView.setVisibility(View.VISIBLE);
                        statusView.setNoContentStatus();
                    }
                }

            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Stops both the refresh and the load-more indicators, whichever one started the
                // request; the null check covers a view that has already been unbound.
                if (mSrlRefresh != null) {
                    mSrlRefresh.finishRefresh();
                    mSrlRefresh.finishLoadMore();
                }
            }

            @Override
            protected void onFailure(ResponseEntity responseEntity) {
                ToastUtils.showToast(responseEntity.getMsg());
            }

            @Override
            protected void onNetFailure(ResponseEntity responseEntity) {
                super.onNetFailure(responseEntity);
                // A network failure switches to the fragment's no-network display from
                // BaseFragment.
                showNoNetWork();
            }
        });
    }
    private void initorderdetail(String id) {

    }

}
