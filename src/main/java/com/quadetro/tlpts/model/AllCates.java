/*
 * Models a three-level service category tree: CateGorys contain Children, which contain
 * CatesfirstBean leaves with id, parent id, name and image. Only the leaves carry the mutable
 * isChoose flag, so selection is recorded on leaf objects.
 */
package com.quadetro.tlpts.model;

import java.util.List;

/**
 * 服务分类 index/allCates
 */
public class AllCates {
    private List<CateGorys> categorys;

    public List<CateGorys> getCategorys() {
        return categorys;
    }

    public static class CateGorys {
        private String name;
        private List<Children> child;

        public String getName() {
            return name;
        }

        public List<Children> getChild() {
            return child;
        }
    }

    public static class Children {
        private String name;
        private List<CatesfirstBean> child;

        public String getName() {
            return name;
        }

        public List<CatesfirstBean> getChild() {
            return child;
        }
    }

    public static class CatesfirstBean {
        private String id;
        /**
         * Parent id as a string. The upper levels here expose only names and no ids.
         */
        private String pid;
        private String name;
        private String img;
        /**
         * False until setChoose is called. The other leaf fields have no setters.
         */
        private boolean isChoose;

        public String getId() {
            return id;
        }

        public String getPid() {
            return pid;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public boolean isChoose() {
            return isChoose;
        }

        public void setChoose(boolean isChoose) {
            this.isChoose = isChoose;
        }
    }
}
