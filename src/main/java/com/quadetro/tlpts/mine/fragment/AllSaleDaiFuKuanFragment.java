/*
 * Shows a paged, pull-to-refresh list of sale orders fetched with status "1", and sends row
 * actions to the payment, detail and delete flows. initView builds the adapter over the shared
 * mList, wires the row listener and the refresh and load-more listeners, then starts an automatic
 * refresh. onResume also reloads from page 1. getShopOrderList requests eight orders per page,
 * clears mList when the answer is for page 1, appends each order whose type is not "3", and moves
 * mCurrentPage to one past the page it loaded. Deleting goes through a confirmation dialog and a
 * server call, then a refresh that reloads from page 1.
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllSaleDaiFuKuanFragment extends BaseFragment {


    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.status_view)
    StatusView statusView;
    private AllSaleOrderAdapter adapter;
    /**
     * Next page to request, counted from 1. Refresh and onResume reset it to 1, and each
     * successful list response sets it to one past the page that request asked for.
     */
    private int       mCurrentPage = 1;
    /**
     * Holds the dialog shown most recently; each delete tap replaces it with a new one.
     */
    private DialogTip dialogTip;

    /**
     * Backing list for the adapter. Only the order-list response clears or fills it, and each
     * change there is followed by notifyDataSetChanged.
     */
    private List<MultipleItemAllOrder> mList = new ArrayList<>();

    @Override
    protected View getRootView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.fragment_sale_daifukuan, container, false);
    }

    @Override
    protected void initView() {

        if (mSrlRefresh != null) {
            // The footer is the view a load-more gesture shows at the bottom of the list.
            mSrlRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        }

        adapter = new AllSaleOrderAdapter(mList);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);

        adapter.setOnOrderListItemClickListener(new OrderListItemClickListener() {
            @Override
            public void onPay(int i) {
                // The position i indexes mList, the same list the adapter draws from.
                SaleOrderListBean.ListBean listBean = mList.get(i).getSaleListBean();
                Intent intent = new Intent(getActivity(), AtyPay.class);
                intent.putExtra("orderId", listBean.getId());
                // The coupon is subtracted in BigDecimal and the result is passed as a string. For
                // example, a sales price of 100.50 with a coupon of 20 gives 80.5, so the extra
                // holds "80.5".
                intent.putExtra("price", "" + new BigDecimal(listBean.getSales_price()).subtract(new BigDecimal(listBean
                        .getCoupon_price())).doubleValue());
                startActivity(intent);
            }

            @Override
            public void onShowHuo(int i) {

                mList.get(i).getBean().getStatus();
                // This forwards to querenshouhuo, which in this class only writes a log line.
                querenshouhuo(i);
            }

            @Override
            public void onReturnMoney(int i) {

            }

            @Override
            public void onService(int i) {

            }

            @Override
            public void onShenSu(int i, String text) {

            }

            @Override
            public void onCancle(int i) {

            }

            @Override
            public void onDelete(int i) {
                // a new dialog per tap so the confirmed position is the current one
                dialogTip = new DialogTip(getActivity(), "1", new OnDialogClick() {
                    @Override
                    public void onLeftBtnClick() {
                        // This runs only when the user confirms with the left button. The position
                        // captured at tap time is then used to look up the order id.
                        deleteorder(i);
                    }

                    @Override
                    public void onclick(int index) {
                    }
                });
                dialogTip.show();
            }

            @Override
            public void onPingJia(int i) {
                LogUtil.e("评价");
            }

            @Override
            public void onItemClick(int i) {
                Intent intent = new Intent(getActivity(), AtySaleOrderDetails.class);
                intent.putExtra("id", mList.get(i).getSaleListBean().getId());
                startActivity(intent);
            }
        });

        // autoRefresh drives the same onRefresh listener that is registered next, and that
        // listener resets the page to 1 before loading.
        mSrlRefresh.autoRefresh();
        mSrlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mCurrentPage = 1;
                getShopOrderList();
            }
        });
        mSrlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more keeps mCurrentPage, which the last successful response left one past
                // the page it loaded.
                getShopOrderList();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // This reloads from page 1 each time the fragment resumes, for example on return from
        // AtyPay or AtySaleOrderDetails.
        mCurrentPage = 1;
        getShopOrderList();
    }

    private void deleteorder(final int i) {
        LogUtil.e("删除订单");

        HashMap<String, Object> map = new HashMap<>();
        map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        map.put("id", mList.get(i).getSaleListBean().getId());
        HttpLoader.getInstance().deleteOrder(map, mCompositeSubscription, new SubscriberCallBack() {
            @Override
            protected void onSuccess(ResponseEntity entity) {
                super.onSuccess(entity);
                // The toast depends on code 200, but the refresh after it runs for any successful
                // response and reloads from page 1.
                if (entity.getCode() == 200) {
                    ToastUtils.showToast("订单删除成功");
                }
                mSrlRefresh.autoRefresh();
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                // On failure the server message is shown and mList is left unchanged.
                ToastUtils.showToast(entity.getMsg());
            }
        });
    }

    private void querenshouhuo(final int i) {
        LogUtil.e("确认收货");
    }

    /**
     * 获取订单
     */
    private void getShopOrderList() {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        map.put("page", mCurrentPage);
        // The page size is eight. Orders of type "3" are dropped below, so one page can add fewer
        // than eight rows.
        map.put("limit", 8);
        map.put("order_field", "");
        map.put("status", "1");
        final int requestedPage = mCurrentPage;
        HttpLoader.getInstance().getMyOrderList(map, mCompositeSubscription, new SubscriberCallBack<SaleOrderListBean>(getActivity(), this) {
            @Override
            protected void onSuccess(SaleOrderListBean bean) {
                super.onSuccess(bean);

                // The page check uses the page this request asked for, so a response for page 1
                // always clears the list, whatever the counter holds now.
                if (requestedPage == 1) {
                    mList.clear();
                }
                // Example: the response to a request for page 2 sets the counter to 3, so the next
                // load-more asks for page 3.
                mCurrentPage = requestedPage + 1;
                for (int i = 0; i < bean.getList().size(); i++) {

                    if (!"3".equals(bean.getList().get(i).getOrder_type())) {
                        MultipleItemAllOrder multipleItemAllOrder = new MultipleItemAllOrder(1, bean.getList().get(i));
                        mList.add(multipleItemAllOrder);
                    }
                }

                // A full rebind is used because a page-1 answer replaces the list and later pages
                // append to it.
                adapter.notifyDataSetChanged();

                if (statusView != null) {
                    // The check runs after filtering. A page 1 in which every order has type "3"
                    // therefore shows the no-content state.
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
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
            }

            @Override
            protected void onNetFailure(ResponseEntity entity) {
                super.onNetFailure(entity);
                // After the base handler runs, the base fragment's no-network view is shown and
                // mList keeps its old rows.
                showNoNetWork();
            }
        });
    }

    /**
     * 订单详情接口
     */
    private void initorderdetail(final String orderId) {


    }
}
