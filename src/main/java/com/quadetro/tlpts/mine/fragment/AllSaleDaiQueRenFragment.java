/*
 * Shows a paged, pull-to-refresh list of sale orders fetched with status "15", and lets the user
 * act on each row through confirmation dialogs. initView builds the adapter over mList and wires
 * the row listener, refresh and load-more. getShopOrderList asks for eight orders per page, clears
 * mList for page 1, appends each order whose type is not "3", and increments mCurrentPage. Delete,
 * complain, cancel-complaint and confirm-receipt each show a DialogTip whose left button sends one
 * server call, and each successful call triggers autoRefresh, which reloads from page 1. Pay and
 * row taps open AtyPay and AtySaleOrderDetails with values taken from the tapped row.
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
import java.util.Map;

public class AllSaleDaiQueRenFragment extends BaseFragment {


    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.status_view)
    StatusView statusView;

    private AllSaleOrderAdapter allSaleOrderAdapter;
    /**
     * Next page to request, counted from 1. Pull-to-refresh resets it to 1, and each successful
     * list response increments it by one.
     */
    private int mCurrentPage = 1;
    /**
     * Shared by all four dialog actions. Each action assigns a new dialog to it before showing it.
     */
    private DialogTip dialogTip;


    /**
     * Backing list for the adapter. Every position passed to the row callbacks is an index into
     * it.
     */
    private List<MultipleItemAllOrder> mList=new ArrayList<>();

    @Override
    protected View getRootView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.fragment_sale_daiquerenlorder, container, false);

    }

    @Override
    protected void initView() {

        if (mSrlRefresh != null) {
            // The footer is the view a load-more gesture shows at the bottom of the list.
            mSrlRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        }

        allSaleOrderAdapter = new AllSaleOrderAdapter(mList);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(allSaleOrderAdapter);
        // Each callback gets an adapter position and reads the order from mList at that index when
        // it runs.
        allSaleOrderAdapter.setOnOrderListItemClickListener(new OrderListItemClickListener() {
            @Override
            public void onPay(int i) {
                SaleOrderListBean.ListBean bean = mList.get(i).getSaleListBean();
                Intent intent = new Intent(getActivity(), AtyPay.class);
                // This passes the order_id field and the raw sales price, with no coupon
                // subtracted.
                intent.putExtra("orderId", bean.getOrder_id());
                intent.putExtra("price", bean.getSales_price());
                startActivity(intent);
            }

            @Override
            public void onPingJia(int i) {
                LogUtil.e("评价");
            }

            @Override
            public void onDelete(final int i) {

                if (dialogTip == null) {
                    dialogTip = null;
                }
                // The left button deletes the order at position i, read from mList once the user
                // confirms.
                dialogTip = new DialogTip(getActivity(), "1", new OnDialogClick() {
                    @Override
                    public void onLeftBtnClick() {
                        deleteorder(i);
                    }

                    @Override
                    public void onclick(int index) {
                    }
                });

                dialogTip.show();

            }

            @Override
            public void onShenSu(final int index, final String text) {

                if (dialogTip == null) {
                    dialogTip = null;
                }
                // The complaint text comes from the adapter with the tap, and it is sent as
                // content only after the user confirms.
                dialogTip = new DialogTip(getActivity(), "shensu", new OnDialogClick() {
                    @Override
                    public void onLeftBtnClick() {
                        final HashMap<String, Object> map = new HashMap<>();
                        map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
                        // The row id is read when the user confirms, not when the dialog opens.
                        map.put("id", mList.get(index).getSaleListBean().getId());
                        map.put("content", text);
                        HttpLoader.getInstance().complainSubOrder(map, mCompositeSubscription, new SubscriberCallBack() {
                            @Override
                            protected void onSuccess(ResponseEntity entity) {
                                super.onSuccess(entity);
                                // The toast depends on code 200, but the refresh below runs for
                                // any successful response.
                                if (entity.getCode() == 200) {
                                    ToastUtils.showToast("申诉中");
                                }
                                // autoRefresh runs the refresh listener, which sets the page to 1
                                // and reloads the list.
                                mSrlRefresh.autoRefresh();
                            }

                            @Override
                            protected void onFailure(ResponseEntity entity) {
                                // On failure the server message is shown and the list is not
                                // refreshed.
                                ToastUtils.showToast(entity.getMsg());
                            }
                        });
                    }

                    @Override
                    public void onclick(int index) {
                    }
                });

                dialogTip.show();


            }

            @Override
            public void onService(final int index) {

                if (dialogTip == null) {
                    dialogTip = null;
                }
                // On confirm, the cancel-complaint call sends only the token and the row id, with
                // no content field.
                dialogTip = new DialogTip(getActivity(), "quxiaoshensu", new OnDialogClick() {
                    @Override
                    public void onLeftBtnClick() {
                        final HashMap<String, Object> map = new HashMap<>();
                        map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
                        map.put("id", mList.get(index).getSaleListBean().getId());
                        HttpLoader.getInstance().cancelComplainSubOrder(map, mCompositeSubscription, new SubscriberCallBack() {
                            @Override
                            protected void onSuccess(ResponseEntity entity) {
                                super.onSuccess(entity);
                                if (entity.getCode() == 200) {
                                    ToastUtils.showToast("取消成功");
                                }
                                // Any successful response reloads the list from page 1, whatever
                                // the code.
                                mSrlRefresh.autoRefresh();
                            }

                            @Override
                            protected void onFailure(ResponseEntity entity) {
                                ToastUtils.showToast(entity.getMsg());
                            }
                        });
                    }

                    @Override
                    public void onclick(int index) {
                    }
                });

                dialogTip.show();

            }

            @Override
            public void onShowHuo(int i) {
                // Confirm-receipt goes through querenshouhuo, which opens its own dialog before
                // calling the server.
                querenshouhuo(i);
            }

            @Override
            public void onItemClick(int i) {
                Intent intent = new Intent(getActivity(), AtySaleOrderDetails.class);
                // The detail screen gets the row's id field, not its order_id.
                intent.putExtra("id", mList.get(i).getSaleListBean().getId());
                startActivity(intent);
            }

            @Override
            public void onCancle(int i) {

            }

            @Override
            public void onReturnMoney(int i) {

            }
        });

        // autoRefresh runs the refresh listener registered next, which resets the page to 1 before
        // loading.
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
                // Load-more asks for mCurrentPage, which the last successful response left one
                // past the page it loaded.
                getShopOrderList();
            }
        });
    }

    private void deleteorder(final int i) {
        LogUtil.e("删除订单");


        HashMap<String, Object> map = new HashMap<>();
        map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        // Position i is read against mList when the confirmed delete runs, so the id is the one at
        // that index then.
        map.put("id", mList.get(i).getSaleListBean().getId());
        HttpLoader.getInstance().deleteOrder(map, mCompositeSubscription, new SubscriberCallBack() {
            @Override
            protected void onSuccess(ResponseEntity entity) {
                super.onSuccess(entity);
                if (entity.getCode() == 200) {
                    ToastUtils.showToast("订单删除成功");
                }
                // Any successful response reloads the list from page 1; the toast alone depends on
                // code 200.
                mSrlRefresh.autoRefresh();
            }

            @Override
            protected void onFailure(ResponseEntity entity) {
                ToastUtils.showToast(entity.getMsg());
            }
        });
    }

    private void querenshouhuo(final int position) {
        LogUtil.e("确认收货");
        // a new dialog per tap, the shared field may hold another action's dialog
        dialogTip = new DialogTip(getActivity(), "querenshouhuo", new OnDialogClick() {
            @Override
            public void onLeftBtnClick() {
                final HashMap<String, Object> map = new HashMap<>();
                map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
                // The id is taken from mList at the given position when the left button is
                // pressed.
                map.put("id", mList.get(position).getSaleListBean().getId());
                HttpLoader.getInstance().completeSubOrder(map, mCompositeSubscription, new SubscriberCallBack() {
                    @Override
                    protected void onSuccess(ResponseEntity entity) {
                        super.onSuccess(entity);
                        if (entity.getCode() == 200) {
                            ToastUtils.showToast("确认该项服务");
                        }
                        // Any successful response triggers a reload from page 1 whatever the code,
                        // and the toast shows only for code 200.
                        mSrlRefresh.autoRefresh();
                    }

                    @Override
                    protected void onFailure(ResponseEntity entity) {
                        ToastUtils.showToast(entity.getMsg());
                    }
                });
            }

            @Override
            public void onclick(int index) {

            }
        });
        dialogTip.show();
    }

    /**
     * 获取订单
     */
    private void getShopOrderList() {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        // The counter is sent as it stands when the request starts.
        map.put("page", mCurrentPage);
        map.put("limit", 8);
        map.put("order_field", "");
        // This is the status filter for this tab. With a limit of 8 and type-"3" orders dropped,
        // one page adds at most eight rows.
        map.put("status", "15");
        HttpLoader.getInstance().getMyOrderList(map, mCompositeSubscription, new SubscriberCallBack<SaleOrderListBean>(getActivity(), this) {
            @Override
            protected void onSuccess(SaleOrderListBean bean) {
                super.onSuccess(bean);

                // Here the counter is read when the response arrives. Example: page 1 loads and
                // the counter becomes 2, then a load-more requests page 2, and its response
                // appends rows and sets the counter to 3.
                if (mCurrentPage == 1) {
                    mList.clear();
                }
                mCurrentPage++;
                for (int i = 0; i < bean.getList().size(); i++) {
                    // Orders whose type is "3" are skipped, so they never reach the adapter.
                    if (!"3".equals(bean.getList().get(i).getOrder_type())) {
                        MultipleItemAllOrder multipleItemAllOrder = new MultipleItemAllOrder(1, bean.getList().get(i));
                        mList.add(multipleItemAllOrder);
                    }
                }

                // A full rebind is used because a page-1 answer replaces the list and later pages
                // append to it.
                allSaleOrderAdapter.notifyDataSetChanged();

                if (statusView != null) {
                    // The check runs after filtering. An empty result, or one made only of
                    // type-"3" orders on page 1, shows the no-content state.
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
                // Stops both animations, because one callback serves both pull-to-refresh and
                // load-more.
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
                // After the base handler runs, the base fragment's no-network view is shown, and
                // mList and the page counter stay as they were.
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
