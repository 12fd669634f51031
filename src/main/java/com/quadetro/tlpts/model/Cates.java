/*
 * Serializable container for category data. It holds two lists of the same ListBean type, cateList
 * and cateBannerList, plus one RealTimeData record of counts. ListBean has id, name and image
 * fields as well as banner url and banner image fields. The getters hand back the stored objects
 * directly, and setters replace them with no checks.
 */
package com.quadetro.tlpts.model;

import java.io.Serializable;
import java.util.List;

public class Cates implements Serializable {
    /**
     * Both lists use ListBean, so a single item type serves the plain category list and the banner
     * list.
     */
    private List<ListBean> cateList;
    private List<ListBean> cateBannerList;
    private RealTimeData realTimeData;

    public List<ListBean> getCateList() {
        return cateList;
    }

    public void setCateList(List<ListBean> cateList) {
        this.cateList = cateList;
    }

    public List<ListBean> getCateBannerList() {
        return cateBannerList;
    }

    public void setCateBannerList(List<ListBean> cateBannerList) {
        this.cateBannerList = cateBannerList;
    }

    public RealTimeData getRealTimeData() {
        return realTimeData;
    }

    public void setRealTimeData(RealTimeData realTimeData) {
        this.realTimeData = realTimeData;
    }

    /**
     * ListBean is a static nested class, so it can be created without a Cates instance, unlike
     * RealTimeData.
     */
    public static class ListBean implements Serializable {
        private String id;
        private String name;
        private String img;
        private String bannerurl;
        private String imgbanner;

        public String getBannerurl() {
            return bannerurl;
        }

        public void setBannerurl(String bannerurl) {
            this.bannerurl = bannerurl;
        }

        public String getImgbanner() {
            return imgbanner;
        }

        public void setImgbanner(String imgbanner) {
            this.imgbanner = imgbanner;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    /**
     * RealTimeData is a non-static inner class; each instance refers to an enclosing Cates, which
     * Java serialization also writes.
     */
    public class RealTimeData implements Serializable {
        /**
         * Every count in this class is stored as a String, so callers must parse the values before
         * comparing or adding them.
         */
        private String newSupplier;
        private String curOrderCount;
        private String totalOrderCount;
        private String curServiceCount;
        private String involvedIndustryCount;
        private String workerCount;

        public String getCurOrderCount() {
            return curOrderCount;
        }

        public void setCurOrderCount(String curOrderCount) {
            this.curOrderCount = curOrderCount;
        }

        public String getNewSupplier() {
            return newSupplier;
        }

        public void setNewSupplier(String newSupplier) {
            this.newSupplier = newSupplier;
        }

        public String getTotalOrderCount() {
            return totalOrderCount;
        }

        public void setTotalOrderCount(String totalOrderCount) {
            this.totalOrderCount = totalOrderCount;
        }

        public String getCurServiceCount() {
            return curServiceCount;
        }

        public void setCurServiceCount(String curServiceCount) {
            this.curServiceCount = curServiceCount;
        }

        public String getInvolvedIndustryCount() {
            return involvedIndustryCount;
        }

        public void setInvolvedIndustryCount(String involvedIndustryCount) {
            this.involvedIndustryCount = involvedIndustryCount;
        }

        public String getWorkerCount() {
            return workerCount;
        }

        public void setWorkerCount(String workerCount) {
            this.workerCount = workerCount;
        }
    }
}
