/*
 * Holds one video's details: the video's own fields, its counters, the viewer's like, collect and
 * fan flags, and three nested parts for the uploader, a linked product and recommended videos.
 * There are only getters, so the fields can be set only by reflection, for example by Gson
 * matching them by name through GsonUtil.gsonToResponse. For that to work the field names must
 * match the payload keys exactly. Every value is a String, so callers parse counts before doing
 * any arithmetic.
 */
package com.quadetro.tlpts.model;

import java.io.Serializable;
import java.util.List;

/**
 * 视频详情 index/videoInfo、center/myVideoInfo
 */
public class VideoDetailsBean {
    private String v_id;
    private String user_id;
    private String v_name;
    private String v_time;
    private String v_cover_img;
    private String v_videoroute;
    private String v_introduce;
    /**
     * Counts are text, not numbers: parse them before use, and expect null when the key is missing
     * from the payload.
     */
    private String view_count;
    private String like_count;
    private String reply_count;
    private String collect_count;
    private String follow_count;
    private String fans_count;
    /**
     * The is_ flags are Strings too, so compare them as text rather than reading them as booleans.
     */
    private String is_like;
    private String is_collect;
    private String is_fans;
    private AddressBean v_location;
    private OwnerInfo ownerInfo;
    private GoodsInfo goodsInfo;
    private RecVideo recVideo;

    public String getV_id() {
        return v_id;
    }

    public String getUser_id() {
        return user_id;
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

    public String getLike_count() {
        return like_count;
    }

    public String getReply_count() {
        return reply_count;
    }

    public String getCollect_count() {
        return collect_count;
    }

    public String getFollow_count() {
        return follow_count;
    }

    public String getFans_count() {
        return fans_count;
    }

    public String getIs_like() {
        return is_like;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public String getIs_fans() {
        return is_fans;
    }

    public AddressBean getV_location() {
        return v_location;
    }

    public OwnerInfo getOwnerInfo() {
        return ownerInfo;
    }

    public GoodsInfo getGoodsInfo() {
        return goodsInfo;
    }

    public RecVideo getRecVideo() {
        return recVideo;
    }

    public static class OwnerInfo {
        private String wechat_headimgurl;
        private String nike;
        private String show_video_id;
        private String fans_count;

        public String getWechat_headimgurl() {
            return wechat_headimgurl;
        }

        public String getNike() {
            return nike;
        }

        public String getShow_video_id() {
            return show_video_id;
        }

        public String getFans_count() {
            return fans_count;
        }
    }

    /**
     * Only this nested type is Serializable, so a product can go into an Intent or Bundle on its
     * own while the outer bean cannot.
     */
    public static class GoodsInfo implements Serializable {
        private String goods_id;
        private String title;
        private String sales_price;
        private List<String> banner;

        public String getGoods_id() {
            return goods_id;
        }

        public String getTitle() {
            return title;
        }

        public String getSales_price() {
            return sales_price;
        }

        public List<String> getBanner() {
            return banner;
        }
    }

    /**
     * Each recommended entry is a full VideoDetailsBean, so the structure nests and an entry can
     * carry its own recVideo in turn.
     */
    public static class RecVideo {
        private List<VideoDetailsBean> list;

        public List<VideoDetailsBean> getList() {
            return list;
        }
    }
}
