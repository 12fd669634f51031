/*
 * Lists purchase orders one page at a time in a RecyclerView inside a SmartRefreshLayout.
 * Pull-to-refresh resets the page counter to 1 and reloads. Load-more asks for whatever page the
 * counter holds. Each response wraps its items as type-1 MultipleItemAllOrder entries in mList,
 * which the adapter shares, so the positions handed to the row callbacks index mList. Row actions
 * open the detail, review or payment screens, or confirm through a reused dialog and delete an
 * order, after which the list reloads from page one.
 */
package com.quadetro.tlpts.mine;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.quadetro.tlpts.diolog.DialogTip;
import com.quadetro.tlpts.diolog.OnDialogClick;
import com.quadetro.tlpts.jiedan.MultipleItemAllOrder;
import com.quadetro.tlpts.jiedan.OrderListItemClickListener;
import com.quadetro.tlpts.mine.adapter.AllGoodOrderAdapter;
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
 * Description :采购订单列表
 **/

public class AtyGoodOrder extends BaseActivity {

    @BindView(R.id.status_view)
    StatusView statusView;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.titleBar_right)
    TextView titleBarRight;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.ll_titlebar)
    RelativeLayout llTitlebar;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    /**
     * The next page to request. A value of 1 makes the next response replace mList instead of
     * appending, and each successful response adds one.
     */
    private  int mCurrentPage = 1;
    private DialogTip dialogTip;
    /**
     * Written by onDelete and read when the dialog's left button is pressed.
     */
    private int deletePosition;
    private AllGoodOrderAdapter adapter;
    /**
     * Owned by this activity and shared with the adapter. Change it in place and then call
     * notifyDataSetChanged; assigning a new list would detach it from the adapter.
     */
    private List<MultipleItemAllOrder> mList = new ArrayList<>();


    @Override
    protected int getContentViewResId() {
        return R.layout.aty_good_order;
    }

    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        tvTitle.setText("采购订单");
        if (mSrlRefresh != null) {
            mSrlRefresh.setRefreshFooter(new ClassicsFooter(this));
        }

        // The adapter receives this same list instance, so the later clear and add calls show
        // after a notify.
        adapter = new AllGoodOrderAdapter(mList);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        adapter.setOnOrderListItemClickListener(new OrderListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(AtyGoodOrder.this,AtyDaiHuoGoodOrderDetails.class);
                // The detail screen gets the order's id, not its order_id; onPay below uses
                // order_id.
                intent.putExtra("id",mList.get(position).getSaleListBean().getId());
                startActivity(intent);
            }

            @Override
            public void onService(int position) {

            }

            @Override
            public void onShenSu(int position, String budu) {

            }

            @Override
            public void onPingJia(int position) {
                Intent intent = new Intent(AtyGoodOrder.this,AtyPingJia.class);
                intent.putExtra("id",mList.get(position).getSaleListBean().getId());
                // The whole row bean goes along as the "map" extra, next to its id.
                intent.putExtra("map",mList.get(position).getSaleListBean());
                startActivity(intent);
            }

            @Override
            public void onDelete(final int position) {
                // the dialog is reused, so it reads the position of the latest request
                deletePosition = position;
                if (dialogTip == null) {
                    // Only the left button does anything: it deletes whatever row deletePosition
                    // holds at that moment.
                    dialogTip = new DialogTip(AtyGoodOrder.this, "1", new OnDialogClick() {
                        @Override
                        public void onLeftBtnClick() {
                            deleteorder(deletePosition);
                        }

                        @Override
                        public void onclick(int content) {

                        }

                    });
                }

                dialogTip.show();
            }

            @Override
            public void onCancle(int position) {
            }

            @Override
            public void onReturnMoney(int position) {

            }

            @Override
            public void onPay(int position) {
                // Payment takes the bean's order_id and sales price, which are separate fields
                // from the id used by detail and delete.
                SaleOrderListBean.ListBean bean = mList.get(position).getSaleListBean();
                Intent intent = new Intent(AtyGoodOrder.this, AtyPay.class);
                intent.putExtra("orderId",bean.getOrder_id());
                intent.putExtra("price", bean.getSales_price());
                startActivity(intent);
            }

            @Override
            public void onShowHuo(int position) {

            }
        });

        // Starts the first load through the refresh listener set just below, so page 1 is fetched
        // the same way as a manual pull.
        mSrlRefresh.autoRefresh();
        mSrlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 before the request makes its response clear mList rather than
                // append to it.
                mCurrentPage=1;
                getShopOrderList();
            }
        });

        mSrlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No reset here: the request uses the counter that the last successful response
                // already advanced.
                getShopOrderList();
            }
        });

    }

    /**
     * tv_title is wired to this handler as well, but only back_iv has a case, so a tap on the
     * title does nothing.
     */
    @OnClick({R.id.back_iv,R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }

    //订单列表
    private void getShopOrderList() {
        HashMap<String, Object> params = new HashMap<>();
        // The stored token, or an empty string when none is saved.
        params.put("user_token", SharedPreferenceUtil.getUserPreferences("token",""));
        params.put("page",mCurrentPage);
        // Page size is 8. order_field is sent empty and order_type as the string "3".
        params.put("limit",8);
        params.put("order_field","");
        params.put("order_type","3");
        HttpLoader.getInstance().getMyOrderList(params, mCompositeSubscription, new SubscriberCallBack<SaleOrderListBean>(this, this) {
            @Override
            protected void onSuccess(SaleOrderListBean bean) {
                super.onSuccess(bean);
                // Example: after a refresh the counter is 1, so mList is cleared, up to 8 rows are
                // added and the counter becomes 2. The next load-more then requests page 2 and
                // appends its rows.
                if (mCurrentPage==1){
                    mList.clear();
                }
                mCurrentPage++;
                List<SaleOrderListBean.ListBean> list = bean.getList();
                for (int i=0;i<list.size();i++){
                    MultipleItemAllOrder order = new MultipleItemAllOrder(1,list.get(i));
                    mList.add(order);
                }
                adapter.notifyDataSetChanged();
                // The empty state depends on the whole accumulated list, so an empty later page
                // still leaves the earlier rows visible.
                if (statusView != null ) {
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
                // Stops both the refresh and load-more animations, since this callback does not
                // know which of the two started the request.
                if (mSrlRefresh != null) {
                    mSrlRefresh.finishRefresh();
                    mSrlRefresh.finishLoadMore();
                }
            }

            @Override
            protected void onFailure(ResponseEntity me) {
                ToastUtils.showToast(me.getMsg());
            }

            @Override
            protected void onNetFailure(ResponseEntity me) {
                super.onNetFailure(me);
            }
        });
    }

    //删除订单
    private void deleteorder(int position) {
        LogUtil.e("删除订单");
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_token", SharedPreferenceUtil.getUserPreferences("token", ""));
        // The server deletes by the row's id. The row is looked up in mList when the request is
        // sent.
        params.put("id",mList.get(position).getSaleListBean().getId());
        HttpLoader.getInstance().deleteOrder(params, mCompositeSubscription, new SubscriberCallBack(){
            @Override
            protected void onSuccess(ResponseEntity me) {
                super.onSuccess(me);
                // The toast appears only for code 200, but the list reloads on every success
                // callback.
                if (me.getCode()==200){
                    ToastUtils.showToast("订单删除成功");
                }
                // autoRefresh goes through the refresh listener, so the reload starts again from
                // page 1.
                mSrlRefresh.autoRefresh();
            }

            @Override
            protected void onFailure(ResponseEntity me) {
                ToastUtils.showToast(me.getMsg());
            }
        });
    }
}
