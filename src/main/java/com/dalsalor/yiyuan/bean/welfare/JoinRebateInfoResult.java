/*
 * Response model for the details of one rebate application, extending PopupResult with a single
 * DataBean. DataBean groups the payload into five parts: an application record (BaseDataBean), the
 * delivery result with its gift codes (SendMsgDataBean and GiftCodesBean), the activity settings
 * (WelfareDataBean), the reward tiers (a ContentDataListBean list) and status entries
 * (StatusDataBean). All nested types are static, so each can be created without an outer instance.
 * No class here checks or derives anything: each value is exactly what was stored, and any part
 * may be null.
 */
package com.dalsalor.yiyuan.bean.welfare;

import app.net.model.PopupResult;

import java.util.ArrayList;
import java.util.List;

public class JoinRebateInfoResult extends PopupResult {

    /**
     * Null until set; callers must check it before reaching any of the nested groups.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each of the five parts is an independent reference, so one can be null while the others are
     * present.
     */
    public static class DataBean {

        public BaseDataBean baseData;
        public SendMsgDataBean sendMsgData;
        public WelfareDataBean welfareData;
        /**
         * Reward tiers in stored order; the list may be null or empty, and a caller must handle
         * both apart from a list that has entries.
         */
        public List<ContentDataListBean> contentDataList;
        /**
         * Despite the singular name, this is a list holding one StatusDataBean per entry, in
         * stored order.
         */
        public List<StatusDataBean> statusData;

        public BaseDataBean getBaseData() {
            return baseData;
        }

        public List<ContentDataListBean> getContentDataList() {
            return contentDataList;
        }

        public SendMsgDataBean getSendMsgData() {
            return sendMsgData;
        }

        public List<StatusDataBean> getStatusData() {
            return statusData;
        }

        public WelfareDataBean getWelfareData() {
            return welfareData;
        }

        public void setBaseData(BaseDataBean baseData) {
            this.baseData = baseData;
        }

        public void setContentDataList(List<ContentDataListBean> contentDataList) {
            this.contentDataList = contentDataList;
        }

        public void setSendMsgData(SendMsgDataBean sendMsgData) {
            this.sendMsgData = sendMsgData;
        }

        public void setStatusData(List<StatusDataBean> statusData) {
            this.statusData = statusData;
        }

        public void setWelfareData(WelfareDataBean welfareData) {
            this.welfareData = welfareData;
        }

        /**
         * The application record: who applied (account, nickname, role, server), the game, the
         * charge made and the review state.
         */
        public static class BaseDataBean {

            /**
             * Same name and int type as applyResultId in CheckApplyInfoResult.DataBean; nothing
             * here links the two.
             */
            public int applyResultId;
            /**
             * chargeMoney is an int, so a fractional amount cannot be held; this class does not
             * fix its unit.
             */
            public int chargeMoney;
            /**
             * Time fields in this class are plain Strings, not parsed values, so their format is
             * whatever was stored and parsing is left to the caller.
             */
            public String chargeTime;
            public int classifygameId;
            public String commitTime;
            public String fanAccount;
            public String gameIcon;
            public String gameName;
            /**
             * handleStatus, playerRemark and resultStatus are int codes with no constants defined
             * here, so their values mean something only to the code that reads them.
             */
            public int handleStatus;
            public String joinActivityTime;
            public String nickName;
            public String openserverTime;
            public String orderId;
            public String orderStatusMsg;
            /**
             * pfgameId is an int here but a String in GameWelfareResult.DataListBean, so the two
             * cannot be assigned to each other directly.
             */
            public int pfgameId;
            public int platformId;
            public String playerMsg;
            public int playerRemark;
            public int resultStatus;
            public String role;
            /**
             * screenshotUrl and gameIcon are Strings kept as stored; nothing here checks that they
             * hold valid URLs.
             */
            public String screenshotUrl;
            public String server;
            /**
             * The only boolean in this record; it reads false both when the payload says false and
             * when it was never set.
             */
            public boolean showApplyAgain;

            public int getApplyResultId() {
                return applyResultId;
            }

            public int getChargeMoney() {
                return chargeMoney;
            }

            public String getChargeTime() {
                return chargeTime;
            }

            public int getClassifygameId() {
                return classifygameId;
            }

            public String getCommitTime() {
                return commitTime;
            }

            public String getFanAccount() {
                return fanAccount;
            }

            public String getGameIcon() {
                return gameIcon;
            }

            public String getGameName() {
                return gameName;
            }

            public int getHandleStatus() {
                return handleStatus;
            }

            public String getJoinActivityTime() {
                return joinActivityTime;
            }

            public String getNickName() {
                return nickName;
            }

