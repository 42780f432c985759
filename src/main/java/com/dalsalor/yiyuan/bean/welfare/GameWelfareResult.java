/*
 * Response model for a list of welfare entries for games. Unlike the other result classes here, it
 * does not extend PopupResult and carries its own code and message beside dataList, which holds
 * one DataListBean per entry. It only stores values and has no logic, and nothing ties dataList to
 * code, so the list may be present or null whatever code holds.
 */
package com.dalsalor.yiyuan.bean.welfare;

import java.util.List;

public class GameWelfareResult {

    public int code;
    public String message;
    /**
     * Null until set; a caller must treat a missing list and an empty list as separate cases.
     */
    public List<DataListBean> dataList;

    public int getCode() {
        return code;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * One welfare entry; every field is public and mirrored by a getter and setter, with numbers
     * defaulting to 0 and strings to null.
     */
    public static class DataListBean {

        public int welfareId;
        public int platformId;
        public String gamename;
        public String pfgamename;
        /**
         * pfgameId is a String here, while JoinRebateInfoResult.BaseDataBean has an int field of
         * the same name, so moving a value between them needs Integer.parseInt, which throws
         * NumberFormatException on non-numeric text.
         */
        public String pfgameId;
        public int activityType;
        public String activityName;
        public int rebateType;
        public String welfareContent;
        /**
         * createTime is a long, while the time fields in JoinRebateInfoResult are Strings; no
         * conversion between the two is done here.
         */
        public long createTime;
        /**
         * autoSend and join are ints rather than booleans, so callers compare them with specific
         * values; this class gives none of those values a meaning.
         */
        public int autoSend;
        public int join;

        public String getActivityName() {
            return activityName;
        }

        public int getActivityType() {
            return activityType;
        }

        public int getAutoSend() {
            return autoSend;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getGamename() {
            return gamename;
        }

        public int getJoin() {
            return join;
        }

        public String getPfgameId() {
            return pfgameId;
        }

        public String getPfgamename() {
            return pfgamename;
        }

        public int getPlatformId() {
            return platformId;
        }

        public int getRebateType() {
            return rebateType;
        }

        public String getWelfareContent() {
            return welfareContent;
        }

        public int getWelfareId() {
            return welfareId;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }

        public void setAutoSend(int autoSend) {
            this.autoSend = autoSend;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public void setJoin(int join) {
            this.join = join;
        }

        public void setPfgameId(String pfgameId) {
            this.pfgameId = pfgameId;
        }

        public void setPfgamename(String pfgamename) {
            this.pfgamename = pfgamename;
        }

        public void setPlatformId(int platformId) {
            this.platformId = platformId;
        }

        public void setRebateType(int rebateType) {
            this.rebateType = rebateType;
        }

        public void setWelfareContent(String welfareContent) {
            this.welfareContent = welfareContent;
        }

        public void setWelfareId(int welfareId) {
            this.welfareId = welfareId;
        }
    }
}
