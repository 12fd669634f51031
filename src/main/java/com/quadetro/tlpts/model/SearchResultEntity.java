/*
 * Groups search results into three sections: service categories, shared orders and videos. Shared
 * orders reuse GrabOrderListBean and videos reuse VideoListBean, so these results have the same
 * shape as the regular lists. Each CatesBean carries its top category as a
 * CatesDetails.TopCateBean.
 */
package com.quadetro.tlpts.model;

import java.util.List;

/**
 * 搜索 index/search：服务、分享单、视频
 */
public class SearchResultEntity {
    private Categories categories;
    private GrabOrderListBean shareOrders;
    private VideoListBean videoes;

    public Categories getCategories() {
        return categories;
    }

    public GrabOrderListBean getShareOrders() {
        return shareOrders;
    }

    public VideoListBean getVideoes() {
        return videoes;
    }

    /**
     * An extra wrapper, so the categories section also exposes its items through getList like the
     * other two sections.
     */
    public static class Categories {
        private List<CatesBean> list;

        public List<CatesBean> getList() {
            return list;
        }
    }

    public static class CatesBean {
        private String id;
        private String name;
        private CatesDetails.TopCateBean topCate;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public CatesDetails.TopCateBean getTopCate() {
            return topCate;
        }
    }
}