            public String getOpenserverTime() {
                return openserverTime;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getOrderStatusMsg() {
                return orderStatusMsg;
            }

            public int getPfgameId() {
                return pfgameId;
            }

            public int getPlatformId() {
                return platformId;
            }

            public String getPlayerMsg() {
                return playerMsg;
            }

            public int getPlayerRemark() {
                return playerRemark;
            }

            public int getResultStatus() {
                return resultStatus;
            }

            public String getRole() {
                return role;
            }

            public String getScreenshotUrl() {
                return screenshotUrl;
            }

            public String getServer() {
                return server;
            }

            public boolean isShowApplyAgain() {
                return showApplyAgain;
            }

            public void setApplyResultId(int applyResultId) {
                this.applyResultId = applyResultId;
            }

            public void setChargeMoney(int chargeMoney) {
                this.chargeMoney = chargeMoney;
            }

            public void setChargeTime(String chargeTime) {
                this.chargeTime = chargeTime;
            }

            public void setClassifygameId(int classifygameId) {
                this.classifygameId = classifygameId;
            }

            public void setCommitTime(String commitTime) {
                this.commitTime = commitTime;
            }

            public void setFanAccount(String fanAccount) {
                this.fanAccount = fanAccount;
            }

            public void setGameIcon(String gameIcon) {
                this.gameIcon = gameIcon;
            }

            public void setGameName(String gameName) {
                this.gameName = gameName;
            }

            public void setHandleStatus(int handleStatus) {
                this.handleStatus = handleStatus;
            }

            public void setJoinActivityTime(String joinActivityTime) {
                this.joinActivityTime = joinActivityTime;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setOpenserverTime(String openserverTime) {
                this.openserverTime = openserverTime;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public void setOrderStatusMsg(String orderStatusMsg) {
                this.orderStatusMsg = orderStatusMsg;
            }

            public void setPfgameId(int pfgameId) {
                this.pfgameId = pfgameId;
            }

            public void setPlatformId(int platformId) {
                this.platformId = platformId;
            }

            public void setPlayerMsg(String playerMsg) {
                this.playerMsg = playerMsg;
            }

            public void setPlayerRemark(int playerRemark) {
                this.playerRemark = playerRemark;
            }

            public void setResultStatus(int resultStatus) {
                this.resultStatus = resultStatus;
            }

            public void setRole(String role) {
                this.role = role;
            }

            public void setScreenshotUrl(String screenshotUrl) {
                this.screenshotUrl = screenshotUrl;
            }

            public void setServer(String server) {
                this.server = server;
            }

            public void setShowApplyAgain(boolean showApplyAgain) {
                this.showApplyAgain = showApplyAgain;
            }
        }

        /**
         * Outcome of sending the reward: a status, two messages, a money amount and the list of
         * gift codes.
         */
        public static class SendMsgDataBean {

            public String codeMsg;
            public String errorMsg;
            public int giftType;
            public int money;
            /**
             * sendStatus, giftType and showCopy are int codes; showCopy is an int rather than a
             * boolean, so callers compare it with a value.
             */
            public int sendStatus;
            public int showCopy;
            /**
             * Declared as ArrayList rather than List, so the setter accepts only an ArrayList and
             * any mapper must build that type; null until set.
             */
            public ArrayList<GiftCodesBean> giftCodes;

            public String getCodeMsg() {
                return codeMsg;
            }

            public String getErrorMsg() {
                return errorMsg;
            }

            /**
             * Returns the stored list itself, not a copy, so changes made through it show up in
             * this object.
             */
            public ArrayList<GiftCodesBean> getGiftCodes() {
                return giftCodes;
            }

            public int getGiftType() {
                return giftType;
            }

            public int getMoney() {
                return money;
            }

            public int getSendStatus() {
                return sendStatus;
            }

            public int getShowCopy() {
                return showCopy;
            }

            public void setCodeMsg(String codeMsg) {
                this.codeMsg = codeMsg;
            }

            public void setErrorMsg(String errorMsg) {
                this.errorMsg = errorMsg;
            }

            public void setGiftCodes(ArrayList<GiftCodesBean> giftCodes) {
                this.giftCodes = giftCodes;
            }

            public void setGiftType(int giftType) {
                this.giftType = giftType;
            }

            public void setMoney(int money) {
                this.money = money;
            }

            public void setSendStatus(int sendStatus) {
                this.sendStatus = sendStatus;
            }

            public void setShowCopy(int showCopy) {
                this.showCopy = showCopy;
            }
        }

        /**
         * One gift code with its description and an int status. It is declared inside DataBean
         * next to SendMsgDataBean, which refers to it by name.
         */
        public static class GiftCodesBean {

            public String giftCode;
            public String giftDescription;
            /**
             * This per-code status is a separate value from sendStatus in SendMsgDataBean; nothing
             * here keeps the two consistent.
             */
            public int status;

            public String getGiftCode() {
                return giftCode;
            }

            public String getGiftDescription() {
                return giftDescription;
            }

            public int getStatus() {
                return status;
            }

            public void setGiftCode(String giftCode) {
                this.giftCode = giftCode;
            }

            public void setGiftDescription(String giftDescription) {
                this.giftDescription = giftDescription;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        /**
         * Activity settings: activityEndTime, activityTime and sendTime are Strings, while
         * activityTemplate, activityTimeType, activityType, sendType and autoSend are int codes.
         */
        public static class WelfareDataBean {

            public String activityEndTime;
            public int activityTemplate;
            public String activityTime;
            public int activityTimeType;
            public int activityType;
            public int autoSend;
            public int connectActivityId;
            /**
             * ortherSendType is a String although sendType beside it is an int, so the two values
             * are not interchangeable.
             */
            public String ortherSendType;
            public String sendTime;
            public int sendType;
            public String title;

            public String getActivityEndTime() {
                return activityEndTime;
            }

            public int getActivityTemplate() {
                return activityTemplate;
            }

            public String getActivityTime() {
                return activityTime;
            }

            public int getActivityTimeType() {
                return activityTimeType;
            }

            public int getActivityType() {
                return activityType;
            }

            public int getAutoSend() {
                return autoSend;
            }

            public int getConnectActivityId() {
                return connectActivityId;
            }

            public String getOrtherSendType() {
                return ortherSendType;
            }

            public String getSendTime() {
                return sendTime;
            }

            public int getSendType() {
                return sendType;
            }

            public String getTitle() {
                return title;
            }

            public void setActivityEndTime(String activityEndTime) {
                this.activityEndTime = activityEndTime;
            }

            public void setActivityTemplate(int activityTemplate) {
                this.activityTemplate = activityTemplate;
            }

            public void setActivityTime(String activityTime) {
                this.activityTime = activityTime;
            }

            public void setActivityTimeType(int activityTimeType) {
                this.activityTimeType = activityTimeType;
            }

            public void setActivityType(int activityType) {
                this.activityType = activityType;
            }

            public void setAutoSend(int autoSend) {
                this.autoSend = autoSend;
            }

            public void setConnectActivityId(int connectActivityId) {
                this.connectActivityId = connectActivityId;
            }

            public void setOrtherSendType(String ortherSendType) {
                this.ortherSendType = ortherSendType;
            }

            public void setSendTime(String sendTime) {
                this.sendTime = sendTime;
            }

            public void setSendType(int sendType) {
                this.sendType = sendType;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * One reward tier: the award text and title, a chargeLimit threshold, the award choices
         * and the received awards.
         */
        public static class ContentDataListBean {

            public String award;
            public String awardTitle;
            /**
             * chargeLimit and chargeMoney in BaseDataBean are both ints, but no comparison between
             * them is made in this file.
             */
            public int chargeLimit;
            /**
             * choiceNum is stored apart from choiceAward, so nothing here keeps it at or below the
             * list size.
             */
            public int choiceNum;
            public int receiveAwardId;
            public int welfareContentId;
            /**
             * Typed List<?>, so its element type is unknown: callers can read elements only as
             * Object and can add nothing but null.
             */
            public List<?> receiveAward;
            /**
             * Unlike receiveAward, this list is typed, so each choice reads as a String.
             */
            public List<String> choiceAward;

            public String getAward() {
                return award;
            }

            public String getAwardTitle() {
                return awardTitle;
            }

            public int getChargeLimit() {
                return chargeLimit;
            }

            public List<String> getChoiceAward() {
                return choiceAward;
            }

            public int getChoiceNum() {
                return choiceNum;
            }

            public List<?> getReceiveAward() {
                return receiveAward;
            }

            public int getReceiveAwardId() {
                return receiveAwardId;
            }

            public int getWelfareContentId() {
                return welfareContentId;
            }

            public void setAward(String award) {
                this.award = award;
            }

            public void setAwardTitle(String awardTitle) {
                this.awardTitle = awardTitle;
            }

            public void setChargeLimit(int chargeLimit) {
                this.chargeLimit = chargeLimit;
            }

            public void setChoiceAward(List<String> choiceAward) {
                this.choiceAward = choiceAward;
            }

            public void setChoiceNum(int choiceNum) {
                this.choiceNum = choiceNum;
            }

            /**
             * Accepts a list of any element type, since the wildcard parameter matches every List.
             */
            public void setReceiveAward(List<?> receiveAward) {
                this.receiveAward = receiveAward;
            }

            public void setReceiveAwardId(int receiveAwardId) {
                this.receiveAwardId = receiveAwardId;
            }

            public void setWelfareContentId(int welfareContentId) {
                this.welfareContentId = welfareContentId;
            }
        }

        /**
         * One status entry: an int code with its display text.
         */
        public static class StatusDataBean {

            public int status;
            public String statusMsg;

            public int getStatus() {
                return status;
            }

            public String getStatusMsg() {
                return statusMsg;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStatusMsg(String statusMsg) {
                this.statusMsg = statusMsg;
            }
        }
    }
}
