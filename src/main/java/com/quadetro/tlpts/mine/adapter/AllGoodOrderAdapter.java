/*
 * Binds product-sale orders into a multi-type list, filling only type-1 rows, which use
 * all_good_order_list. For such a row, convert loads the product image with Glide and writes the
 * order number, product name, time, price and status title. It sends row taps and delete taps to
 * the OrderListItemClickListener, identified by the row's position. listBean and productDetail are
 * fields that each bind overwrites, so they describe the row bound most recently. setStatus maps a
 * status title to a button label, delete visibility and a callback.
 */
package com.quadetro.tlpts.mine.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quadetro.tlpts.R;
import com.quadetro.tlpts.jiedan.MultipleItemAllOrder;
import com.quadetro.tlpts.jiedan.OrderListItemClickListener;
import com.quadetro.tlpts.mine.AtyPingJia;
import com.quadetro.tlpts.model.SaleOrderListBean;
import com.quadetro.tlpts.utils.ToastUtils;

import java.util.List;

public class AllGoodOrderAdapter extends BaseMultiItemQuickAdapter<MultipleItemAllOrder, BaseViewHolder> {

    /**
     * Set through setOnOrderListItemClickListener. Clicks call it with no null check, so it must
     * be set before any row is tapped.
     */
    private OrderListItemClickListener orderListItemClickListener;
    /**
     * Overwritten by convert and read by setStatus, so it always holds the order of the row bound
     * last.
     */
    SaleOrderListBean.ListBean listBean;
    SaleOrderListBean.ProductDetail productDetail;
    public void setOnOrderListItemClickListener(OrderListItemClickListener orderListItemClickListener) {
        this.orderListItemClickListener = orderListItemClickListener;
    }


    public AllGoodOrderAdapter(List<MultipleItemAllOrder> data) {
        super(data);
        // The keys match MultipleItemAllOrder's item type. Type 2 has a layout registered, but
        // convert writes nothing into it.
        addItemType(1, R.layout.all_good_order_list);
        addItemType(2, R.layout.all_sale_order_list1);

    }

