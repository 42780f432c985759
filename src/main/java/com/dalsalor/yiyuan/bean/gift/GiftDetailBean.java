/*
 * Extends PopupResult with one gift's detail in the nested GiftDetailVoBean. Most fields pass
 * through getters unchanged. The three int flags are turned into booleans that are true only for
 * 1: one decides whether the requirement shows, one whether copying is offered, one whether the
 * button can change.
 */
package com.dalsalor.yiyuan.bean.gift;

import app.net.model.PopupResult;

/**
 * Detail of one gift.
 */
public class GiftDetailBean extends PopupResult {
    public GiftDetailVoBean giftDetailVo;

    public static class GiftDetailVoBean {
        /**
         * id, gameId, type and status have no getters and are read as public fields.
         */
        public int id;
        public int gameId;
        public int type;
        public String name;
        public String icon;
        public String gamename;
        public String giftCode;
        public String context;
        public String method;
        public String requirement;
        public String expiryDate;
        public String statusString;
        public int status;
        /**
         * For all three flags, any value other than 1, including 0 when the answer omits the
         * field, yields false.
         */
        public int showRequirement;
        public int showCopy;
        public int canChangeBtn;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getGamename() {
            return gamename;
        }

        public String getGiftCode() {
            return giftCode;
        }

        public String getContext() {
            return context;
        }

        public String getMethod() {
            return method;
        }

        public String getRequirement() {
            return requirement;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public String getStatusString() {
            return statusString;
        }

        public boolean showRequirement() {
            return showRequirement == 1;
        }

        public boolean showCopy() {
            return showCopy == 1;
        }

        public boolean canChangeBtn() {
            return canChangeBtn == 1;
        }
    }
}
