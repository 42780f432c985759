/*
 * Carries a list of server-opening entries plus one remark string, as a response type inheriting
 * from PopupResult. Each DataListBean holds day, time and server text with two int markers. The
 * classes only store and return values.
 */
package com.dalsalor.yiyuan.bean.details;

import app.net.model.PopupResult;

import java.util.List;

public class NewGameOpenServiceResult extends PopupResult {

    public List<DataListBean> dataList;
    /**
     * Separate from dataList; nothing here links it to whether the list is empty or null.
     */
    public String noOpenRemark;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public String getNoOpenRemark() {
        return noOpenRemark;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public void setNoOpenRemark(String noOpenRemark) {
        this.noOpenRemark = noOpenRemark;
    }

    public static class DataListBean {

        public String day;
        /**
         * An int, so any integer can be stored; no check limits its values.
         */
        public int isFist;
        public String server;
        public String time;
        public int timeType;

        public String getDay() {
            return day;
        }

        public int getIsFist() {
            return isFist;
        }

        public String getServer() {
            return server;
        }

        public String getTime() {
            return time;
        }

        public int getTimeType() {
            return timeType;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setIsFist(int isFist) {
            this.isFist = isFist;
        }

        public void setServer(String server) {
            this.server = server;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTimeType(int timeType) {
            this.timeType = timeType;
        }
    }
}
