/*
 * Holds one user's record as a plain mutable bean: account and WeChat login data, profile details,
 * role and video-permission applications, referral and promoter data, balances and earnings,
 * member counts and service contact details. It contains no logic: each setter stores its argument
 * exactly as given and each getter returns the stored value, with no validation, parsing, defaults
 * or copying. A caller builds an instance with the empty constructor and fills it through setters
 * in any order, since no method reads any field other than its own.
 */
package com.quadetro.tlpts.model;

import java.io.Serializable;
import java.util.List;

/**
 * Every field has exactly one getter and one setter named after the field itself, so a new field
 * should get the same pair to keep the bean's properties uniform.
 */
public class UserInfoBean implements Serializable {
    private String user_id;         //用户ID
    private String wechat_openid;   //微信openid
    private String us_account;      //用户账号
    private String us_pwd;          //用户密码
    private String us_utag_id;      //标签id
    private String nike;            //昵称
    private String sex;             //用户性别
    private String birthday;        //生日
    private String college;         //大学
    private String mycity;         //我的地址
    private String signature;       //个性签名
    private String wechat_headimgurl; //微信头像
    private String wechat_name;     //微信名称
    /**
     * Like every date and time value in this class, this is a String whose format is never checked
     * here, so any comparison or ordering of times needs the caller to parse them.
     */
    private String us_time;
    private String user_state;      //用户状态
    private String us_forbiden_begintime;
    private String integration;     //用户积分
    private String rec_user_id;     //推荐人ID
    private String role;            //用户权限
    private String apply_role_time; //申请高级用户时间
    private String role_pass;
    private String role_pass_time;
    private String user_m_id;       //代理id
    private String email;
    private String address;
    private String wx_hxsoft_token; //环信token
    private String wx_hxsoft_token_expire_time; //到期时间
    private String promoter_code; //推广码
    private String show_video_id; // 用户视频展示视频id
    private String show_id;
    private String pay_pwd;
    /**
     * Money and score values are split across types: balance, earn_money, goods_income,
     * integration and totalScore are Strings, while totalEarnMoney, incomeEarned and
     * incomeNoEarned are doubles, so mixing them needs an explicit parse.
     */
    private String balance;
    private String earn_money;

    private String roleName;
    /**
     * The list is kept by reference, not copied, and stays null until setApply_role_imgs is
     * called.
     */
    private List<String> apply_role_imgs;
    private String totalScore;
    /**
     * As a primitive double this starts at 0.0, unlike the String fields, which start null; a bean
     * never given setTotalEarnMoney reads 0.0, the same as one explicitly set to 0.0, so "unset"
     * and "zero" cannot be told apart.
     */
    private double totalEarnMoney;
    private String goods_income;
    private String normalMemberNum;
    private String superMemberNum;
    /**
     * Also a double, although the name reads as a count; a caller writing 3 stores 3.0 and gets
     * 3.0 back.
     */
    private double totalCouponNum;
    private double incomeNoEarned;
    private double incomeEarned;
    private String serviceTel;
    private String serviceTime;

    private String role_video; // 用户视频权限
    private String apply_role_video_time; // 申请用户视频权限时间

    private String role_video_pass;
    private String role_video_pass_time; // 用户视频通过时间

    /**
     * Nested bean stored by reference; null until setApplyInfo is called, so callers must check
     * before reading through it.
     */
    private ApplyInfoBean applyInfo;

    /**
     * Returns the stored String unchanged, or null if never set; unlike totalEarnMoney it is not
     * numeric, so summing it with the double totals needs a parse first.
     */
    public String getGoods_income() {
        return goods_income;
    }

    public void setGoods_income(String goods_income) {
        this.goods_income = goods_income;
    }

    public String getShow_video_id() {
        return show_video_id;
    }

    public void setShow_video_id(String show_video_id) {
        this.show_video_id = show_video_id;
    }

