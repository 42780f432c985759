/*
 * Describes what the home screen should show, either a popup page or a float ball, in the nested
 * DataListBean. Both classes are Serializable, so the answer can be passed on in an intent or
 * bundle; any field added later must be serializable too.
 */
package com.dalsalor.yiyuan.bean.main;

import java.io.Serializable;

import app.net.model.PopupResult;

/**
 * The home popup / float ball to show. popOpportunity is not sent by the server; the request
 * copies its own value onto the answer.
 */
public class PopBean extends PopupResult implements Serializable {
    public DataListBean data;
    /**
     * Stays 0 until setPopOpportunity is called; the server answer never fills it.
     */
    public int popOpportunity;

    public DataListBean getData() {
        return data;
    }

    public int getPopOpportunity() {
        return popOpportunity;
    }

    public void setPopOpportunity(int popOpportunity) {
        this.popOpportunity = popOpportunity;
    }

    /**
     * showPopupOrFloatBall 1 popup, 2 float ball; a popUrl ending in "popup=0" opens as a page;
     * floatBallShowEndtimeM is the float ball's end time in ms.
     */
    public static class DataListBean implements Serializable {
        /**
         * All fields are public and read through getters; they have no setters, so only the
         * deserialized answer fills them.
         */
        public String popPage;
        public int showPopupOrFloatBall;
        public String popUrl;
        public int popType;
        /**
         * haveFloatBall and floatBallType are plain ints passed through unchanged; nothing in this
         * class interprets them.
         */
        public int haveFloatBall;
        public int floatBallType;
        public String floatBallUrl;
        public String floatBallIcon;
        public long floatBallShowEndtimeM;
        public String title;

        public String getPopPage() {
            return popPage;
        }

        public int getShowPopupOrFloatBall() {
            return showPopupOrFloatBall;
        }

        public String getPopUrl() {
            return popUrl;
        }

        public int getPopType() {
            return popType;
        }

        public int getHaveFloatBall() {
            return haveFloatBall;
        }

        public int getFloatBallType() {
            return floatBallType;
        }

        public String getFloatBallUrl() {
            return floatBallUrl;
        }

        public String getFloatBallIcon() {
            return floatBallIcon;
        }

        public long getFloatBallShowEndtimeM() {
            return floatBallShowEndtimeM;
        }

        public String getTitle() {
            return title;
        }
    }
}
