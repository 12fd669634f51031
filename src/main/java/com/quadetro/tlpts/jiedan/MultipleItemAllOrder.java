/*
 * Wraps one order, from one of three bean kinds, as a row for a multi-type list adapter through
 * MultiItemEntity. Each constructor stores the item type and fills only its own bean field. The
 * other two stay null until a setter assigns them. getItemType hands the stored type back so the
 * adapter can pick a layout. Readers must call the getter that matches the constructor used, or
 * they get null.
 */
package com.quadetro.tlpts.jiedan;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quadetro.tlpts.jiedan.bean.OrderListBean;
import com.quadetro.tlpts.model.GrabOrderListBean;
import com.quadetro.tlpts.model.SaleOrderListBean;

public class MultipleItemAllOrder implements MultiItemEntity {
    /**
     * Layout codes for the item type; no constructor checks that the code matches the kind of bean
     * it is given.
     */
    public static final int LAYOUTA=1;
    public static final int LAYOUTB=2;
    public static final int LAYOUTC=3;
    private int itemType;
    private OrderListBean.ListBean bean;
    private GrabOrderListBean.ListBean grabOrderbean;
    private SaleOrderListBean.ListBean saleListBean;

    public GrabOrderListBean.ListBean getGrabOrderbean() {
        return grabOrderbean;
    }

    public void setGrabOrderbean(GrabOrderListBean.ListBean grabOrderbean) {
        this.grabOrderbean = grabOrderbean;
    }

    public MultipleItemAllOrder(int itemType, OrderListBean.ListBean bean) {
        this.itemType = itemType;
        this.bean = bean;
    }

    public MultipleItemAllOrder(int itemType, GrabOrderListBean.ListBean bean) {
        this.itemType = itemType;
        this.grabOrderbean = bean;
    }

    public MultipleItemAllOrder(int itemType, SaleOrderListBean.ListBean bean) {
        this.itemType = itemType;
        this.saleListBean = bean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public OrderListBean.ListBean getBean() {
        return bean;
    }

    public void setBean(OrderListBean.ListBean bean) {
        this.bean = bean;
    }

    public SaleOrderListBean.ListBean getSaleListBean() {
        return saleListBean;
    }

    public void setSaleListBean(SaleOrderListBean.ListBean saleListBean) {
        this.saleListBean = saleListBean;
    }
}
