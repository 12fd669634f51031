/*
 * Holds one record's values as plain properties, with nested holders for a type entry, a top-level
 * entry and a list of users, each user with its own detail record. Nothing is computed or checked:
 * each getter returns the field exactly as the matching setter stored it, and unset fields stay
 * null. TypeInfos, TakeUserInfo and UserInfo are inner classes, so each instance is bound to an
 * enclosing CatesDetails, while TopCateBean is static and stands alone. The whole graph implements
 * Serializable, so writing a CatesDetails also writes the nested objects it references.
 */
package com.quadetro.tlpts.model;

import java.io.Serializable;
import java.util.List;

/**
 * Every field except typeInfo, topCate and takeUsers is a String, including ones whose names
 * suggest prices, sort orders or times. Any parsing into numbers or dates is therefore left to
 * callers, who must cope with null or non-numeric text. No serialVersionUID is declared, so the
 * serialization runtime derives one from the class structure. Adding, removing or renaming a field
 * changes that value and makes previously serialized instances fail to deserialize.
 */
public class CatesDetails implements Serializable {

    /**
     * There is no explicit constructor, so the implicit no-argument one leaves every field below
     * null until its setter runs.
     */
    private String id;
    private String topid;
    private String pid;
    private String name;
    private String subtitle;
    private String type;
    private String c_ctype_id;
    private String c_model;
    private String c_address;
    private String c_process;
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
    private String c_time;
    private String is_use;
    private String c_m_id;
    private String c_updatetime;
    private String c_rc_district;
    /**
     * typeInfo holds a TypeInfos, which is an inner class. Creating one needs an existing
     * instance, as in details.new TypeInfos(), and the new object keeps a hidden reference to that
     * instance.
     */
    private TypeInfos typeInfo;

    /**
     * TopCateBean is static nested, so it can be built as new CatesDetails.TopCateBean() without
     * any CatesDetails. It repeats several outer field names (id, name, topid, pid, img, subtitle
     * and others) but keeps its own separate values for them.
     */
    private TopCateBean topCate;

    /**
     * takeUsers is null when never set. An empty list and null are distinct states, and the class
     * does not normalize between them.
     */
    private List<TakeUserInfo> takeUsers;

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this object's list.
     */
    public List<TakeUserInfo> getTakeUsers() {
        return takeUsers;
    }

    /**
     * Stores the caller's list reference directly, so later changes the caller makes to that list
     * show through getTakeUsers.
     */
    public void setTakeUsers(List<TakeUserInfo> takeUsers) {
        this.takeUsers = takeUsers;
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

    public String getC_time() {
        return c_time;
    }

    public void setC_time(String c_time) {
        this.c_time = c_time;
    }

    public String getIs_use() {
        return is_use;
    }

    public void setIs_use(String is_use) {
        this.is_use = is_use;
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

    public TopCateBean getTopCate() {
        return topCate;
    }

    public void setTopCate(TopCateBean topCate) {
        this.topCate = topCate;
    }

    public TypeInfos getTypeInfo() {
        return typeInfo;
    }

    public void setTypeInfo(TypeInfos typeInfo) {
        this.typeInfo = typeInfo;
    }

    /**
     * TypeInfos is non-static, so each instance carries a reference to the CatesDetails that
     * created it. Serializing a TypeInfos on its own therefore also writes that enclosing
     * CatesDetails and everything it references.
     */
    public class TypeInfos implements Serializable {

        private String ctype_id;
        private String ctype_name;
        private String ctype_img;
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
    }

    /**
     * Being static, TopCateBean has no link to an enclosing instance and serializes only its own
     * nine String fields.
     */
    public static class TopCateBean implements Serializable {

        private String id;
        private String name;
        private String c_model;
        private String c_rc_district;
        private String img;
        private String subtitle;
        private String imgbanner;
        private String topid;
        private String pid;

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

        public String getC_rc_district() {
            return c_rc_district;
        }

        public void setC_rc_district(String c_rc_district) {
            this.c_rc_district = c_rc_district;
        }

        public String getC_model() {
            return c_model;
        }

        public void setC_model(String c_model) {
            this.c_model = c_model;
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
    }

    /**
     * TakeUserInfo is non-static like TypeInfos, so it must be created through a CatesDetails
     * instance and serializes that instance along with itself. Its address is a plain String,
     * unlike the AddressBean held in UserInfo.
     */
    public class TakeUserInfo implements Serializable {
        private String user_id;
        private String address;
        private String email;
        private String nike;
        private String show_id;
        private String us_account;
        private String wechat_headimgurl;
        /**
         * userInfo points to a UserInfo, another inner class of CatesDetails rather than of
         * TakeUserInfo. It is bound to whichever CatesDetails instance created it, which need not
         * be the one holding this TakeUserInfo.
         */
        private UserInfo userInfo;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public UserInfo getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfo userInfo) {
            this.userInfo = userInfo;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getUs_account() {
            return us_account;
        }

        public void setUs_account(String us_account) {
            this.us_account = us_account;
        }

        public String getNike() {
            return nike;
        }

        public void setNike(String nike) {
            this.nike = nike;
        }

        public String getWechat_headimgurl() {
            return wechat_headimgurl;
        }

        public void setWechat_headimgurl(String wechat_headimgurl) {
            this.wechat_headimgurl = wechat_headimgurl;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getShow_id() {
            return show_id;
        }

        public void setShow_id(String show_id) {
            this.show_id = show_id;
        }
    }

    /**
     * This UserInfo spells its fields check_satus and userneme. The UserInfo nested in
     * FilterTakeUserInfo uses check_status and username and adds service_ids and service_city_ids.
     * The two types are therefore unrelated, and code moving data between them has to map these
     * names explicitly.
     */
    public class UserInfo implements Serializable {

        private String id;
        private String user_id;
        private String apply_role;
        private String apply_time;
        private String check_satus;
        private String check_time;
        private String userneme;
        private String id_card;
        private String userphone;
        /**
         * Serializing a UserInfo succeeds only if the AddressBean instance held here is itself
         * serializable at runtime; a null address is written as null.
         */
        private AddressBean address;
        /**
         * images is typed as the List interface, which is not Serializable itself, so
         * serialization works only when the concrete list held, such as an ArrayList, is
         * serializable. The getter and setter below pass the same list reference through without
         * copying.
         */
        private List<String> images;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getApply_role() {
            return apply_role;
        }

        public void setApply_role(String apply_role) {
            this.apply_role = apply_role;
        }

        public String getApply_time() {
            return apply_time;
        }

        public void setApply_time(String apply_time) {
            this.apply_time = apply_time;
        }

        public String getCheck_satus() {
            return check_satus;
        }

        public void setCheck_satus(String check_satus) {
            this.check_satus = check_satus;
        }

        public String getCheck_time() {
            return check_time;
        }

        public void setCheck_time(String check_time) {
            this.check_time = check_time;
        }

        public String getUserneme() {
            return userneme;
        }

        public void setUserneme(String userneme) {
            this.userneme = userneme;
        }

        public String getId_card() {
            return id_card;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public String getUserphone() {
            return userphone;
        }

        public void setUserphone(String userphone) {
            this.userphone = userphone;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public AddressBean getAddress() {
            return address;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

    }
}
