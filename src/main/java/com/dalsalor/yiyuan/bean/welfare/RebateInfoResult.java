/*
 * Holds the details of one rebate activity as plain data. RebateInfoResult extends PopupResult and
 * adds one DataBean under data. That DataBean owns one EmptyActivityContentBean, one
 * ApplayListBean and a list of WelfareContentListBean entries. No method computes anything: each
 * getter returns its field and each setter overwrites it, so the public fields and the accessors
 * reach the same storage. Nothing is validated or given a default beyond Java's own 0, false and
 * null, so callers walking from data downward must check each reference for null.
 */
package com.dalsalor.yiyuan.bean.welfare;

import app.net.model.PopupResult;

import java.util.List;

/**
 * Adds only the data slot to the inherited members; nothing inherited is overridden here.
 */
public class RebateInfoResult extends PopupResult {

    /**
     * Public and mutable, and null until assigned directly or through setData, so readers of
     * getData must handle null before touching any nested field.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference itself, so later changes made through the passed DataBean show through
     * this result as well.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built with its implicit no-argument constructor without an
     * enclosing RebateInfoResult. Unset int fields read 0 and object fields read null, so a 0
     * cannot be told apart from a value that was never supplied.
     */
    public static class DataBean {

        /**
         * Times are kept as strings exactly as supplied; nothing here parses them or checks that
         * activityTime comes before activityEndTime.
         */
        public String activityTime;
        /**
         * The int codes in this class have no constants or range checks; any meaning of their
         * values lives in the code that reads them.
         */
        public int activityTimeType;
        public int activityType;
        public String activityEndTime;
        /**
         * A single object that may be null; its money field is text, so any arithmetic on it needs
         * parsing by the caller.
         */
        public EmptyActivityContentBean emptyActivityContent;
        public int platformid;
        /**
         * A single ApplayListBean object rather than a collection; its counts are read as plain
         * int fields.
         */
        public ApplayListBean applayList;
        public int autoSend;
        public int pfgameId;
        public int canJoin;
        public String specialRemark;
        /**
         * Stored as a String, unlike the int sendType, so comparisons on it need string equality
         * rather than ==.
         */
        public String ortherSendType;
        public String title;
        public String gameName;
        public String gameIcon;
        public int activityTemplate;
        public int screenshot;
        public int openserverType;
        public String openserverMsg;
        public String sendTime;
        public int sendType;
        public int rebateType;
        public int overDate;
        public int playerRemark;
        /**
         * Held as given, with no copy and no empty default; null and an empty list are both
         * possible and mean different things to a caller that iterates.
         */
        public List<WelfareContentListBean> welfareContentList;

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

        public String getActivityEndTime() {
            return activityEndTime;
        }

        public void setActivityEndTime(String activityEndTime) {
            this.activityEndTime = activityEndTime;
        }

        public EmptyActivityContentBean getEmptyActivityContent() {
            return emptyActivityContent;
        }

        public void setEmptyActivityContent(EmptyActivityContentBean emptyActivityContent) {
            this.emptyActivityContent = emptyActivityContent;
        }

        public int getPlatformid() {
            return platformid;
        }

        public void setPlatformid(int platformid) {
            this.platformid = platformid;
        }

        public ApplayListBean getApplayList() {
            return applayList;
        }

        public void setApplayList(ApplayListBean applayList) {
            this.applayList = applayList;
        }

        public int getAutoSend() {
            return autoSend;
        }

        public void setAutoSend(int autoSend) {
            this.autoSend = autoSend;
        }

        public int getPfgameId() {
            return pfgameId;
        }

        public void setPfgameId(int pfgameId) {
            this.pfgameId = pfgameId;
        }

        public int getCanJoin() {
            return canJoin;
        }

        public void setCanJoin(int canJoin) {
            this.canJoin = canJoin;
        }

        public String getSpecialRemark() {
            return specialRemark;
        }

        public void setSpecialRemark(String specialRemark) {
            this.specialRemark = specialRemark;
        }

        public String getOrtherSendType() {
            return ortherSendType;
        }

