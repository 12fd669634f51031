/*
 * Describes one video category with its child brands. Each Brands item carries an id, name and
 * picture path. Its isChoose flag is the only field with a setter, so a list screen can mark
 * selections on these same objects.
 */
package com.quadetro.tlpts.model;

import java.util.List;

/**
 * 视频分类 index/allBrands
 */
public class AllBrands {
    private String brand_name;
    private List<Brands> child;

    public String getBrand_name() {
        return brand_name;
    }

    public List<Brands> getChild() {
        return child;
    }

    public static class Brands {
        private String brand_id;
        private String brand_name;
        private String brand_picpath;
        /**
         * False for each new item until setChoose is called.
         */
        private boolean isChoose;

        public String getBrand_id() {
            return brand_id;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public String getBrand_picpath() {
            return brand_picpath;
        }

        public boolean isChoose() {
            return isChoose;
        }

        public void setChoose(boolean isChoose) {
            this.isChoose = isChoose;
        }
    }
}
