/*
 * Pairs an order list entry with a row type so a BaseQuickAdapter multi-item adapter can choose a
 * layout per row. LAYOUTA and LAYOUTB are the two type values defined here.
 */
package com.quadetro.tlpts.home.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quadetro.tlpts.jiedan.bean.OrderListBean;

import java.io.Serializable;

/**
 * Serialising an instance also serialises bean, so OrderListBean.ListBean must be Serializable for
 * that to succeed.
 */
public class MultipleItemSureOrder implements MultiItemEntity, Serializable {
    public static final int LAYOUTA = 1;
    public static final int LAYOUTB = 2;

    /**
     * Fixed at construction with no setter, while the bean can be replaced through setBean.
     */
    private int itemType;
    private OrderListBean.ListBean bean;

    public MultipleItemSureOrder(int itemType,OrderListBean.ListBean bean) {
        this.itemType = itemType;
        this.bean = bean;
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
}
