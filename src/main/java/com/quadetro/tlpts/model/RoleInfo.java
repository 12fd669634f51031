/*
 * Role application state: a status, a title, the applicant's details and counters. applyInfo
 * reuses ApplyInfoBean.WorkerInfo, so it carries worker fields only and no VideoInfo. The
 * StatisticData counts cover earnings, taken orders, complaints, collections, follows and fans,
 * all as strings.
 */
package com.quadetro.tlpts.model;

/**
 * 角色申请信息 center/applyRoleInfo
 */
public class RoleInfo {
    /**
     * Status held as a string, so any comparison is by text.
     */
    private String status;
    private String title;
    private ApplyInfoBean.WorkerInfo applyInfo;
    private StatisticData statisticData;

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public ApplyInfoBean.WorkerInfo getApplyInfo() {
        return applyInfo;
    }

    public StatisticData getStatisticData() {
        return statisticData;
    }

    public static class StatisticData {
        /**
         * Money kept as a string; no rounding or formatting happens here.
         */
        private String earnMoney;
        private String takeOrderNum;
        private String complainOrderNum;
        private String collectNum;
        private String followNum;
        private String fansNum;

        public String getEarnMoney() {
            return earnMoney;
        }

        public String getTakeOrderNum() {
            return takeOrderNum;
        }

        public String getComplainOrderNum() {
            return complainOrderNum;
        }

        public String getCollectNum() {
            return collectNum;
        }

        public String getFollowNum() {
            return followNum;
        }

        public String getFansNum() {
            return fansNum;
        }
    }
}
