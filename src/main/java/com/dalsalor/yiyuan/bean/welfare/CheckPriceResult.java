/*
 * Response model for a price check: it extends PopupResult and carries a DataBean with a text
 * message and two flags, reach and activityDateApply.
 */
package com.dalsalor.yiyuan.bean.welfare;

import app.net.model.PopupResult;

public class CheckPriceResult extends PopupResult {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Both flags default to false and amountMsg to null, so an unset DataBean reads as not
     * reached; data is null until set.
     */
    public static class DataBean {

        public boolean activityDateApply;
        public String amountMsg;
        public boolean reach;

        public boolean isActivityDateApply() {
            return activityDateApply;
        }

        public String getAmountMsg() {
            return amountMsg;
        }

        public boolean isReach() {
            return reach;
        }

        public void setActivityDateApply(boolean activityDateApply) {
            this.activityDateApply = activityDateApply;
        }

        public void setAmountMsg(String amountMsg) {
            this.amountMsg = amountMsg;
        }

        public void setReach(boolean reach) {
            this.reach = reach;
        }
    }
}
