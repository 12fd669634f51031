/*
 * Holds one record as plain String properties plus a list of WorkChild entries, each of which
 * repeats ten brand_* fields and adds a flat set of item fields and an optional TypeInfo. Every
 * getter returns the stored reference and every setter overwrites it: nothing validates, parses,
 * trims or copies, and any property never set reads back as null. WorkChild, VideoChild and
 * TypeInfo are non-static inner classes, so each instance is tied to an enclosing ServiceBean and
 * must be made through one, as in bean.new WorkChild(). Data goes in through setters and out
 * through getters, in any order.
 */
package com.quadetro.tlpts.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class's shape. Adding,
 * removing or renaming a field, method or constructor changes that value, and a stream written
 * before the change then fails to read with InvalidClassException. The same holds for each inner
 * class.
 */
public class ServiceBean implements Serializable{
    /**
     * These top-level brand_* values are separate from the brand_* fields inside each WorkChild.
     * Setting one does not touch the other, and no code here keeps them in step.
     */
    private String brand_id;
    private String brand_pid;
    private String brand_name;
    private String brand_picpath;
    /**
     * Every identifier is a String, not a number. "007" and "7" therefore stay distinct, and two
     * ids match only by equals(), not by ==.
     */
    private String id;
    private String name;
    private String subtitle;
    private String img;
    private String imgbanner;
    /**
     * topid and pid are held as text, like id. Nothing here checks that they refer to an existing
     * record or that they differ from id.
     */
    private String topid;
    private String pid;
    /**
     * Although declared last among the scalars, its accessors sit at the end of the class.
     * JavaBeans introspection turns getC_rc_district into the property name "c_rc_district" by
     * lowercasing only the first letter.
     */
    private String c_rc_district;

    /**
     * null until setChild is called. Each element is a WorkChild, which needs an enclosing
     * ServiceBean to exist. Java serialization writes the list through its concrete class, so a
     * list implementation that is not Serializable makes writing this bean throw
     * NotSerializableException.
     */
    private List<WorkChild> child;

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getBrand_pid() {
        return brand_pid;
    }

