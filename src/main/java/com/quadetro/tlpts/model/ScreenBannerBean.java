/*
 * Launch-screen ads: a list of banners, each holding only an image path string.
 */
package com.quadetro.tlpts.model;

import java.util.List;

/**
 * 启动页广告 index/screenBanner
 */
public class ScreenBannerBean {
    private List<Banner> list;

    public List<Banner> getList() {
        return list;
    }

    public static class Banner {
        private String ad_picpath;

        public String getAd_picpath() {
            return ad_picpath;
        }
    }
}
