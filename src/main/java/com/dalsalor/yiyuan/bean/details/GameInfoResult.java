/*
 * Describes one game as a response type: GameInfoResult inherits from PopupResult and wraps a
 * single DataBean. That DataBean carries the game's text, media lists, counts and int flags, plus
 * nested lists of tag, speed-app, chart and VIP-level beans. The classes hold data only: getters
 * return fields as they are and setters overwrite them, with no validation or copying. Every field
 * is public, and several have a getter but no setter, so writes to those fields go through direct
 * assignment.
 */
package com.dalsalor.yiyuan.bean.details;

import com.dalsalor.yiyuan.bean.chart.EnterChartBean;

import app.net.model.PopupResult;

import java.util.ArrayList;
import java.util.List;

public class GameInfoResult extends PopupResult {

    /**
     * Null until set, so callers reading nested fields must check it first.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be built without an outer GameInfoResult. Unset numeric
     * fields read as zero and unset object fields as null.
     */
    public static class DataBean {

        public String adImg;
        public String adJumpurl;
        public int adLinkType;
        public String communityJumpurl;
        public String communityName;
        public int communityShow;
        /**
         * Set independently of any coupon list; nothing here ties it to the size of
         * CouponListResult.dataList, so the two can disagree.
         */
        public int couponCount;
        public String desc;
        public String downloadUrl;
        public String exMaxWelfare;
        public String exchangeGameId;
        public int follow;
        public String gameIcon;
        public String gameName;
        /**
         * A double, unlike the float score used for games inside GameTopicBean, so values moved
         * from here into that field may lose precision.
         */
        public double gameScore;
        /**
         * Typed as List, while imglist and speedApps are ArrayList, so any List implementation can
         * be stored here.
         */
        public List<GameTagListBean> gameTagList;
        public int giftCount;
        /**
         * Explicitly starts at 0, the same value an int field would get anyway. It keeps that
         * value until setGiftOpenType or a direct write changes it.
         */
        public int giftOpenType = 0;//礼包展示类型
        /**
         * Unlike the other String fields, which start as null, this one starts as a non-null
         * string, so reading it before any assignment does not yield null.
         */
        public String giftTips = "";//礼包领取提示
        public int haveExchangeGame;
        public String headerColor;
        public String headerImg;
        public String imToast;
        /**
         * Declared as ArrayList rather than List, so anything assigned here must be an ArrayList
         * or a subclass of it.
         */
        public ArrayList<String> imglist;
        public int imglistType;
        /**
         * Kept as a plain string; nothing here checks its length or format.
         */
        public String md5code;
        public String openServerTimeStr;
        /**
         * The only long field in this class, so it can hold values beyond the int range that
         * createTime and endTime elsewhere in this package are limited to.
         */
        public long openTime;
        public int oseaAndroid;
        public String packageName;
        public int playersNum;
        public String rebate;
        public int rebateCount;
        public String remark;
        /**
         * reserve has both accessors, while reserveStatus next to it has only a getter.
         */
        public int reserve;
        public int reserveStatus;
        public String shareUrl;
        public String shortdesc;
        public int showType;
        public String size;
        /**
         * Has a getter but no setter, so it is written only by assigning the public field
         * directly.
         */
        public ArrayList<SpeedAppBean> speedApps;
        public int status;
        public List<String> tagList;
        /**
         * Elements are EnterChartBean.DataList from the chart package, so changes to that class
         * alter what this list carries.
         */
        public ArrayList<EnterChartBean.DataList> tids;
        public String title;
        public int type;
        public String version;
        public String versionDesc;
        public String video;
        public String videoPicture;
        /**
         * Elements are this class's own VipListBean. It is distinct from
         * NewVipBean.DataBean.VipListBean, which has money fields instead of a condition.
         */
        public List<VipListBean> vipList;
        public String welfareContent;
        public String welfareName;

        public String getAdImg() {
            return adImg;
        }

        public String getAdJumpurl() {
            return adJumpurl;
        }

        public int getAdLinkType() {
            return adLinkType;
        }

        public String getCommunityJumpurl() {
            return communityJumpurl;
        }

        public String getCommunityName() {
            return communityName;
        }

        public int getCommunityShow() {
            return communityShow;
        }

        public int getCouponCount() {
            return couponCount;
        }

