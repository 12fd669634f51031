/*
 * Holds a user's role applications: worker for service providers and video for video creators.
 * WorkerInfo and VideoInfo share most fields: name, address, images, service cities, signature,
 * birthday and college. They differ in identity fields and in the type of their services list.
 * Outer and inner types are Serializable, so the record can be passed between screens when its
 * element types are too.
 */
package com.quadetro.tlpts.model;

import java.io.Serializable;
import java.util.List;

/**
 * 入驻信息：服务者 worker、视频达人 video
 */
public class ApplyInfoBean implements Serializable {
    /**
     * AtySkill treats this as possibly null and shows no services in that case.
     */
    private WorkerInfo worker;
    private VideoInfo video;

    public WorkerInfo getWorker() {
        return worker;
    }

    public VideoInfo getVideo() {
        return video;
    }

    public static class WorkerInfo implements Serializable {
        private String username;
        private String userphone;
        /**
         * ID card and phone exist only on WorkerInfo; VideoInfo has neither.
         */
        private String id_card;
        /**
         * AddressBean and ServiceCity are both Serializable, so these fields do not stop
         * WorkerInfo from being serialized.
         */
        private AddressBean address;
        private List<String> images;
        private List<ServiceCity> serviceCities;
        /**
         * Worker services are ServiceBean items, while VideoInfo lists ServiceVideoBean items, so
         * the two service lists are different types.
         */
        private List<ServiceBean> services;
        /**
         * WorkerInfo uses show_id; VideoInfo uses show_video_id instead.
         */
        private String show_id;
        private String signature;
        /**
         * Birthday is a plain string; no date parsing happens here.
         */
        private String birthday;
        private String college;

        public String getUsername() {
            return username;
        }

        public String getUserphone() {
            return userphone;
        }

        public String getId_card() {
            return id_card;
        }

        public AddressBean getAddress() {
            return address;
        }

        public List<String> getImages() {
            return images;
        }

        public List<ServiceCity> getServiceCities() {
            return serviceCities;
        }

        public List<ServiceBean> getServices() {
            return services;
        }

        public String getShow_id() {
            return show_id;
        }

        public String getSignature() {
            return signature;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCollege() {
            return college;
        }
    }

    public static class VideoInfo implements Serializable {
        private String username;
        private AddressBean address;
        private List<String> images;
        private List<ServiceCity> serviceCities;
        /**
         * Typed as ServiceVideoBean, not the ServiceBean that WorkerInfo uses.
         */
        private List<ServiceVideoBean> services;
        private String show_video_id;
        private String signature;
        private String birthday;
        private String college;

        public String getUsername() {
            return username;
        }

        public AddressBean getAddress() {
            return address;
        }

        public List<String> getImages() {
            return images;
        }

        public List<ServiceCity> getServiceCities() {
            return serviceCities;
        }

        public List<ServiceVideoBean> getServices() {
            return services;
        }

        public String getShow_video_id() {
            return show_video_id;
        }

        public String getSignature() {
            return signature;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCollege() {
            return college;
        }
    }
}