    /**
     * Leaves every String, List and ApplyInfoBean field null and every double at 0.0; all values
     * arrive only through setters.
     */
    public UserInfoBean() {

    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_id() {
        return user_id;

    }

    public void setWechat_openid(String wechat_openid) {
        this.wechat_openid = wechat_openid;
    }

    public String getWechat_openid() {
        return wechat_openid;
    }

    public void setUs_account(String us_account) {
        this.us_account = us_account;
    }

    public String getUs_account() {
        return us_account;
    }

    public void setUs_pwd(String us_pwd) {
        this.us_pwd = us_pwd;
    }

    public String getUs_pwd() {
        return us_pwd;
    }

    public void setUs_utag_id(String us_utag_id) {
        this.us_utag_id = us_utag_id;
    }

    public String getUs_utag_id() {
        return us_utag_id;
    }

    public void setNike(String nike) {
        this.nike = nike;
    }

    public String getNike() {
        return nike;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSex() {
        return sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setCollege(String college) {
        this.college = college;
    }

    public String getCollege() {
        return college;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getSignature() {
        return signature;
    }

    public void setWechat_headimgurl(String wechat_headimgurl) {
        this.wechat_headimgurl = wechat_headimgurl;
    }

    public String getWechat_headimgurl() {
        return wechat_headimgurl;
    }

    public void setWechat_name(String wechat_name) {
        this.wechat_name = wechat_name;
    }

    public String getWechat_name() {
        return wechat_name;
    }

    public void setUs_time(String us_time) {
        this.us_time = us_time;
    }

    public String getUs_time() {
        return us_time;
    }

    public void setUser_state(String user_state) {
        this.user_state = user_state;
    }

    public String getUser_state() {
        return user_state;
    }

    public void setUs_forbiden_begintime(String us_forbiden_begintime) {
        this.us_forbiden_begintime = us_forbiden_begintime;
    }

    public String getUs_forbiden_begintime() {
        return us_forbiden_begintime;
    }

    public void setIntegration(String integration) {
        this.integration = integration;
    }

    public String getIntegration() {
        return integration;
    }

    public void setRec_user_id(String rec_user_id) {
        this.rec_user_id = rec_user_id;
    }

    public String getRec_user_id() {
        return rec_user_id;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getRole() {
        return role;
    }

    public void setApply_role_time(String apply_role_time) {
        this.apply_role_time = apply_role_time;
    }

    public String getApply_role_time() {
        return apply_role_time;
    }

    public void setRole_pass(String role_pass) {
        this.role_pass = role_pass;
    }

    public String getRole_pass() {
        return role_pass;
    }

    public void setRole_pass_time(String role_pass_time) {
        this.role_pass_time = role_pass_time;
    }

    public String getRole_pass_time() {
        return role_pass_time;
    }

    public void setUser_m_id(String user_m_id) {
        this.user_m_id = user_m_id;
    }

    public String getUser_m_id() {
        return user_m_id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setWx_hxsoft_token(String wx_hxsoft_token) {
        this.wx_hxsoft_token = wx_hxsoft_token;
    }

    public String getWx_hxsoft_token() {
        return wx_hxsoft_token;
    }

    /**
     * The expiry is kept as a String, so deciding whether the token has expired means parsing this
     * value outside the class in whatever format the writer used.
     */
    public void setWx_hxsoft_token_expire_time(String wx_hxsoft_token_expire_time) {
        this.wx_hxsoft_token_expire_time = wx_hxsoft_token_expire_time;
    }

    public String getWx_hxsoft_token_expire_time() {
        return wx_hxsoft_token_expire_time;
    }

    public void setPromoter_code(String promoter_code) {
        this.promoter_code = promoter_code;
    }

    public String getPromoter_code() {
        return promoter_code;
    }

    public void setShow_id(String show_id) {
        this.show_id = show_id;
    }

    public String getShow_id() {
        return show_id;
    }

    public void setPay_pwd(String pay_pwd) {
        this.pay_pwd = pay_pwd;
    }

    public String getPay_pwd() {
        return pay_pwd;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleName() {
        return roleName;
    }

    /**
     * Stores the caller's list itself, so later additions or removals made by the caller through
     * that same list show up in this bean.
     */
    public void setApply_role_imgs(List<String> apply_role_imgs) {
        this.apply_role_imgs = apply_role_imgs;
    }

    /**
     * Returns the same list object the bean holds, so changes made through the result alter the
     * bean's state; null if no list was ever set.
     */
    public List<String> getApply_role_imgs() {
        return apply_role_imgs;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public String getTotalScore() {
        return totalScore;
    }

    /**
     * Returns 0.0 for a bean whose total was never set.
     */
    public double getTotalEarnMoney() {
        return totalEarnMoney;
    }

    public void setTotalEarnMoney(double totalEarnMoney) {
        this.totalEarnMoney = totalEarnMoney;
    }

    public void setNormalMemberNum(String normalMemberNum) {
        this.normalMemberNum = normalMemberNum;
    }

    public String getNormalMemberNum() {
        return normalMemberNum;
    }

    public void setSuperMemberNum(String superMemberNum) {
        this.superMemberNum = superMemberNum;
    }

    public String getSuperMemberNum() {
        return superMemberNum;
    }

    /**
     * Holds whatever double was set, including fractions or negatives; nothing here limits it to
     * whole counts.
     */
    public double getTotalCouponNum() {
        return totalCouponNum;
    }

    public void setTotalCouponNum(double totalCouponNum) {
        this.totalCouponNum = totalCouponNum;
    }

    public double getIncomeNoEarned() {
        return incomeNoEarned;
    }

    public void setIncomeNoEarned(double incomeNoEarned) {
        this.incomeNoEarned = incomeNoEarned;
    }

    public double getIncomeEarned() {
        return incomeEarned;
    }

    public void setIncomeEarned(double incomeEarned) {
        this.incomeEarned = incomeEarned;
    }

    public void setServiceTel(String serviceTel) {
        this.serviceTel = serviceTel;
    }

    public String getServiceTel() {
        return serviceTel;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public String getMycity() {
        return mycity;
    }

    public void setMycity(String mycity) {
        this.mycity = mycity;
    }

    public String getRole_video() {
        return role_video;
    }

    public void setRole_video(String role_video) {
        this.role_video = role_video;
    }

    public String getApply_role_video_time() {
        return apply_role_video_time;
    }

    public void setApply_role_video_time(String apply_role_video_time) {
        this.apply_role_video_time = apply_role_video_time;
    }

    public String getRole_video_pass() {
        return role_video_pass;
    }

    public void setRole_video_pass(String role_video_pass) {
        this.role_video_pass = role_video_pass;
    }

    public String getRole_video_pass_time() {
        return role_video_pass_time;
    }

    public void setRole_video_pass_time(String role_video_pass_time) {
        this.role_video_pass_time = role_video_pass_time;
    }

    /**
     * Returned as the raw stored String, which may be null; any numeric use needs the caller to
     * parse it.
     */
    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getEarn_money() {
        return earn_money;
    }

    public void setEarn_money(String earn_money) {
        this.earn_money = earn_money;
    }

    /**
     * Returns the same ApplyInfoBean instance that was set, not a copy, so changing it through the
     * result also changes what this bean returns later.
     */
    public ApplyInfoBean getApplyInfo() {
        return applyInfo;
    }

    public void setApplyInfo(ApplyInfoBean applyInfo) {
        this.applyInfo = applyInfo;
    }
}
