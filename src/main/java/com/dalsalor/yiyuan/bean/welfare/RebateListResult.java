/*
 * Holds one page of rebate list rows. RebateListResult extends PopupResult with a single
 * DataPageBean, which carries paging counters and a list of ResultBean rows. Each method is a
 * plain getter or setter over a public field, so nothing is computed, clamped or cross-checked,
 * and the paging numbers and rows are taken as given. Callers go from dataPage to result and then
 * read each row, checking for null at each reference step.
 */
package com.dalsalor.yiyuan.bean.welfare;

import app.net.model.PopupResult;

import java.util.List;

/**
 * Adds only the dataPage slot to the inherited members.
 */
public class RebateListResult extends PopupResult {

    /**
     * Null until assigned directly or through setDataPage, so getDataPage callers must check it
     * first.
     */
    public DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public void setDataPage(DataPageBean dataPage) {
        this.dataPage = dataPage;
    }

    /**
     * The paging ints are independent. totalPages is not derived here from totalCount and
     * pageSize, so a page with totalCount 45 and pageSize 20 reports whatever totalPages it was
     * given rather than a computed 3.
     */
    public static class DataPageBean {

        /**
         * Stored as given and not recomputed from pageNo and pageSize.
         */
        public int firstResult;
        public int pageNo;
        public int pageSize;
        public int totalCount;
        public int totalPages;
        /**
         * May be null; its size is not tied to pageSize, so size() is the only count of rows
         * actually present on this page.
         */
        public List<ResultBean> result;

        public int getFirstResult() {
            return firstResult;
        }

        public void setFirstResult(int firstResult) {
            this.firstResult = firstResult;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        /**
         * Returns the live list, so changes made through it alter this page.
         */
        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * One row of the page. It is static nested with an implicit no-argument constructor; when
         * unset, ints read 0, booleans read false and strings read null.
         */
        public static class ResultBean {

            public String account;
            public String activityEndTime;
            public int activityTemplate;
            public String activityTime;
            public int activityTimeType;
            public int activityType;
            public int applyResultId;
            public int autoSend;
            /**
             * Spelled classifyGameId here but classifygameId in
             * RebateInfoResult.DataBean.ApplayListBean, so code copying values between them must
             * use getClassifyGameId and setClassifygameId.
             */
            public int classifyGameId;
            public String description;
            public String gameIcon;
            public String gameName;
            /**
             * Reached through two accessor pairs, gethStatusText/sethStatusText and
             * getHStatusText/setHStatusText. Both read and write this one field, so a value set
             * through either pair is seen by both getters.
             */
            public String hStatusText;
            /**
             * An int kept separately from hStatusText; nothing here keeps the code and the text in
             * step.
             */
            public int handleStatus;
            public String orderId;
            /**
             * Spelled pfgameid here but pfgameId in RebateInfoResult.DataBean, so copying between
             * the two classes pairs getPfgameid with setPfgameId.
             */
            public int pfgameid;
            public int playerRemark;
            public String title;
            public int welfareId;
            /**
             * These three flags read false when unset, so an absent flag cannot be told apart from
             * an explicit false.
             */
            public boolean contactCustomerService;
            public boolean showApplyAgain;
            public boolean showRecharge;
            /**
             * Kept as a string exactly as supplied, with no parsing or format check.
             */
            public String appLyTime;

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getActivityEndTime() {
                return activityEndTime;
            }

            public void setActivityEndTime(String activityEndTime) {
                this.activityEndTime = activityEndTime;
            }

            public int getActivityTemplate() {
                return activityTemplate;
            }

            public void setActivityTemplate(int activityTemplate) {
                this.activityTemplate = activityTemplate;
            }

            public String getActivityTime() {
                return activityTime;
            }

            public void setActivityTime(String activityTime) {
                this.activityTime = activityTime;
            }

            public int getActivityTimeType() {
                return activityTimeType;
            }

            public void setActivityTimeType(int activityTimeType) {
                this.activityTimeType = activityTimeType;
            }

            public int getActivityType() {
                return activityType;
            }

            public void setActivityType(int activityType) {
                this.activityType = activityType;
            }

            public int getApplyResultId() {
                return applyResultId;
            }

            public void setApplyResultId(int applyResultId) {
                this.applyResultId = applyResultId;
            }

            public int getAutoSend() {
                return autoSend;
            }

            public void setAutoSend(int autoSend) {
                this.autoSend = autoSend;
            }

            public int getClassifyGameId() {
                return classifyGameId;
            }

            public void setClassifyGameId(int classifyGameId) {
                this.classifyGameId = classifyGameId;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getGameIcon() {
                return gameIcon;
            }

            public void setGameIcon(String gameIcon) {
                this.gameIcon = gameIcon;
            }

            public String getGameName() {
                return gameName;
            }

            public void setGameName(String gameName) {
                this.gameName = gameName;
            }

            /**
             * This is the first of the two accessor pairs over hStatusText.
             */
            public String gethStatusText() {
                return hStatusText;
            }

            public void sethStatusText(String hStatusText) {
                this.hStatusText = hStatusText;
            }

            public int getHandleStatus() {
                return handleStatus;
            }

            public void setHandleStatus(int handleStatus) {
                this.handleStatus = handleStatus;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public int getPfgameid() {
                return pfgameid;
            }

            public void setPfgameid(int pfgameid) {
                this.pfgameid = pfgameid;
            }

            public int getPlayerRemark() {
                return playerRemark;
            }

            public void setPlayerRemark(int playerRemark) {
                this.playerRemark = playerRemark;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getWelfareId() {
                return welfareId;
            }

            public void setWelfareId(int welfareId) {
                this.welfareId = welfareId;
            }

            public boolean isContactCustomerService() {
                return contactCustomerService;
            }

            public void setContactCustomerService(boolean contactCustomerService) {
                this.contactCustomerService = contactCustomerService;
            }

            public boolean isShowApplyAgain() {
                return showApplyAgain;
            }

            public void setShowApplyAgain(boolean showApplyAgain) {
                this.showApplyAgain = showApplyAgain;
            }

            public boolean isShowRecharge() {
                return showRecharge;
            }

            public void setShowRecharge(boolean showRecharge) {
                this.showRecharge = showRecharge;
            }

            /**
             * This is the second accessor pair and touches the same field as gethStatusText, so
             * both always return the same value.
             */
            public String getHStatusText() {
                return hStatusText;
            }

            /**
             * The parameter is capitalised, but it is assigned to the lower-case hStatusText field
             * shared with sethStatusText.
             */
            public void setHStatusText(String HStatusText) {
                this.hStatusText = HStatusText;
            }

            public String getAppLyTime() {
                return appLyTime;
            }

            public void setAppLyTime(String appLyTime) {
                this.appLyTime = appLyTime;
            }
        }
    }
}
