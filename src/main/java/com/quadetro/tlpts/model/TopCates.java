/*
 * Detail of a top-level category as a two-level tree. TopBean groups hold a name, an image and a
 * selectable flag, and each contains CenterBean items with id and name. isChoose is the only field
 * with a setter, so the selected group is marked on the objects themselves.
 */
package com.quadetro.tlpts.model;

import java.util.List;

/**
 * 一级分类详情 index/topCateDetail
 */
public class TopCates {
    private List<TopBean> child;

    public List<TopBean> getChild() {
        return child;
    }

    public static class TopBean {
        private String ctype_name;
        private String ctype_img;
        private List<CenterBean> child;
        /**
         * False until setChoose is called.
         */
        private boolean isChoose;

        public String getCtype_name() {
            return ctype_name;
        }

        public String getCtype_img() {
            return ctype_img;
        }

        public List<CenterBean> getChild() {
            return child;
        }

        public boolean isChoose() {
            return isChoose;
        }

        public void setChoose(boolean isChoose) {
            this.isChoose = isChoose;
        }
    }

    public static class CenterBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
