/*
 * Binds sale orders into a multi-type list, filling type-1 rows from all_sale_order_list and
 * writing nothing into type-2 rows. convert writes the cover, product name, content, order number,
 * time and coupon-adjusted price, then calls setStatus. setStatus resets the row's buttons and
 * picks labels and callbacks from the status title, order type and c_model. Taps reach the
 * OrderListItemClickListener with the row's layout position. listBean and productDetail are fields
 * rewritten on each bind, so setStatus must run after convert assigns them.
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

import java.math.BigDecimal;
import java.util.List;

public class AllSaleOrderAdapter extends BaseMultiItemQuickAdapter<MultipleItemAllOrder, BaseViewHolder> {

    /**
     * Set through setOnOrderListItemClickListener. Clicks call it with no null check, so it must
     * be set before any tap.
     */
    private OrderListItemClickListener orderListItemClickListener;
    /**
     * Holds the order of the row being bound; setStatus depends on convert having just assigned
     * it.
     */
    SaleOrderListBean.ListBean listBean;
    SaleOrderListBean.ProductDetail productDetail;
    public void setOnOrderListItemClickListener(OrderListItemClickListener orderListItemClickListener) {
        this.orderListItemClickListener = orderListItemClickListener;
    }


    public AllSaleOrderAdapter(List<MultipleItemAllOrder> data) {
        super(data);
        addItemType(1, R.layout.all_sale_order_list);
        addItemType(2, R.layout.all_sale_order_list1);

    }

    @Override
    protected void convert(final BaseViewHolder helper, MultipleItemAllOrder item) {
        switch (helper.getItemViewType()) {
            case 1:
                // With no sale bean, convert returns before touching any view or calling
                // setStatus.
                if(item.getSaleListBean()==null){
                    return;
                }
                listBean= item.getSaleListBean();
                productDetail=listBean.getProduct_details();
                // The cover comes from the order's product_icon, with the launcher icon shown
                // while loading and on error.
                Glide.with(mContext)
                        .load(listBean.getProduct_icon())
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.ic_launcher)
                                .error(R.mipmap.ic_launcher)
                                .dontAnimate()
                                .centerCrop())
                        .into(((ImageView) helper.getView(R.id.iv_cover)));
                // Price shown is sales_price minus coupon_price as exact decimals, e.g. "30" and "5"
                // give ￥25.0. A null value in either field throws NullPointerException, and a
                // non-numeric one throws NumberFormatException.
                helper.setText(R.id.tv_type, productDetail.getName())
                        .setText(R.id.tv_order_num, "单号：" + listBean.getOrder_no())
                        .setText(R.id.tv_question, listBean.getContent())
                        .setText(R.id.tv_time, listBean.getCreate_time())
                        .setText(R.id.tv_price, "￥" + new BigDecimal(listBean.getSales_price()).subtract(new BigDecimal(listBean.getCoupon_price())).doubleValue());
                helper.getView(R.id.btn_service).setVisibility(View.GONE);
                // Must come after listBean is assigned above, because setStatus reads the status
                // from that field.
                setStatus(helper,item );
                break;
            case 2:
                break;

        }
    }

    private void setdelete(BaseViewHolder helper, MultipleItemAllOrder item) {

    }
    /**
     * Rows are recycled, so the first steps put each row into a known state: service button
     * hidden, delete visible, and no listener on item_button. Branches that set no listener
     * therefore leave the button inert instead of keeping another order's action.
     */
    private void setStatus(final BaseViewHolder helper, final MultipleItemAllOrder item) {
        helper.getView(R.id.btn_service).setVisibility(View.GONE);
        helper.getView(R.id.iv_del).setVisibility(View.VISIBLE);
        helper.getView(R.id.item_button).setOnClickListener(null);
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
        // Status titles are checked first. order_type and c_model matter only when the title is
        // none of 待支付, 待接单, 已接单, 已取消 or 待确认. For example, title 已评价 with order_type "1" and
        // c_model "0" shows 推荐学习 on btn_service and 已评价 on item_button.
        String str=listBean.getStatusTitle();
        if("待支付".equals(str)){
            helper.setText(R.id.item_button,listBean.getStatusTitle());
            helper.getView(R.id.item_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    orderListItemClickListener.onPay(helper.getLayoutPosition());
                }
            });
        }else if("待接单".equals(str)){
            // 待接单 offers 取消 through onCancle and hides delete while the order waits.
            helper.setText(R.id.item_button,"取消");
            helper.getView(R.id.iv_del).setVisibility(View.GONE);
            helper.getView(R.id.item_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    orderListItemClickListener.onCancle(helper.getLayoutPosition());
                }
            });
        }else if("已接单".equals(str)){
            // 已接单 and 已取消 attach no listener, so after the reset above a tap on item_button does
            // nothing.
            helper.setText(R.id.item_button,"进行中");
            helper.getView(R.id.iv_del).setVisibility(View.GONE);
        }else if("已取消".equals(str)){
            helper.setText(R.id.item_button,"已取消");
        }else if("待确认".equals(str)){
            // For 待确认, item_button becomes 确认 and calls onShowHuo. With is_complain "1",
            // item_commit shows the saved complaint and its 取消 calls onService.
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
                // Otherwise the label is 提交 and tv_shensu is cleared so a recycled row shows no
                // other order's text. The tap reads the field at that moment and calls onShenSu
                // only if the text is non-empty, else it shows a toast.
                helper.setText(R.id.item_commit, "提交");
                helper.setText(R.id.tv_shensu, "");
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
        }else if("2".equals(listBean.getOrder_type())){
            // Order type "2" shows 课堂小纸条 with no listener and no service or review action.
            helper.getView(R.id.btn_service).setVisibility(View.GONE);
            helper.setText(R.id.item_button, "课堂小纸条");
        }else{

            // c_model "0" adds the 推荐学习 service button, which calls onService, alongside the
            // review button chosen below.
            if ("0".equals(listBean.getC_model())) {
                helper.getView(R.id.btn_service).setVisibility(View.VISIBLE);
                helper.setText(R.id.btn_service, "推荐学习");
               helper.getView(R.id.btn_service).setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       orderListItemClickListener.onService(helper.getLayoutPosition());
                   }
               });
            }
                // 已评价 opens AtyPingJia with the row's id, its sale bean under "map", and type 1;
                // any other title offers 去评价 through onPingJia.
                if("已评价".equals(str)){
                helper.setText(R.id.item_button, "已评价");
                helper.getView(R.id.item_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(mContext, AtyPingJia.class);
                        intent.putExtra("id",item.getSaleListBean().getId());
                        intent.putExtra("map",item.getSaleListBean());
                        intent.putExtra("type",1);
                        mContext.startActivity(intent);
                    }
                });

            }else{
                helper.setText(R.id.item_button, "去评价");
                helper.getView(R.id.item_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        orderListItemClickListener.onPingJia(helper.getLayoutPosition());
                    }
                });
            }
        }

        }

    private void setbutton(BaseViewHolder helper, MultipleItemAllOrder item) {


        }
    }
