/*
 * Shows the user's sale orders requested with status "10" as a paged list inside a pull-to-refresh
 * layout. initView builds the adapter over mList, registers the row-action listener, starts an
 * automatic refresh, and routes both refresh and load-more to getShopOrderList. getShopOrderList
 * appends each page and advances mCurrentPage. A delete tap stores the row in deletePosition and
 * opens one reusable confirm dialog whose left button calls deleteorder, which then reloads the
 * list from page 1. Pay and item taps open other screens, passing fields of the tapped row's bean.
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

/**
 * @Description: 已取消
 */
public class AllSaleCancelFragment extends BaseFragment {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;

    @BindView(R.id.status_view)
    StatusView statusView;

    /**
     * Page to request next, starting at 1. getShopOrderList sends it and bumps it after each
     * successful response, and a pull refresh sets it back to 1. Example: a refresh loads page 1
     * and leaves 2, so the next load-more asks for page 2.
     */
    private int mCurrentPage = 1;
    private AllSaleOrderAdapter adapter;
    /**
     * Built lazily on the first delete tap, then reused for every later delete.
     */
    private DialogTip dialogTip;
    // row whose delete button opened the shared confirm dialog
    private int deletePosition;
    /**
     * Rows handed to the adapter when it is built; the code only changes this list in place and
     * then calls notifyDataSetChanged.
     */
    private List<MultipleItemAllOrder> mList = new ArrayList<>();

    @Override
    protected View getRootView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_sale_allorder, container, false);
    }

    @Override
    protected void initView() {
        if (mSrlRefresh != null) {
            mSrlRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        }
        adapter = new AllSaleOrderAdapter(mList);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
        adapter.setOnOrderListItemClickListener(new OrderListItemClickListener() {
            @Override
            public void onDelete(final int position) {
                // The dialog is created only once, so its callback cannot capture this parameter;
                // it reads the field at click time and so deletes the row tapped most recently.
                deletePosition = position;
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
            public void onCancle(int position) {

            }

            @Override
            public void onPay(int position) {
                // Pay sends the bean's order_id and sales_price, while item taps and deletes use
                // its id.
                SaleOrderListBean.ListBean bean=mList.get(position).getSaleListBean();
                Intent intent = new Intent(getActivity(), AtyPay.class);
                intent.putExtra("orderId",bean.getOrder_id());
                intent.putExtra("price",bean.getSales_price());
                startActivity(intent);

            }

            @Override
            public void onService(int position) {

            }

            @Override
            public void onReturnMoney(int position) {

            }

            @Override
            public void onShowHuo(int position) {
                mList.get(position).getBean().getStatus();
                querenshouhuo(position);
            }

            @Override
            public void onPingJia(int position) {
                LogUtil.e("评价");
            }

            @Override
            public void onShenSu(int position, String s) {

            }

            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getActivity(), AtySaleOrderDetails.class);
                intent.putExtra("id", mList.get(position).getSaleListBean().getId());
                startActivity(intent);
            }

        });
        // Starts the first load; the fetch itself is done by getShopOrderList in the refresh
        // listener registered below.
        mSrlRefresh.autoRefresh();
        mSrlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting to 1 makes the response handler clear mList, so a refresh replaces the
                // rows instead of appending to them.
                mCurrentPage = 1;
                getShopOrderList();
            }
        });
        mSrlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is left as is because it already points at the next unloaded page.
                getShopOrderList();
            }
        });

    }


    /**
     * Sends the user token and the row's id to the delete endpoint. mList is read when the dialog
     * is confirmed, so the row must still be at that index. A success toast shows only for code
     * 200, but any success response reloads the list from page 1; a failure shows the server
     * message and leaves the list unchanged.
     */
    private void deleteorder(int position) {
        LogUtil.e("删除订单");
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        map.put("id", mList.get(position).getSaleListBean().getId());
        HttpLoader.getInstance().deleteOrder(map, mCompositeSubscription, new SubscriberCallBack() {
            @Override
            protected void onSuccess(ResponseEntity responseEntity) {
                super.onSuccess(responseEntity);
                if (responseEntity.getCode() == 200) {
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

    private void querenshouhuo(int position) {
        LogUtil.e("确认收货");

    }


    private void initorderdetail(String s) {

    }


    /**
     * Requests page mCurrentPage of up to 8 orders with status "10" and an empty order_field, then
     * merges the result into mList. Refresh and load-more both end here; which of the two this
     * call acts as depends only on mCurrentPage.
     */
    private void getShopOrderList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        map.put("page", mCurrentPage);
        map.put("limit", 8);
        map.put("order_field", "");
        map.put("status", "10");
        HttpLoader.getInstance().getMyOrderList(map, mCompositeSubscription,
                new SubscriberCallBack<SaleOrderListBean>(getActivity(),this) {
                    @Override
                    protected void onSuccess(SaleOrderListBean saleOrderListBean) {
                        super.onSuccess(saleOrderListBean);
                        // The clear happens only after the response arrives, so old rows stay
                        // visible during a refresh.
                        if(mCurrentPage==1){
                            mList.clear();
                        }
                        // Advanced even when the filter below adds nothing, so a page whose orders
                        // are all filtered out still moves on to the next page.
                        mCurrentPage++;
                        for (int i=0;i<saleOrderListBean.getList().size();i++){
                            // Orders whose order_type is "3" are dropped, so a page can add fewer
                            // than 8 rows. For example, 8 returned with 2 of type "3" adds 6.
                            if (!"3".equals(saleOrderListBean.getList().get(i).getOrder_type())){
                                MultipleItemAllOrder multipleItemAllOrder = new MultipleItemAllOrder(1,saleOrderListBean.getList().get(i));
                                mList.add(multipleItemAllOrder);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        // The empty state depends on the rows kept after filtering, not on what
                        // the server returned.
                        if(statusView!=null) {
                            if(mList.size()>0){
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
                        // Both animations are ended because this one callback serves both refresh
                        // and load-more.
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
                        showNoNetWork();
                    }
                });
    }


}