        public void setOrtherSendType(String ortherSendType) {
            this.ortherSendType = ortherSendType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getGameName() {
            return gameName;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public String getGameIcon() {
            return gameIcon;
        }

        public void setGameIcon(String gameIcon) {
            this.gameIcon = gameIcon;
        }

        public int getActivityTemplate() {
            return activityTemplate;
        }

        public void setActivityTemplate(int activityTemplate) {
            this.activityTemplate = activityTemplate;
        }

        public int getScreenshot() {
            return screenshot;
        }

        public void setScreenshot(int screenshot) {
            this.screenshot = screenshot;
        }

        public int getOpenserverType() {
            return openserverType;
        }

        public void setOpenserverType(int openserverType) {
            this.openserverType = openserverType;
        }

        public String getOpenserverMsg() {
            return openserverMsg;
        }

        public void setOpenserverMsg(String openserverMsg) {
            this.openserverMsg = openserverMsg;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public int getSendType() {
            return sendType;
        }

        public void setSendType(int sendType) {
            this.sendType = sendType;
        }

        public int getRebateType() {
            return rebateType;
        }

        public void setRebateType(int rebateType) {
            this.rebateType = rebateType;
        }

        public int getOverDate() {
            return overDate;
        }

        public void setOverDate(int overDate) {
            this.overDate = overDate;
        }

        public int getPlayerRemark() {
            return playerRemark;
        }

        public void setPlayerRemark(int playerRemark) {
            this.playerRemark = playerRemark;
        }

        /**
         * Returns the live list, so adding or removing entries through it changes this bean.
         */
        public List<WelfareContentListBean> getWelfareContentList() {
            return welfareContentList;
        }

        public void setWelfareContentList(List<WelfareContentListBean> welfareContentList) {
            this.welfareContentList = welfareContentList;
        }

        /**
         * Three plain values with no link back to the owning DataBean; activityContentId reads 0
         * when absent.
         */
        public static class EmptyActivityContentBean {

            public int activityContentId;
            /**
             * Kept as text, so the amount's formatting is preserved exactly as supplied and
             * nothing is rounded or converted here.
             */
            public String money;
            public String content;

            public int getActivityContentId() {
                return activityContentId;
            }

            public void setActivityContentId(int activityContentId) {
                this.activityContentId = activityContentId;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }

        /**
         * Holds ints only, so every field reads 0 when unset. listSize and waitChoiceAwardSize are
         * stored numbers, not counted from any list here, and nothing keeps them in step with
         * welfareContentList.
         */
        public static class ApplayListBean {

            public int listSize;
            public int appUserId;
            public int classifygameId;
            public int applyResultId;
            public int waitChoiceAwardSize;

            public int getListSize() {
                return listSize;
            }

            public void setListSize(int listSize) {
                this.listSize = listSize;
            }

            public int getAppUserId() {
                return appUserId;
            }

            public void setAppUserId(int appUserId) {
                this.appUserId = appUserId;
            }

            public int getClassifygameId() {
                return classifygameId;
            }

            public void setClassifygameId(int classifygameId) {
                this.classifygameId = classifygameId;
            }

            public int getApplyResultId() {
                return applyResultId;
            }

            public void setApplyResultId(int applyResultId) {
                this.applyResultId = applyResultId;
            }

            public int getWaitChoiceAwardSize() {
                return waitChoiceAwardSize;
            }

            public void setWaitChoiceAwardSize(int waitChoiceAwardSize) {
                this.waitChoiceAwardSize = waitChoiceAwardSize;
            }
        }

        /**
         * One entry of welfareContentList. choiceNum is stored apart from choiceAward and never
         * checked against it: for example, choiceNum 2 with a three-item choiceAward is kept as
         * is.
         */
        public static class WelfareContentListBean {

            public String award;
            /**
             * A String, not a number, so any comparison against a charged amount needs parsing by
             * the caller.
             */
            public String chargeLimit;
            public String awardTitle;
            public int choiceNum;
            /**
             * May be null or empty; its size is independent of choiceNum.
             */
            public List<String> choiceAward;

            public String getAward() {
                return award;
            }

            public void setAward(String award) {
                this.award = award;
            }

            public String getChargeLimit() {
                return chargeLimit;
            }

            public void setChargeLimit(String chargeLimit) {
                this.chargeLimit = chargeLimit;
            }

            public String getAwardTitle() {
                return awardTitle;
            }

            public void setAwardTitle(String awardTitle) {
                this.awardTitle = awardTitle;
            }

            public int getChoiceNum() {
                return choiceNum;
            }

            public void setChoiceNum(int choiceNum) {
                this.choiceNum = choiceNum;
            }

            public List<String> getChoiceAward() {
                return choiceAward;
            }

            /**
             * Stores the caller's list reference, so the caller and this bean share one list
             * afterwards.
             */
            public void setChoiceAward(List<String> choiceAward) {
                this.choiceAward = choiceAward;
            }

        }
    }
}
