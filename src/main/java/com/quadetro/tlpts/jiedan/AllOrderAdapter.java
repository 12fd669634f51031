/*
 * Binds order rows into a multi-type RecyclerView list, where type 1 rows use all_order_list and
 * type 2 rows use all_sale_order_list1, though convert fills in only type 1. For each type 1 row,
 * convert copies the grab-order bean into the listBean and productDetail fields, loads the product
 * icon with Glide, writes the text views, then calls setStatus. setStatus wires the delete, row
 * and action buttons to the OrderListItemClickListener, which must be set before any click, and
 * picks button text, colors and visibility from the bean's status title. Listener calls report the
 * holder's layout position, not an order id.
 */
package com.quadetro.tlpts.jiedan;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.model.GrabOrderListBean;

import java.util.List;

public class AllOrderAdapter extends BaseMultiItemQuickAdapter<MultipleItemAllOrder, BaseViewHolder> {

    /**
     * Receives delete, item, pay and service clicks; it is set through
     * setOnOrderListItemClickListener.
     */
    private OrderListItemClickListener orderListItemClickListener;
    /**
     * Overwritten on every type 1 bind, so it holds the bean of the most recently bound row;
     * setStatus reads getC_model from it.
     */
    private GrabOrderListBean.ListBean listBean;
    GrabOrderListBean.ProductDetail productDetail;

    public void setOnOrderListItemClickListener(OrderListItemClickListener orderListItemClickListener) {
        this.orderListItemClickListener = orderListItemClickListener;
    }

    public AllOrderAdapter(List<MultipleItemAllOrder> data) {
        super(data);
        // MultipleItemAllOrder items report their own type, and the base adapter inflates the
        // layout registered for that number.
        addItemType(1, R.layout.all_order_list);

        addItemType(2, R.layout.all_sale_order_list1);

    }

    @Override
    protected void convert(final BaseViewHolder helper, MultipleItemAllOrder item) {
        switch (helper.getItemViewType()) {
            case 1:
                // Rows without a grab-order bean are left as inflated, with no text, image or
                // listeners set.
                if (item.getGrabOrderbean() != null) {
                    listBean = item.getGrabOrderbean();
                    productDetail = listBean.getProduct_details();
                    Glide.with(mContext)
                            .load(listBean.getProduct_icon())
                            .into((ImageView) helper.getView(R.id.iv_cover));

                    // Text fields are prefixed in place: an order_no of 123 shows as 单号：123 and a
                    // sales_price of 50 shows as ￥50.
                    helper.setText(R.id.tv_type, productDetail.getName())
                            .setText(R.id.tv_order_num, "单号："+listBean.getOrder_no())
                            .setText(R.id.tv_question, listBean.getContent())
                            .setText(R.id.tv_time, listBean.getCreate_time())
                            .setText(R.id.tv_price, "￥" + listBean.getSales_price());
                    // Must run after listBean is assigned, because the completed-status branch
                    // reads c_model from that field.
                    setStatus(helper, item);
                }
                break;
        }
    }

    private void setdelete(final BaseViewHolder holder, MultipleItemAllOrder grabOrderbean) {


    }

