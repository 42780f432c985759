/*
 * Holds a list of coupon records as a response type: CouponListResult inherits from PopupResult
 * and adds one list field, and each element is a DataListBean of plain values. No method computes
 * anything. Every getter returns its field and every setter overwrites it. Because all fields are
 * public, code may also read or write them directly without going through the accessors.
 */
package com.dalsalor.yiyuan.bean.details;

import app.net.model.PopupResult;

import java.util.List;

public class CouponListResult extends PopupResult {

    /**
     * Stays null until set, so callers that iterate it must check for null first. The setter
     * stores the list reference as given, so later changes to that list show through the getter.
     */
    public List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Static nested class, so instances can be created without an enclosing CouponListResult.
     * Numeric fields start at zero and String fields at null until assigned.
     */
    public static class DataListBean {

        public int couponId;
        public String couponName;
        public int couponType;
        /**
         * Held as an int, so any value carried here must fit in 32 signed bits.
         */
        public int endTime;
        public int fullAmount;
        public int isThreshold;
        public String platformicon;
        public String platformname;
        public String rechargeExplain;
        public int reduceAmount;
        public int status;

        public int getCouponId() {
            return couponId;
        }

        public String getCouponName() {
            return couponName;
        }

        public int getCouponType() {
            return couponType;
        }

        public int getEndTime() {
            return endTime;
        }

        public int getFullAmount() {
            return fullAmount;
        }

        public int getIsThreshold() {
            return isThreshold;
        }

        public String getPlatformicon() {
            return platformicon;
        }

        public String getPlatformname() {
            return platformname;
        }

        public String getRechargeExplain() {
            return rechargeExplain;
        }

        public int getReduceAmount() {
            return reduceAmount;
        }

        public int getStatus() {
            return status;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public void setFullAmount(int fullAmount) {
            this.fullAmount = fullAmount;
        }

        public void setIsThreshold(int isThreshold) {
            this.isThreshold = isThreshold;
        }

        public void setPlatformicon(String platformicon) {
            this.platformicon = platformicon;
        }

        public void setPlatformname(String platformname) {
            this.platformname = platformname;
        }

        public void setRechargeExplain(String rechargeExplain) {
            this.rechargeExplain = rechargeExplain;
        }

        public void setReduceAmount(int reduceAmount) {
            this.reduceAmount = reduceAmount;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