        public String getDesc() {
            return desc;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getExMaxWelfare() {
            return exMaxWelfare;
        }

        public String getExchangeGameId() {
            return exchangeGameId;
        }

        public int getFollow() {
            return follow;
        }

        public String getGameIcon() {
            return gameIcon;
        }

        public String getGameName() {
            return gameName;
        }

        public double getGameScore() {
            return gameScore;
        }

        public List<GameTagListBean> getGameTagList() {
            return gameTagList;
        }

        public int getGiftCount() {
            return giftCount;
        }

        public int getGiftOpenType() {
            return giftOpenType;
        }

        public String getGiftTips() {
            return giftTips;
        }

        public int getHaveExchangeGame() {
            return haveExchangeGame;
        }

        public String getHeaderColor() {
            return headerColor;
        }

        public String getHeaderImg() {
            return headerImg;
        }

        public String getImToast() {
            return imToast;
        }

        /**
         * Returns the same list object that is stored, so edits made by a caller change this bean.
         */
        public ArrayList<String> getImglist() {
            return imglist;
        }

        public int getImglistType() {
            return imglistType;
        }

        public String getMd5code() {
            return md5code;
        }

        public String getOpenServerTimeStr() {
            return openServerTimeStr;
        }

        public long getOpenTime() {
            return openTime;
        }

        public int getOseaAndroid() {
            return oseaAndroid;
        }

        public String getPackageName() {
            return packageName;
        }

        public int getPlayersNum() {
            return playersNum;
        }

        public String getRebate() {
            return rebate;
        }

        public int getRebateCount() {
            return rebateCount;
        }

        public String getRemark() {
            return remark;
        }

        public int getReserve() {
            return reserve;
        }

        public int getReserveStatus() {
            return reserveStatus;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getShortdesc() {
            return shortdesc;
        }

        public int getShowType() {
            return showType;
        }

        public String getSize() {
            return size;
        }

        public ArrayList<SpeedAppBean> getSpeedApps() {
            return speedApps;
        }

        public int getStatus() {
            return status;
        }

        public List<String> getTagList() {
            return tagList;
        }

        public ArrayList<EnterChartBean.DataList> getTids() {
            return tids;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getVersion() {
            return version;
        }

        public String getVersionDesc() {
            return versionDesc;
        }

        public String getVideo() {
            return video;
        }

        public String getVideoPicture() {
            return videoPicture;
        }

        public List<VipListBean> getVipList() {
            return vipList;
        }

        public String getWelfareContent() {
            return welfareContent;
        }

        public String getWelfareName() {
            return welfareName;
        }

        /**
         * The setters begin here and cover only part of the fields. For adImg, the community
         * fields, headerColor, headerImg and others above, assignment has to go through the public
         * field.
         */
        public void setCouponCount(int couponCount) {
            this.couponCount = couponCount;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public void setFollow(int follow) {
            this.follow = follow;
        }

        public void setGameIcon(String gameIcon) {
            this.gameIcon = gameIcon;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public void setGameScore(double gameScore) {
            this.gameScore = gameScore;
        }

        public void setGameTagList(List<GameTagListBean> gameTagList) {
            this.gameTagList = gameTagList;
        }

        public void setGiftCount(int giftCount) {
            this.giftCount = giftCount;
        }

        public void setGiftOpenType(int giftOpenType) {
            this.giftOpenType = giftOpenType;
        }

        public void setGiftTips(String giftTips) {
            this.giftTips = giftTips;
        }

        /**
         * Accepts null, after which getImglist returns null.
         */
        public void setImglist(ArrayList<String> imglist) {
            this.imglist = imglist;
        }

        public void setImglistType(int imglistType) {
            this.imglistType = imglistType;
        }

        public void setMd5code(String md5code) {
            this.md5code = md5code;
        }

        public void setOpenServerTimeStr(String openServerTimeStr) {
            this.openServerTimeStr = openServerTimeStr;
        }

        public void setOseaAndroid(int oseaAndroid) {
            this.oseaAndroid = oseaAndroid;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setPlayersNum(int playersNum) {
            this.playersNum = playersNum;
        }

        public void setRebate(String rebate) {
            this.rebate = rebate;
        }

        public void setRebateCount(int rebateCount) {
            this.rebateCount = rebateCount;
        }

        public void setReserve(int reserve) {
            this.reserve = reserve;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public void setShortdesc(String shortdesc) {
            this.shortdesc = shortdesc;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setTagList(List<String> tagList) {
            this.tagList = tagList;
        }

        /**
         * Stores the given list reference without copying, so the caller and this bean share it.
         */
        public void setTids(ArrayList<EnterChartBean.DataList> tids) {
            this.tids = tids;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setVersionDesc(String versionDesc) {
            this.versionDesc = versionDesc;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public void setVideoPicture(String videoPicture) {
            this.videoPicture = videoPicture;
        }

        public void setVipList(List<VipListBean> vipList) {
            this.vipList = vipList;
        }

        public void setWelfareContent(String welfareContent) {
            this.welfareContent = welfareContent;
        }

        public void setWelfareName(String welfareName) {
            this.welfareName = welfareName;
        }

        /**
         * Has the same shape as GameTopicBean's innermost GameTagListBean, but the two are
         * separate types, so one cannot be assigned where the other is expected.
         */
        public static class GameTagListBean {
            public String name;
            public int type;

            public String getName() {
                return name;
            }

            public int getType() {
                return type;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * Only condition has a setter; level is read through getLevel and written by direct field
         * access.
         */
        public static class VipListBean {
            public String condition;
            public String level;

            public String getCondition() {
                return condition;
            }

            public String getLevel() {
                return level;
            }

            public void setCondition(String condition) {
                this.condition = condition;
            }
        }
    }
}