    public void setBrand_pid(String brand_pid) {
        this.brand_pid = brand_pid;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getBrand_picpath() {
        return brand_picpath;
    }

    public void setBrand_picpath(String brand_picpath) {
        this.brand_picpath = brand_picpath;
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

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImgbanner() {
        return imgbanner;
    }

    public void setImgbanner(String imgbanner) {
        this.imgbanner = imgbanner;
    }

    public String getTopid() {
        return topid;
    }

    public void setTopid(String topid) {
        this.topid = topid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    /**
     * Returns the stored list itself, not a copy. add or remove on the result changes this bean's
     * children directly. The result may be null when setChild was never called.
     */
    public List<WorkChild> getChild() {
        return child;
    }

    /**
     * Keeps the caller's list by reference, so the caller's later edits show up here. Passing null
     * leaves the bean with no list at all, not an empty one.
     */
    public void setChild(List<WorkChild> child) {
        this.child = child;
    }

    public String getC_rc_district() {
        return c_rc_district;
    }

    public void setC_rc_district(String c_rc_district) {
        this.c_rc_district = c_rc_district;
    }

    /**
     * A non-static inner class: every instance holds a hidden reference to the ServiceBean it was
     * created from. That bean need not be the one whose child list holds the element, and nothing
     * checks this. Serializing a WorkChild on its own also writes that enclosing bean. When it is
     * written as part of its own bean's list, the back-reference resolves to the already-written
     * object.
     */
    public class WorkChild implements Serializable{
        private String brand_id;
        private String brand_rc_district;

        public String getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id;
        }

        /**
         * brand_rc_district exists only at this level. The top-level bean has c_rc_district, but
         * it has no brand_rc_district.
         */
        public String getBrand_rc_district() {
            return brand_rc_district;
        }

        public void setBrand_rc_district(String brand_rc_district) {
            this.brand_rc_district = brand_rc_district;
        }

        /**
         * Fields may be declared below the methods that use them. The position of a declaration
         * has no effect on access or on serialized form.
         */
        private String brand_pid;
        private String brand_name;
        private String brand_picpath;
        /**
         * brand_num is text, so a value such as "012" keeps its leading zero. Any arithmetic needs
         * an explicit parse by the caller.
         */
        private String brand_num;
        /**
         * The status is stored exactly as supplied. No code in this class compares it against a
         * set of allowed values.
         */
        private String brand_status;
        /**
         * Both time fields are plain Strings, neither parsed nor compared here. Ordering them as
         * text matches time order only if every value shares one fixed-width format.
         */
        private String brand_time;
        private String brand_m_id;
        private String brand_updatetime;

        /**
         * From id down through typeInfo, this field list matches VideoChild's field for field.
         * WorkChild is those same fields plus the ten brand_* fields. There is no shared
         * superclass, so a field added to one class must be added to the other by hand.
         */
        private String id;
        private String c_rc_district;
        private String topid;
        private String pid;
        /**
         * c_ctype_id and typeInfo.ctype_id are two independent copies. Changing one does not
         * update the other.
         */
        private String c_ctype_id;
        private String name;
        private String subtitle;
        private String type;
        private String c_model;
        private String c_process;
        private String c_address;
        private String c_longtime;
        private String img;
        private String imgbanner;
        private String sortbanner;
        private String bannerurl;
        private String sort;
        /**
         * Prices and rebates stay as text, so no rounding or reformatting happens here. "19.90"
         * comes back as "19.90", not 19.9.
         */
        private String c_price;
        private String rebate;

        /**
         * The accessors for belongMode come before its field, which is declared further down with
         * typeInfo.
         */
        public String getBelongMode() {
            return belongMode;
        }

        public void setBelongMode(String belongMode) {
            this.belongMode = belongMode;
        }

        private String c_unitname;
        private String c_studyprice;
        private String c_studyrebate;
        private String c_content;
        private String c_contentprice;
        private String c_remarkimg;
        private String c_remarka;
        private String c_remarkb;
        private String c_remarkc;
        private String c_remarktitle;
        private String c_remarktips;
        private String c_recommend;
        /**
         * is_use is a String, not a boolean. Its getter uses the get prefix, so introspection
         * names the property "is_use", not "use". Its values are whatever text was set.
         */
        private String is_use;
        private String c_time;
        private String c_m_id;
        private String c_updatetime;
        /**
         * May return null. The returned TypeInfo is the same object held here, so changes made
         * through it are seen by this WorkChild.
         */
        public TypeInfo getTypeInfo() {
            return typeInfo;
        }
        public void setTypeInfo(TypeInfo typeInfo) {
            this.typeInfo = typeInfo;
        }

        private String belongMode;
        /**
         * TypeInfo is also an inner class of ServiceBean. A WorkChild and its TypeInfo can
         * therefore belong to different enclosing beans, and serializing this field writes the
         * TypeInfo's enclosing bean as well.
         */
        private TypeInfo typeInfo;

        public String getBrand_pid() {
            return brand_pid;
        }

        public void setBrand_pid(String brand_pid) {
            this.brand_pid = brand_pid;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getBrand_picpath() {
            return brand_picpath;
        }

        public void setBrand_picpath(String brand_picpath) {
            this.brand_picpath = brand_picpath;
        }

        public String getBrand_num() {
            return brand_num;
        }

        public void setBrand_num(String brand_num) {
            this.brand_num = brand_num;
        }

        public String getBrand_status() {
            return brand_status;
        }

        public void setBrand_status(String brand_status) {
            this.brand_status = brand_status;
        }

        public String getBrand_time() {
            return brand_time;
        }

        public void setBrand_time(String brand_time) {
            this.brand_time = brand_time;
        }

        public String getBrand_m_id() {
            return brand_m_id;
        }

        public void setBrand_m_id(String brand_m_id) {
            this.brand_m_id = brand_m_id;
        }

        public String getBrand_updatetime() {
            return brand_updatetime;
        }

        public void setBrand_updatetime(String brand_updatetime) {
            this.brand_updatetime = brand_updatetime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getC_rc_district() {
            return c_rc_district;
        }

        public void setC_rc_district(String c_rc_district) {
            this.c_rc_district = c_rc_district;
        }

        public String getTopid() {
            return topid;
        }

        public void setTopid(String topid) {
            this.topid = topid;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getC_ctype_id() {
            return c_ctype_id;
        }

        public void setC_ctype_id(String c_ctype_id) {
            this.c_ctype_id = c_ctype_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getC_model() {
            return c_model;
        }

        public void setC_model(String c_model) {
            this.c_model = c_model;
        }

        public String getC_process() {
            return c_process;
        }

        public void setC_process(String c_process) {
            this.c_process = c_process;
        }

        public String getC_address() {
            return c_address;
        }

        public void setC_address(String c_address) {
            this.c_address = c_address;
        }

        public String getC_longtime() {
            return c_longtime;
        }

        public void setC_longtime(String c_longtime) {
            this.c_longtime = c_longtime;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getImgbanner() {
            return imgbanner;
        }

        public void setImgbanner(String imgbanner) {
            this.imgbanner = imgbanner;
        }

        public String getSortbanner() {
            return sortbanner;
        }

        public void setSortbanner(String sortbanner) {
            this.sortbanner = sortbanner;
        }

        public String getBannerurl() {
            return bannerurl;
        }

        public void setBannerurl(String bannerurl) {
            this.bannerurl = bannerurl;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getC_price() {
            return c_price;
        }

        public void setC_price(String c_price) {
            this.c_price = c_price;
        }

        public String getRebate() {
            return rebate;
        }

        public void setRebate(String rebate) {
            this.rebate = rebate;
        }

        public String getC_unitname() {
            return c_unitname;
        }

        public void setC_unitname(String c_unitname) {
            this.c_unitname = c_unitname;
        }

        public String getC_studyprice() {
            return c_studyprice;
        }

        public void setC_studyprice(String c_studyprice) {
            this.c_studyprice = c_studyprice;
        }

        public String getC_studyrebate() {
            return c_studyrebate;
        }

        public void setC_studyrebate(String c_studyrebate) {
            this.c_studyrebate = c_studyrebate;
        }

        public String getC_content() {
            return c_content;
        }

        public void setC_content(String c_content) {
            this.c_content = c_content;
        }

        public String getC_contentprice() {
            return c_contentprice;
        }

        public void setC_contentprice(String c_contentprice) {
            this.c_contentprice = c_contentprice;
        }

        public String getC_remarkimg() {
            return c_remarkimg;
        }

        public void setC_remarkimg(String c_remarkimg) {
            this.c_remarkimg = c_remarkimg;
        }

        public String getC_remarka() {
            return c_remarka;
        }

        public void setC_remarka(String c_remarka) {
            this.c_remarka = c_remarka;
        }

        public String getC_remarkb() {
            return c_remarkb;
        }

        public void setC_remarkb(String c_remarkb) {
            this.c_remarkb = c_remarkb;
        }

        public String getC_remarkc() {
            return c_remarkc;
        }

        public void setC_remarkc(String c_remarkc) {
            this.c_remarkc = c_remarkc;
        }

        public String getC_remarktitle() {
            return c_remarktitle;
        }

        public void setC_remarktitle(String c_remarktitle) {
            this.c_remarktitle = c_remarktitle;
        }

        public String getC_remarktips() {
            return c_remarktips;
        }

        public void setC_remarktips(String c_remarktips) {
            this.c_remarktips = c_remarktips;
        }

        public String getC_recommend() {
            return c_recommend;
        }

        public void setC_recommend(String c_recommend) {
            this.c_recommend = c_recommend;
        }

        public String getIs_use() {
            return is_use;
        }

        public void setIs_use(String is_use) {
            this.is_use = is_use;
        }

        public String getC_time() {
            return c_time;
        }

        public void setC_time(String c_time) {
            this.c_time = c_time;
        }

        public String getC_m_id() {
            return c_m_id;
        }

        public void setC_m_id(String c_m_id) {
            this.c_m_id = c_m_id;
        }

        public String getC_updatetime() {
            return c_updatetime;
        }

        public void setC_updatetime(String c_updatetime) {
            this.c_updatetime = c_updatetime;
        }

    }

    /**
     * VideoChild has the same item fields as WorkChild but none of the brand_* fields, and it is
     * not related to WorkChild by type. ServiceBean's child list is typed List<WorkChild>, so it
     * cannot hold these. ServiceVideoBean declares a different class with this same simple name,
     * so code importing both must qualify one of them.
     */
    public class VideoChild implements Serializable{

        private String id;
        private String c_rc_district;
        private String topid;
        private String pid;
        private String c_ctype_id;
        private String name;
        private String subtitle;
        private String type;
        private String c_model;
        private String c_process;
        private String c_address;
        private String c_longtime;
        private String img;
        private String imgbanner;
        private String sortbanner;
        private String bannerurl;
        private String sort;
        private String c_price;
        private String rebate;
        private String c_unitname;
        private String c_studyprice;
        private String c_studyrebate;
        private String c_content;
        private String c_contentprice;
        private String c_remarkimg;
        private String c_remarka;
        private String c_remarkb;
        private String c_remarkc;
        private String c_remarktitle;
        private String c_remarktips;
        private String c_recommend;
        private String is_use;
        private String c_time;
        private String c_m_id;
        private String c_updatetime;
        private String belongMode;
        /**
         * Same rules as WorkChild.typeInfo: it may be null, it is shared by reference, and its
         * enclosing bean is serialized along with it.
         */
        private TypeInfo typeInfo;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getC_rc_district() {
            return c_rc_district;
        }

        public void setC_rc_district(String c_rc_district) {
            this.c_rc_district = c_rc_district;
        }

        public String getTopid() {
            return topid;
        }

        public void setTopid(String topid) {
            this.topid = topid;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getC_ctype_id() {
            return c_ctype_id;
        }

        public void setC_ctype_id(String c_ctype_id) {
            this.c_ctype_id = c_ctype_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getC_model() {
            return c_model;
        }

        public void setC_model(String c_model) {
            this.c_model = c_model;
        }

        public String getC_process() {
            return c_process;
        }

        public void setC_process(String c_process) {
            this.c_process = c_process;
        }

        public String getC_address() {
            return c_address;
        }

        public void setC_address(String c_address) {
            this.c_address = c_address;
        }

        public String getC_longtime() {
            return c_longtime;
        }

        public void setC_longtime(String c_longtime) {
            this.c_longtime = c_longtime;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getImgbanner() {
            return imgbanner;
        }

        public void setImgbanner(String imgbanner) {
            this.imgbanner = imgbanner;
        }

        public String getSortbanner() {
            return sortbanner;
        }

        public void setSortbanner(String sortbanner) {
            this.sortbanner = sortbanner;
        }

        public String getBannerurl() {
            return bannerurl;
        }

        public void setBannerurl(String bannerurl) {
            this.bannerurl = bannerurl;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getC_price() {
            return c_price;
        }

        public void setC_price(String c_price) {
            this.c_price = c_price;
        }

        public String getRebate() {
            return rebate;
        }

        public void setRebate(String rebate) {
            this.rebate = rebate;
        }

        public String getC_unitname() {
            return c_unitname;
        }

        public void setC_unitname(String c_unitname) {
            this.c_unitname = c_unitname;
        }

        public String getC_studyprice() {
            return c_studyprice;
        }

        public void setC_studyprice(String c_studyprice) {
            this.c_studyprice = c_studyprice;
        }

        public String getC_studyrebate() {
            return c_studyrebate;
        }

        public void setC_studyrebate(String c_studyrebate) {
            this.c_studyrebate = c_studyrebate;
        }

        public String getC_content() {
            return c_content;
        }

        public void setC_content(String c_content) {
            this.c_content = c_content;
        }

        public String getC_contentprice() {
            return c_contentprice;
        }

        public void setC_contentprice(String c_contentprice) {
            this.c_contentprice = c_contentprice;
        }

        public String getC_remarkimg() {
            return c_remarkimg;
        }

        public void setC_remarkimg(String c_remarkimg) {
            this.c_remarkimg = c_remarkimg;
        }

        public String getC_remarka() {
            return c_remarka;
        }

        public void setC_remarka(String c_remarka) {
            this.c_remarka = c_remarka;
        }

        public String getC_remarkb() {
            return c_remarkb;
        }

        public void setC_remarkb(String c_remarkb) {
            this.c_remarkb = c_remarkb;
        }

        public String getC_remarkc() {
            return c_remarkc;
        }

        public void setC_remarkc(String c_remarkc) {
            this.c_remarkc = c_remarkc;
        }

        public String getC_remarktitle() {
            return c_remarktitle;
        }

        public void setC_remarktitle(String c_remarktitle) {
            this.c_remarktitle = c_remarktitle;
        }

        public String getC_remarktips() {
            return c_remarktips;
        }

        public void setC_remarktips(String c_remarktips) {
            this.c_remarktips = c_remarktips;
        }

        public String getC_recommend() {
            return c_recommend;
        }

        public void setC_recommend(String c_recommend) {
            this.c_recommend = c_recommend;
        }

        public String getIs_use() {
            return is_use;
        }

        public void setIs_use(String is_use) {
            this.is_use = is_use;
        }

        public String getC_time() {
            return c_time;
        }

        public void setC_time(String c_time) {
            this.c_time = c_time;
        }

        public String getC_m_id() {
            return c_m_id;
        }

        public void setC_m_id(String c_m_id) {
            this.c_m_id = c_m_id;
        }

        public String getC_updatetime() {
            return c_updatetime;
        }

        public void setC_updatetime(String c_updatetime) {
            this.c_updatetime = c_updatetime;
        }

        /**
         * The belongMode accessors come last here but come first in WorkChild. Both classes expose
         * the same property name and type.
         */
        public String getBelongMode() {
            return belongMode;
        }

        public void setBelongMode(String belongMode) {
            this.belongMode = belongMode;
        }

        public TypeInfo getTypeInfo() {
            return typeInfo;
        }

        public void setTypeInfo(TypeInfo typeInfo) {
            this.typeInfo = typeInfo;
        }
    }
    /**
     * Four String fields with plain get/set, referenced by both WorkChild and VideoChild. Code
     * inside those classes that calls new TypeInfo() implicitly uses their own enclosing
     * ServiceBean as the outer instance.
     */
    public class TypeInfo implements Serializable {
        private String ctype_id;
        private String ctype_rc_district;

        public String getCtype_id() {
            return ctype_id;
        }

        public void setCtype_id(String ctype_id) {
            this.ctype_id = ctype_id;
        }

        public String getCtype_rc_district() {
            return ctype_rc_district;
        }

        public void setCtype_rc_district(String ctype_rc_district) {
            this.ctype_rc_district = ctype_rc_district;
        }

        public String getCtype_name() {
            return ctype_name;
        }

        public void setCtype_name(String ctype_name) {
            this.ctype_name = ctype_name;
        }

        public String getCtype_img() {
            return ctype_img;
        }

        public void setCtype_img(String ctype_img) {
            this.ctype_img = ctype_img;
        }

        /**
         * ctype_name and ctype_img are declared after their accessors. Introspection derives the
         * property names "ctype_name" and "ctype_img" from the getters regardless of where the
         * fields sit.
         */
        private String ctype_name;
        private String ctype_img;

    }
}