    @Override
    protected void convert(final BaseViewHolder helper, MultipleItemAllOrder item) {
        // BaseMultiItemQuickAdapter takes the view type from the item's type and inflates the
        // layout registered for it in the constructor.
        switch (helper.getItemViewType()) {
            case 1:
                // A type-1 item with no sale bean returns before any view is touched.
                if(item.getSaleListBean()==null){
                    return;
                }
                listBean= item.getSaleListBean();
                productDetail=listBean.getProduct_details();
                // The URL is the product detail's imgs field. The launcher icon shows while
                // loading and on failure, and centerCrop fills the cover.
                Glide.with(mContext)
                        .load(productDetail.getImgs())
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.ic_launcher)
                                .error(R.mipmap.ic_launcher)
                                .dontAnimate()
                                .centerCrop())
                        .into(((ImageView) helper.getView(R.id.iv_cover)));
                // The price is sales_price as given, with no coupon deducted, after a yuan sign.
                helper
                        .setText(R.id.tv_order_num, "单号：" + listBean.getOrder_no())
                        .setText(R.id.tv_question,  productDetail.getName())
                        .setText(R.id.tv_time, listBean.getCreate_time())
                        .setText(R.id.tv_price, "￥" + listBean.getSales_price());
                // Hidden on each type-1 bind so that a recycled view never shows the service
                // button in this list.
                helper.getView(R.id.btn_service).setVisibility(View.GONE);
                // Here item_button only shows the status title; convert attaches no listener to
                // it.
                helper.setText(R.id.item_button,item.getSaleListBean().getStatusTitle());
                helper.getView(R.id.item_linear).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read when the tap happens, not at bind time, so it
                        // follows the row even if the row moved after binding.
                        orderListItemClickListener.onItemClick(helper.getLayoutPosition());
                    }
                });
                helper.getView(R.id.iv_del).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        orderListItemClickListener.onDelete(helper.getLayoutPosition());
                    }
                });
                break;
            case 2:
                break;

        }
    }

    private void setdelete(BaseViewHolder helper, MultipleItemAllOrder item) {
    }

    /**
     * Picks item_button's label and action from listBean's status title, matched exactly. Any
     * title not listed falls through to the last branch, which offers a review.
     */
    private void setStatus(final BaseViewHolder helper, final MultipleItemAllOrder item) {
        helper.getView(R.id.btn_service).setVisibility(View.GONE);
        helper.getView(R.id.iv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderListItemClickListener.onDelete(helper.getLayoutPosition());
            }
        });

        helper.getView(R.id.item_linear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderListItemClickListener.onItemClick(helper.getLayoutPosition());
            }
        });
        String str=listBean.getStatusTitle();
        // For 待支付, the button keeps the title as its label and sends taps to onPay, and delete
        // stays available.
        if("待支付".equals(str)){
            helper.setText(R.id.item_button,listBean.getStatusTitle());
            helper.getView(R.id.item_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                   orderListItemClickListener.onPay(helper.getLayoutPosition());
                }
            });
        }else if("待接单".equals(str)){
            // For 待接单, the button reads 取消 and calls onCancle, and delete is hidden while the
            // order waits.
            helper.setText(R.id.item_button,"取消");
            helper.getView(R.id.iv_del).setVisibility(View.GONE);
            helper.getView(R.id.item_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
           orderListItemClickListener.onCancle(helper.getLayoutPosition());
                }
            });
        }else if("已接单".equals(str)){
            // 已接单 shows 进行中 and hides delete; this branch attaches no listener.
            helper.setText(R.id.item_button,"进行中");
            helper.getView(R.id.iv_del).setVisibility(View.GONE);
        }else if("已取消".equals(str)){
            helper.setText(R.id.item_button,"已取消");
        }else if("待确认".equals(str)){
            // For 待确认, the main button becomes 确认 and calls onShowHuo, and item_commit handles
            // complaints. When is_complain is "1", the saved complaint is shown and item_commit
            // calls onService.
            helper.getView(R.id.iv_del).setVisibility(View.GONE);
            helper.setText(R.id.item_button, "确认");
            if("1".equals(listBean.getIs_complain())) {
                helper.setText(R.id.item_commit, "取消");
                helper.setText(R.id.tv_shensu, listBean.getComplain());
                helper.getView(R.id.item_commit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        orderListItemClickListener.onService(helper.getLayoutPosition());
                    }
                });

            }else{
                // With no earlier complaint, the tap reads tv_shensu at that moment. It calls
                // onShenSu with that text only when the text is non-empty, and shows a toast
                // otherwise.
                helper.getView(R.id.item_commit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(TextUtils.isEmpty(((TextView)helper.getView(R.id.tv_shensu)).getText().toString())){
                            ToastUtils.showToast("请输入申诉内容");
                        }else {
                            orderListItemClickListener.onShenSu(helper.getLayoutPosition(),((TextView)helper.getView(R.id.tv_shensu)).getText().toString());
                        }
                    }
                });
            }

            helper.getView(R.id.item_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    orderListItemClickListener.onShowHuo(helper.getLayoutPosition());
                }
            });
        }else if("已评价".equals(str)){
            // For 已评价, the button opens AtyPingJia with listBean's id, the row's sale bean under
            // "map", and type 1.
            helper.setText(R.id.item_button, "已评价");
            helper.getView(R.id.item_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(mContext, AtyPingJia.class);
                    intent.putExtra("id",listBean.getId());
                    intent.putExtra("map",item.getSaleListBean());
                    intent.putExtra("type",1);
                    mContext.startActivity(intent);

                }
            });
        }else{
            // Every other title, including unknown ones, shows 去评价 and calls onPingJia.
            helper.setText(R.id.item_button, "去评价");
            helper.getView(R.id.item_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    orderListItemClickListener.onPingJia(helper.getLayoutPosition());
                }
            });
        }

    }

    private void setbutton(BaseViewHolder helper, MultipleItemAllOrder item) {
    }

}
