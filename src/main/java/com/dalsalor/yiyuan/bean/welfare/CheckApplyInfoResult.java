/*
 * Response model for an apply-status check: it extends PopupResult and adds one DataBean holding
 * the apply message, a result id and two flags, one for whether an application exists and one for
 * whether it was made today.
 */
package com.dalsalor.yiyuan.bean.welfare;

import app.net.model.PopupResult;

public class CheckApplyInfoResult extends PopupResult {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Fields are public and also have accessors, so either route writes them. Unset flags read
     * false and the id reads 0, and data itself stays null until it is set.
     */
    public static class DataBean {

        public String applyMsg;
        public int applyResultId;
        public boolean haveApplied;
        public boolean todayApplied;

        public String getApplyMsg() {
            return applyMsg;
        }

        public int getApplyResultId() {
            return applyResultId;
        }

        public boolean isHaveApplied() {
            return haveApplied;
        }

        public boolean isTodayApplied() {
            return todayApplied;
        }

        public void setApplyMsg(String applyMsg) {
            this.applyMsg = applyMsg;
        }

        public void setApplyResultId(int applyResultId) {
            this.applyResultId = applyResultId;
        }

        public void setHaveApplied(boolean haveApplied) {
            this.haveApplied = haveApplied;
        }

        public void setTodayApplied(boolean todayApplied) {
            this.todayApplied = todayApplied;
        }
    }
}