    private void setStatus(final BaseViewHolder helper, MultipleItemAllOrder grabOrderbean) {
        helper.getView(R.id.iv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getLayoutPosition is read at click time, so the reported index follows the row's
                // current place in the list even after items shift.
                orderListItemClickListener.onDelete(helper.getLayoutPosition());
            }
        });
        //订单详情
        helper.getView(R.id.item_linear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderListItemClickListener.onItemClick(helper.getLayoutPosition());
            }
        });

        // A recycled holder may still carry the pay listener from an earlier 已接单 row; clearing it
        // first means only the 已接单 branch attaches one.
        helper.getView(R.id.item_button).setOnClickListener(null);
        // Comparing with the literal first keeps a null status from throwing; a null or
        // unrecognised status falls through to the final else.
        String statustext = grabOrderbean.getGrabOrderbean().getStatusTitle();

        // 已接单 is the only status given a live action button: orange style, the text 去处理, and a tap
        // that reports onPay.
        if ("已接单".equals(statustext)) {
            helper.getView(R.id.item_button).setBackgroundResource(R.drawable.shape_f16622_white);
            helper
                    .setText(R.id.item_button, "去处理")
                    .setTextColor(R.id.item_button, mContext.getResources().getColor(R.color.text_f16622));

            helper.getView(R.id.iv_del).setVisibility(View.GONE);
            helper.getView(R.id.btn_service).setVisibility(View.GONE);
            helper.getView(R.id.item_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    orderListItemClickListener.onPay(helper.getLayoutPosition());
                }
            });
        } else if ("待确认".equals(statustext)) {
            helper.getView(R.id.item_button).setBackgroundResource(R.drawable.shape_white_e8e8e8_bg);
            helper.getView(R.id.btn_service).setVisibility(View.GONE);
            helper.getView(R.id.iv_del).setVisibility(View.GONE);
            helper.getView(R.id.btn_service).setVisibility(View.GONE);
            // An is_complain of exactly "1" switches the label to 被申诉; any other value, including
            // null, shows 等待确认.
            if ("1".equals(grabOrderbean.getGrabOrderbean().getIs_complain())) {
                //是否已被申诉
                helper.setText(R.id.item_button, "被申诉").setTextColor(R.id.item_button, mContext.getResources().getColor(R.color.color_b2b2b2));
            } else
                helper.setText(R.id.item_button, "等待确认").setTextColor(R.id.item_button, mContext.getResources().getColor(R.color.color_b2b2b2));
        } else if ("已完成".equals(statustext) || "已评价".equals(statustext)) {
            // When c_model is "1" the service button is labelled 生成报告 and given an onService
            // listener; its visibility is set GONE in both branches.
            if ("1".equals(listBean.getC_model())) {
                helper.getView(R.id.btn_service).setVisibility(View.GONE);
                helper.setText(R.id.btn_service, "生成报告").setTextColor(R.id.item_button, mContext.getResources().getColor(R.color.text_f16622));
                helper.getView(R.id.btn_service).setBackgroundResource(R.drawable.shape_f16622_white);
                helper.getView(R.id.btn_service).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        orderListItemClickListener.onService(helper.getLayoutPosition());
                    }
                });
            } else {
                helper.getView(R.id.btn_service).setVisibility(View.GONE);
            }
            // Delete is shown for finished orders and for unrecognised statuses; the other
            // branches hide it.
            helper.getView(R.id.iv_del).setVisibility(View.VISIBLE);

            helper.setText(R.id.item_button, "已完成").setTextColor(R.id.item_button, mContext.getResources().getColor(R.color.color_b2b2b2));
            helper.getView(R.id.item_button).setBackgroundResource(R.drawable.shape_white_e8e8e8_bg);
        } else if ("有异议".equals(statustext)) {
            // 有异议 shows the same greyed 被申诉 label as a 待确认 row that has a complaint.
            helper.getView(R.id.item_button).setBackgroundResource(R.drawable.shape_white_e8e8e8_bg);
            helper.setText(R.id.item_button, "被申诉").setTextColor(R.id.item_button, mContext.getResources().getColor(R.color.color_b2b2b2));
            helper.getView(R.id.btn_service).setVisibility(View.GONE);
            helper.getView(R.id.iv_del).setVisibility(View.GONE);
            helper.getView(R.id.btn_service).setVisibility(View.GONE);
        } else {
            // Any other status is displayed verbatim as grey button text.
            helper.getView(R.id.item_button).setBackgroundResource(R.drawable.shape_white_e8e8e8_bg);
            helper.setText(R.id.item_button, statustext).setTextColor(R.id.item_button, mContext.getResources().getColor(R.color.color_b2b2b2));
            helper.getView(R.id.btn_service).setVisibility(View.GONE);
            helper.getView(R.id.iv_del).setVisibility(View.VISIBLE);
            helper.getView(R.id.btn_service).setVisibility(View.GONE);
        }
    }



    private void setbutton(final BaseViewHolder helper, MultipleItemAllOrder helperItem) {
       
    }
}
