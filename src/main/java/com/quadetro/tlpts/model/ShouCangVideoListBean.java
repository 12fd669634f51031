/*
 * Favorite videos. Each entry only wraps a VideoDetailsBean under videoInfo, with no other fields.
 */
package com.quadetro.tlpts.model;

import java.util.List;

/**
 * 收藏的视频 center/myCollectVideoList
 */
public class ShouCangVideoListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private VideoDetailsBean videoInfo;

        public VideoDetailsBean getVideoInfo() {
            return videoInfo;
        }
    }
}
