/*
 * Shows a paged, pull-to-refresh list of the user's orders, requested from takeOrderList with
 * status "15", is_complain 0 and eight per page. initView builds the adapter over the shared mList
 * and routes row actions to detail, task or service screens, or to a delete dialog. It then starts
 * a refresh. Refresh sets mCurrentPage back to 1, and load-more reuses the current value.
 * getShopOrderList's success callback clears mList only for page 1, appends the page and advances
 * the counter. A delete that gets a success response triggers another refresh, so the list reloads
 * from page 1.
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

public class DaiqueRenOrderFragment extends BaseFragment {

    /**
     * Holds the next page to request: 1 before any load, and one past the last page that loaded
     * successfully.
     */
    private int mCurrentPage = 1;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.status_view)
    StatusView statusView;
    private AllOrderAdapter adapter;
    /**
     * Shared with the adapter, which holds this same list, so it is changed in place and then
     * followed by notifyDataSetChanged.
     */
    private List<MultipleItemAllOrder> mList = new ArrayList<>();
    private DialogTip dialogTip;
    // position of the order the delete dialog was last opened for
    private int deletePosition;


    @Override
    protected View getRootView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.fragment_daiqueren_order, container, false);
    }

    @Override
    protected void initView() {

        // The footer supplies the load-more indicator that the OnLoadMoreListener below drives.
        if (mSrlRefresh != null) {
            mSrlRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        }

        adapter = new AllOrderAdapter(mList);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
        adapter.setOnOrderListItemClickListener(new OrderListItemClickListener() {
            @Override
            public void onCancle(int position) {

            }

            @Override
            public void onDelete(final int position) {
                // Stored in a field rather than captured, because the dialog is built only once. A
                // captured position would keep the first row's value for every later delete.
                deletePosition = position;
                // The dialog is created on first use and reused afterwards, so its listener must
                // read deletePosition at click time.
                if (dialogTip == null) {
                    dialogTip = new DialogTip(getActivity(), "1", new OnDialogClick() {
                        @Override
                        public void onclick(int position) {
                        }

                        @Override
                        public void onLeftBtnClick() {
                            // The left button confirms the delete of the row whose dialog was last
                            // opened.
                            deleteorder(deletePosition);
                        }
                    });
                }
                dialogTip.show();
            }

            @Override
            public void onItemClick(int position) {

                Intent intent = new Intent(getActivity(), AtyOrderDetails.class);
                // The row's position indexes mList directly, so the row and mList must stay in
                // step, which notifyDataSetChanged keeps.
                intent.putExtra("id", mList.get(position).getGrabOrderbean().getId());
                startActivity(intent);
            }

            @Override
            public void onPay(int position) {
                Intent intent1 = new Intent(getActivity(), AtyTakeOverTheTask.class);
                intent1.putExtra("order", mList.get(position).getGrabOrderbean().getId());
                // Sends both the order id and the whole order bean to AtyTakeOverTheTask.
                intent1.putExtra("orderMap", (GrabOrderListBean.ListBean)mList.get(position).getGrabOrderbean());
                startActivity(intent1);
            }

            @Override
            public void onShowHuo(int position) {
                querenshouhuo(position);
            }

            @Override
            public void onPingJia(int position) {

                LogUtil.e("评价");

            }

            @Override
            public void onReturnMoney(int position) {

            }

            @Override
            public void onService(int position) {

                Intent intent = new Intent(getActivity(), AtyOrderService.class);
                intent.putExtra("id", mList.get(position).getGrabOrderbean().getId());
                startActivity(intent);
            }

            @Override
            public void onShenSu(int position, String type) {

            }
        });
        // Starts the first load. The fetch itself happens in the refresh listener registered just
        // below.
        mSrlRefresh.autoRefresh();
        mSrlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting to 1 makes the success callback clear old rows before adding the fresh
                // first page.
                mCurrentPage = 1;
                getShopOrderList();
            }
        });
        mSrlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Keeps mCurrentPage as it is. The last successful load already moved it to the
                // next page.
                getShopOrderList();
            }
        });
    }

    /**
     * Sends the token and the order id to deleteOrder. On success it toasts only when the code is
     * 200, but it refreshes in every success case. On failure it only toasts, and the list is left
     * unchanged.
     */
    private void deleteorder(int position) {
        HashMap<String, Object> hashMap = new HashMap<>();
        // Reads the saved token, falling back to an empty string when none is stored.
        hashMap.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        hashMap.put("id", mList.get(position).getGrabOrderbean().getId());
        HttpLoader.getInstance().deleteOrder(hashMap, mCompositeSubscription, new SubscriberCallBack() {

            @Override
            protected void onSuccess(ResponseEntity responseEntity) {
                super.onSuccess(responseEntity);
                if (responseEntity.getCode() == 200) {
                    ToastUtils.showToast("订单删除成功");
                }
                // Reloads from page 1 rather than removing the row locally, so positions are
                // rebuilt from server data.
                mSrlRefresh.autoRefresh();


            }

            @Override
            protected void onFailure(ResponseEntity responseEntity) {
                ToastUtils.showToast(responseEntity.getMsg());
            }
        });
    }

    /**
     * Only logs; the position argument is not used.
     */
    private void querenshouhuo(int position) {
        LogUtil.e("确认收货");
    }


    /**
     * Requests page mCurrentPage with is_complain 0 and status "15". For example, a refresh loads
     * page 1, clears mList, appends up to 8 rows and sets the counter to 2. A load-more then
     * requests page 2, appends and sets the counter to 3.
     */
    private void getShopOrderList() {
        HashMap<String, Object> hashMap = new HashMap<>();

        hashMap.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        hashMap.put("page", mCurrentPage);
        hashMap.put("limit", 8);
        hashMap.put("is_complain", 0);
        hashMap.put("status", "15");
        HttpLoader.getInstance().takeOrderList(hashMap, mCompositeSubscription, new SubscriberCallBack<GrabOrderListBean>(getActivity(), this) {
            @Override
            protected void onSuccess(GrabOrderListBean entity) {
                super.onSuccess(entity);
                // Clearing here, not in onRefresh, keeps the old rows visible until new data
                // arrives. A failed refresh leaves them in place with the counter still at 1.
                if (mCurrentPage == 1) {
                    mList.clear();
                }
                // Advances even when the page comes back empty, so each further load-more asks for
                // a later page.
                mCurrentPage++;
                for (int i = 0; i < entity.getList().size(); ++i) {
                    // Every row is wrapped with item type 1.
                    MultipleItemAllOrder multipleItemAllOrder = new MultipleItemAllOrder(1, entity.getList().get(i));
                    mList.add(multipleItemAllOrder);
                }
                adapter.notifyDataSetChanged();
                // The binding sets statusView to null on unbind, so a response arriving after the
                // view is gone skips this block.
                if (statusView != null) {
                    // The empty-state view appears only when the whole list is empty, not when
                    // only the latest page is empty.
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
                // Stops both indicators, because this one request serves both refresh and
                // load-more.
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
                // Shows BaseFragment's no-network state in addition to the base class's own
                // handling.
                showNoNetWork();
            }
        });
    }
}
