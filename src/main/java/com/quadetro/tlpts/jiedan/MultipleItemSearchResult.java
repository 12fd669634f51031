/*
 * Holds one search-result row for a multi-type list adapter, carrying a category bean, an order
 * bean or a video bean. Each constructor records the item type and sets only the field for its own
 * bean kind. The other two stay null unless a setter fills them later. getItemType returns the
 * recorded type, which the adapter uses to choose a row layout, so callers should read the getter
 * that matches how the row was built.
 */
package com.quadetro.tlpts.jiedan;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quadetro.tlpts.model.GrabOrderListBean;
import com.quadetro.tlpts.model.SearchResultEntity;
import com.quadetro.tlpts.model.VideoListBean;

public class MultipleItemSearchResult implements MultiItemEntity {
    public static final int LAYOUTA=1;
    public static final int LAYOUTB=2;
    public static final int LAYOUTC=3;
    private int itemType;
    private SearchResultEntity.CatesBean bean;

    private GrabOrderListBean.ListBean shareBean;
    private VideoListBean.ListBean videoBean;

    public SearchResultEntity.CatesBean getBean() {
        return bean;
    }

    public void setBean(SearchResultEntity.CatesBean bean) {
        this.bean = bean;
    }

    public GrabOrderListBean.ListBean getShareBean() {
        return shareBean;
    }

    public void setShareBean(GrabOrderListBean.ListBean shareBean) {
        this.shareBean = shareBean;
    }

    public MultipleItemSearchResult(int itemType, SearchResultEntity.CatesBean bean) {
        this.itemType = itemType;
        this.bean = bean;
    }

    public MultipleItemSearchResult(int itemType, GrabOrderListBean.ListBean bean) {
        this.itemType = itemType;
        this.shareBean = bean;
    }

    public MultipleItemSearchResult(int itemType, VideoListBean.ListBean bean) {
        this.itemType = itemType;
        this.videoBean = bean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public VideoListBean.ListBean getVideoBean() {
        return videoBean;
    }

    public void setVideoBean(VideoListBean.ListBean videoBean) {
        this.videoBean = videoBean;
    }


}
