/*
 * Shows the signed-in user's sale orders in a paged pull-to-refresh list, and lets a row open its
 * details, pay, review, cancel, delete, confirm receipt or recommend the order. A refresh resets
 * the page counter to 1, and getShopOrderList then refills mList, which is the same list instance
 * the adapter was built on, so notifying the adapter redraws the rows. The row actions read the
 * order id from mList at the clicked position and send it with the stored user token through
 * HttpLoader, tied to mCompositeSubscription. Delete, cancel and receipt confirmation each end
 * with autoRefresh, which reloads the list from page 1.
 */
package com.quadetro.tlpts.mine.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import com.quadetro.tlpts.mine.AtyPingJia;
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

public class AllSaleOrderFragment extends BaseFragment {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.status_view)
    StatusView statusView;
    private AllSaleOrderAdapter adapter;
    /**
     * Next page to request. A value of 1 makes the next response replace the list instead of
     * appending to it, and the value becomes 2 once the first page arrives.
     */
    private int mCurrentPage = 1;
    private DialogTip dialogTip;
    /**
     * Backing data for the adapter, which holds this same instance. It must therefore be changed
     * in place with clear and add, not reassigned, and click positions index straight into it.
     */
    private List<MultipleItemAllOrder> mList = new ArrayList<>();

    @Override
    protected View getRootView(LayoutInflater inflater, @Nullable ViewGroup container) {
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
        // Positions passed to these callbacks are used directly as indexes into mList. onShenSu
        // and onReturnMoney do nothing here.
        adapter.setOnOrderListItemClickListener(new OrderListItemClickListener() {
            @Override
            public void onShenSu(int position, String state) {

            }

            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getActivity(), AtySaleOrderDetails.class);
                // Only the order id is passed to the details screen.
                intent.putExtra("id", mList.get(position).getSaleListBean().getId());
                startActivity(intent);
            }

            @Override
            public void onService(int position) {
                // Asks for confirmation before recommending the order to the study list. Only the
                // positive button sends shareSubOrder, and unlike delete or cancel, this does not
                // reload the list afterwards.
                new AlertDialog.Builder(getActivity())
                        .setTitle("推荐学习")
                        .setMessage("是否确定推荐到学习列表？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                HashMap<String, Object> map = new HashMap<String, Object>();
                                map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
                                map.put("id", mList.get(position).getSaleListBean().getId());
                                HttpLoader.getInstance().shareSubOrder(map, mCompositeSubscription, new SubscriberCallBack() {
                                    @Override
                                    protected void onSuccess(ResponseEntity response) {
                                        super.onSuccess(response);
                                        // The toast appears only for code 200; any other code that
                                        // reaches onSuccess passes silently.
                                        if (response.getCode() == 200) {
                                            ToastUtils.showToast("推荐学习分享成功");
                                        }
                                    }

                                    @Override
                                    protected void onFailure(ResponseEntity response) {
                                        ToastUtils.showToast(response.getMsg());
                                    }
                                });
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
            }

            @Override
            public void onShowHuo(int position) {
                querenshouhuo(position);
            }

            @Override
            public void onPingJia(int position) {
                Intent intent1 = new Intent(getActivity(), AtyPingJia.class);
                intent1.putExtra("id", mList.get(position).getSaleListBean().getId());
                // The whole bean is sent along with its id under the key "map". putExtra accepts
                // it only because the bean type is Serializable or Parcelable.
                intent1.putExtra("map", mList.get(position).getSaleListBean());
                startActivity(intent1);
            }

            @Override
            public void onDelete(int position) {
                // Only the dialog's left button runs deleteorder. The dialogTip field is replaced
                // each time a new dialog opens.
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
            public void onPay(int position) {
                SaleOrderListBean.ListBean bean = mList.get(position).getSaleListBean();


                // The payment screen receives the order id and the sales price taken from the
                // row's bean.
                Intent intent4 = new Intent(getActivity(), AtyPay.class);
                intent4.putExtra("orderId", bean.getId());
                intent4.putExtra("price", bean.getSales_price());
                startActivity(intent4);
            }

            @Override
            public void onCancle(int position) {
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
            public void onReturnMoney(int position) {

            }
        });
        // Starts a refresh in code. The same call is used after delete, cancel and receipt
        // confirmation to reload the list.
        mSrlRefresh.autoRefresh();
        mSrlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response handler clear mList before adding, so pulling
                // down replaces the rows instead of appending duplicates.
                mCurrentPage = 1;
                getShopOrderList();
            }
        });
        mSrlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more uses the counter as the last successful response left it. A failed
                // request does not advance it, so the next attempt asks for the same page again.
                getShopOrderList();
            }
        });

    }

    /**
     * 删除订单
     */
    private void deleteorder(int position) {
        LogUtil.e("删除订单");
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        map.put("id", mList.get(position).getSaleListBean().getId());

        // On success the list reloads from page 1 whatever the response code is, while the
        // confirmation toast appears only for code 200.
        HttpLoader.getInstance().deleteOrder(map, mCompositeSubscription, new SubscriberCallBack() {
            @Override
            protected void onSuccess(ResponseEntity response) {
                super.onSuccess(response);
                if (response.getCode() == 200) {
                    ToastUtils.showToast("订单删除成功");
                }
                mSrlRefresh.autoRefresh();
            }

            @Override
            protected void onFailure(ResponseEntity response) {
                // A failure shows the server message and leaves the list as it is.
                ToastUtils.showToast(response.getMsg());
            }
        });

    }


    /**
     * 取消订单
     */
    private void cancleOrder(int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        map.put("id", mList.get(position).getSaleListBean().getId());

        // Same flow as deleteorder: a toast only for code 200, a reload after any onSuccess, and
        // the server message on failure.
        HttpLoader.getInstance().cancelOrder(map, mCompositeSubscription, new SubscriberCallBack() {
            @Override
            protected void onSuccess(ResponseEntity response) {
                super.onSuccess(response);
                if (response.getCode() == 200) {
                    ToastUtils.showToast("订单已取消");
                }
                mSrlRefresh.autoRefresh();
            }

            @Override
            protected void onFailure(ResponseEntity response) {
                ToastUtils.showToast(response.getMsg());
            }
        });
    }


    /**
     * 确认收货
     */
    private void querenshouhuo(int position) {
        // The request is built inside the left-button callback, so the row is read from mList only
        // when the user confirms.
        dialogTip = new DialogTip(getActivity(), "querenshouhuo", new OnDialogClick() {
            @Override
            public void onLeftBtnClick() {
                HashMap<String, Object> map = new HashMap<>();
                map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
                map.put("id", mList.get(position).getSaleListBean().getId());

                HttpLoader.getInstance().completeSubOrder(map, mCompositeSubscription, new SubscriberCallBack() {
                    @Override
                    protected void onSuccess(ResponseEntity response) {
                        super.onSuccess(response);
                        if (response.getCode() == 200) {
                            ToastUtils.showToast("确认该服务项");
                        }
                        mSrlRefresh.autoRefresh();
                    }

                    @Override
                    protected void onFailure(ResponseEntity response) {
                        ToastUtils.showToast(response.getMsg());
                    }
                });
            }

            @Override
            public void onclick(int position) {

            }
        });
        dialogTip.show();
    }


    /**
     * 获取订单列表
     */
    private void getShopOrderList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        // page comes from mCurrentPage, and limit asks for 8 orders per page. A page can still add
        // fewer than 8 rows because of the filter in the response handler.
        map.put("page", mCurrentPage);
        map.put("limit", 8);
        map.put("order_field", "");
        map.put("order_type", "1,2");
        HttpLoader.getInstance().getMyOrderList(map, mCompositeSubscription, new SubscriberCallBack<SaleOrderListBean>(getActivity(), this) {
            @Override
            protected void onSuccess(SaleOrderListBean response) {
                super.onSuccess(response);
                // mList is cleared only here, after the response arrives, so the old rows stay
                // visible while the request is in flight.
                if (mCurrentPage == 1) {
                    mList.clear();
                }
                // The counter advances only after a successful page. For example, page 1 loads,
                // the counter becomes 2, and the next load-more requests page 2.
                mCurrentPage++;
                for (int i = 0; i < response.getList().size(); i++) {
                    SaleOrderListBean.ListBean listBean = response.getList().get(i);
                    // Keeps rows whose is_delete is "0" and whose order_type is anything except
                    // "3". For example, is_delete "0" with order_type "2" is added, while
                    // order_type "3" or is_delete "1" is skipped. Because the comparison starts
                    // from the literal, a null is_delete is skipped and a null order_type passes.
                    // Each kept row is wrapped with item type 1.
                    if ("0".equals(listBean.getIs_delete())&&!("3".equals(listBean.getOrder_type()))){
                        MultipleItemAllOrder multipleItemAllOrder = new MultipleItemAllOrder(1, response.getList().get(i));
                        mList.add(multipleItemAllOrder);
                    }
                }
                // A full notify is used because page 1 may have cleared rows and later pages
                // append an unknown number.
                adapter.notifyDataSetChanged();
                // The empty view depends on the whole list, so a later page with no kept rows
                // leaves the earlier rows visible.
                if (mList.size() > 0) {
                    hideNoContentView();
                } else {
                    showNoContentView();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Ends both the refresh and the load-more animation, whichever one started the
                // request. The null check covers a callback that arrives after unbind has cleared
                // the view fields.
                if (mSrlRefresh != null) {
                    mSrlRefresh.finishRefresh();
                    mSrlRefresh.finishLoadMore();
                }
            }

            @Override
            protected void onFailure(ResponseEntity response) {
                // A server-side failure only shows its message; the list and the page counter stay
                // unchanged.
                ToastUtils.showToast(response.getMsg());
            }

            @Override
            protected void onNetFailure(ResponseEntity response) {
                super.onNetFailure(response);
                // A network failure switches the screen to the no-network state.
                showNoNetWork();
            }
        });


    }
}
