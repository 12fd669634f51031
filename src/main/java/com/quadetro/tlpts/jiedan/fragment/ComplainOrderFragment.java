/*
 * Lists the user's orders filtered to complaints, with pull-to-refresh and paging, and routes row
 * buttons to detail, payment or customer-service screens or to a delete request. initView sets up
 * the adapter over mList and the row callbacks, then kicks off a refresh. Refreshing sets
 * mCurrentPage back to 1, and getShopOrderList asks for eight orders at a time with a status and
 * complaint filter, replacing mList for page 1 and appending for later pages. Row handlers read
 * mList by adapter position, so it must stay in step with the adapter. One lazily built dialog
 * confirms deletes, after which the list reloads from the start.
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
import java.util.Map;

public class ComplainOrderFragment extends BaseFragment {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.status_view)
    StatusView statusView;
    private AllOrderAdapter adapter;
    /**
     * Next page to ask for: 1 at start and after every refresh, then one higher after each
     * successful response.
     */
    private int mCurrentPage = 1;
    /**
     * Shared with the adapter by reference; changes reach the screen only after
     * notifyDataSetChanged.
     */
    private List<MultipleItemAllOrder> mList = new ArrayList<>();
    /**
     * Built once, on the first delete tap, and shown again for later taps.
     */
    private DialogTip dialogTip;
    // 待删除订单的位置，删除对话框只创建一次，需每次更新
    private int deletePosition;

    @Override
    protected View getRootView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.fragment_complain_order, container, false);
    }

    @Override
    protected void initView() {
        if (mSrlRefresh != null) {  //加载更多指示器
            mSrlRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        }

        // The adapter reads this very list, so clearing or adding here changes what it shows.
        adapter = new AllOrderAdapter(mList);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
        adapter.setOnOrderListItemClickListener(new OrderListItemClickListener() {
            @Override
            public void onItemClick(int position) { //item点击
                Intent intent = new Intent(getActivity(), AtyOrderDetails.class);
                // Rows are always built from grab-order beans, so this getter returns the bean for
                // the row.
                intent.putExtra("id", mList.get(position).getGrabOrderbean().getId());
                startActivity(intent);
            }

            @Override
            public void onCancle(int position) {  //取消订单
            }

            @Override
            public void onPay(int position) {  //支付
                Intent intent = new Intent(getActivity(), AtyTakeOverTheTask.class);
                intent.putExtra("order", mList.get(position).getGrabOrderbean().getId());
                // Passes the full bean object, relying on its type matching a putExtra overload
                // such as Serializable or Parcelable.
                intent.putExtra("orderMap", mList.get(position).getGrabOrderbean());
                startActivity(intent);
            }

            @Override
            public void onShowHuo(int position) {  //确认收货
                querenshouhuo(position);
            }

            @Override
            public void onReturnMoney(int position) { //退款
            }

            @Override
            public void onPingJia(int position) {   //评价
                LogUtil.e("评价");
            }

            @Override
            public void onDelete(int position) {   //删除
                deletePosition = position;
                // Because the dialog is reused, its listener reads deletePosition at press time
                // instead of a value fixed when the dialog was made.
                if (dialogTip == null) {
                    dialogTip = new DialogTip(getActivity(), "1", new OnDialogClick() {
                        @Override
                        public void onLeftBtnClick() {
                            // The left button is the one that triggers the delete request.
                            deleteorder(deletePosition);
                        }

                        @Override
                        public void onclick(int itemposition) {
                        }
                    });
                }
                dialogTip.show();
            }

            @Override
            public void onShenSu(int position, String ID) {  //投诉
            }

            @Override
            public void onService(int position) {  //客服
                Intent intent = new Intent(getActivity(), AtyOrderService.class);
                intent.putExtra("id", mList.get(position).getGrabOrderbean().getId());
                startActivity(intent);
            }
        });

        // Begins the first load; the OnRefreshListener set just below is what fetches page 1.
        mSrlRefresh.autoRefresh();

        mSrlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Every pull-down restarts at page 1, which makes the success handler clear mList.
                mCurrentPage = 1;
                getShopOrderList();
            }
        });

        mSrlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Keeps the current page number, so the response is appended after the existing
                // rows.
                getShopOrderList();
            }
        });
    }

    /**
     * 删除订单
     */
    private void deleteorder(int position) {

        HashMap<String, Object> map = new HashMap<>();
        // The token comes from saved preferences and falls back to an empty string; the id is that
        // of the order at the given position.
        map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        map.put("id", mList.get(position).getGrabOrderbean().getId());

        HttpLoader.getInstance().deleteOrder(map, mCompositeSubscription, new SubscriberCallBack() {
            @Override
            protected void onSuccess(ResponseEntity responseEntity) {
                super.onSuccess(responseEntity);
                // Code 200 only decides the toast; the reload below runs on every success
                // callback.
                if (responseEntity.getCode() == 200) {
                    ToastUtils.showToast("订单删除成功");
                }
                // Reloading from page 1 brings mList and the server back in step instead of
                // dropping the row locally.
                mSrlRefresh.autoRefresh();
            }

            @Override
            protected void onFailure(ResponseEntity responseEntity) {
                // Failure leaves the list unchanged and shows the server's message.
                ToastUtils.showToast(responseEntity.getMsg());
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
     * 获取订单列表
     */
    private void getShopOrderList() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        map.put("page", mCurrentPage);
        map.put("limit", 8);
        // Both filters go out as strings, while page and limit are ints; these two are what narrow
        // the list to complaint orders compared with the all-orders screen.
        map.put("status", "15");
        map.put("is_complain", "1");
        HttpLoader.getInstance().takeOrderList(map, mCompositeSubscription, new SubscriberCallBack<GrabOrderListBean>(getActivity(), this) {
            @Override
            protected void onSuccess(GrabOrderListBean grabOrderListBean) {
                super.onSuccess(grabOrderListBean);
                // A page-1 response replaces the rows; any other page adds to them.
                if (mCurrentPage == 1) {
                    mList.clear();
                }
                // The increment happens before the rows are added and also for an empty page:
                // after a refresh of page 1, the next load-more asks for page 2.
                mCurrentPage++;
                for (int i = 0; i < grabOrderListBean.getList().size(); i++) {
                    // Each order becomes a LAYOUTA row through the grab-order constructor.
                    MultipleItemAllOrder itemAllOrder = new MultipleItemAllOrder(MultipleItemAllOrder.LAYOUTA, grabOrderListBean.getList().get(i));
                    mList.add(itemAllOrder);
                }
                // Whole-list notify, as a refresh can both remove and add rows.
                adapter.notifyDataSetChanged();
                // The no-content view shows only when mList ends up empty, so an empty extra page
                // keeps the rows already loaded.
                if (statusView != null) {
                    if (mList.size() > 0) {
                        statusView.setVisibility(View.GONE);
                    } else {
                        statusView.setVisibility(View.VISIBLE);
                        statusView.setNoContentStatus();
                    }
                }
            }

            // Closes both indicators because the callback cannot tell which gesture started the
            // request.
            @Override
            public void onCompleted() {
                super.onCompleted();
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
                // After the base handling, shows the base fragment's no-network state.
                showNoNetWork();
            }
        });
    }

}
