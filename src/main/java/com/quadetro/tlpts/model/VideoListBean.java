/*
 * Holds one page of videos: list carries the entries and totalCount the overall number as text.
 * Both have only getters, so they are filled by reflection and their names must match the payload
 * keys.
 */
package com.quadetro.tlpts.model;

import java.io.Serializable;
import java.util.List;

/**
 * 视频列表 center/myVideoList、index/videoList
 */
public class VideoListBean {
    private List<ListBean> list;
    private String totalCount;

    public List<ListBean> getList() {
        return list;
    }

    public String getTotalCount() {
        return totalCount;
    }

    /**
     * Serializable so that one entry can travel in an Intent or Bundle; this succeeds only if the
     * AddressBean and TopVistList values it holds are Serializable too.
     */
    public static class ListBean implements Serializable {
        private String v_id;
        private String v_name;
        private String v_time;
        private String v_cover_img;
        private String v_videoroute;
        private String v_introduce;
        private String view_count;
        private String collect_count;
        private AddressBean v_location;
        /**
         * topBrandInfo and brand share the type TopVistList but come from separate keys, and
         * either is null when the payload omits it.
         */
        private TopVistList topBrandInfo;
        private TopVistList brand;

        public String getV_id() {
            return v_id;
        }

        public String getV_name() {
            return v_name;
        }

        public String getV_time() {
            return v_time;
        }

        public String getV_cover_img() {
            return v_cover_img;
        }

        public String getV_videoroute() {
            return v_videoroute;
        }

        public String getV_introduce() {
            return v_introduce;
        }

        public String getView_count() {
            return view_count;
        }

        public String getCollect_count() {
            return collect_count;
        }

        public AddressBean getV_location() {
            return v_location;
        }

        public TopVistList getTopBrandInfo() {
            return topBrandInfo;
        }

        public TopVistList getBrand() {
            return brand;
        }
    }
}
