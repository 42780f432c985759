/*
 * Holds one data object made of a single featured item plus banner, template and icon lists, each
 * a public field with plain getters and setters. RecomTopResult extends PopupResult and nests
 * every item type it uses, so a caller receives one object and walks its lists. No method here
 * checks, copies or defaults anything: unset object and list fields stay null, and numeric fields
 * stay zero. SubjectListBean is the one type that can also be written to and rebuilt from an
 * Android Parcel, and its read and write orders must stay in step.
 */
package com.dalsalor.yiyuan.bean.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalsalor.common.db.entity.DownloadEntity;

import app.net.model.PopupResult;

import java.util.List;

/**
 * A container only: every list field may be null when absent, and each getter hands back the
 * stored list itself, so a change a caller makes to it is seen by every other holder of this
 * object.
 */
public class RecomTopResult extends PopupResult{

    /**
     * The single featured entry: one object rather than a list, and null until set.
     */
    public KeygameVoBean keygameVo;
    public List<BannerListBean> bannerList;
    public List<TemplateListBean> templateList;

    /**
     * This field is read and written through getSubjectList and setSubjectList, so the accessor
     * name and the field name differ; code that matches members by name sees homeIconsNew through
     * the field and subjectList through the accessors.
     */
    public List<SubjectListBean> homeIconsNew;

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public KeygameVoBean getKeygameVo() {
        return keygameVo;
    }

    public List<SubjectListBean> getSubjectList() {
        return homeIconsNew;
    }

    public List<TemplateListBean> getTemplateList() {
        return templateList;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public void setKeygameVo(KeygameVoBean keygameVo) {
        this.keygameVo = keygameVo;
    }

    public void setSubjectList(List<SubjectListBean> homeIconsNew) {
        this.homeIconsNew = homeIconsNew;
    }

    public void setTemplateList(List<TemplateListBean> templateList) {
        this.templateList = templateList;
    }

    /**
     * The featured item type. It inherits from DownloadEntity, so whatever state that base class
     * keeps travels with these display fields. Several accessors rename their field: getGameicon
     * and setGameicon use gameIcon, and getActivityTagList and setActivityTagList use gameTagList.
     */
    public static class KeygameVoBean extends DownloadEntity{

        public String title;
        public String shortdesc;
        public String jumpurl;
        public String images;
        /**
         * This nested object is null when not supplied, so callers must check it before reading
         * fields such as gameDownUrl.
         */
        public GameDownObjBean gameDownObj;
        public String gameIcon;
        /**
         * An int code with no allowed values defined here; it reads as 0 when never set, like
         * every int field in this class.
         */
        public int subjectType;
        public List<String> tagList;
        public String onlineInfo;
        public int onlineStatus;

        /**
         * isBtGame : 是否是bt游戏
         */
        public int isBtGame;
        /**
         * Stored as a double that defaults to 0.0; no range check or rounding is applied here.
         */
        public double discount;

        /**
         * The element type is KeygameVoBean.ActivityTagListBean. That is a different class from
         * BannerListBean.ActivityTagListBean despite the identical shape, so a list of one cannot
         * be assigned to a field of the other.
         */
        public List<ActivityTagListBean> gameTagList;


        public int linkType;

        public String tagName;

        /**
         * openServerTimeStr : 开服时间
         */

        public String openServerTimeStr;


        /**
         * A plain int whose meaning is not defined here; it is independent of openServerTimeStr,
         * and setting one does not touch the other.
         */
        public int openServerFirst;


        public String getTitle() {
            return title;
        }

        public String getShortdesc() {
            return shortdesc;
        }

        public String getJumpurl() {
            return jumpurl;
        }

        public String getImages() {
            return images;
        }

        public GameDownObjBean getGameDownObj() {
            return gameDownObj;
        }

        public String getGameicon() {
            return gameIcon;
        }

        public int getSubjectType() {
            return subjectType;
        }


        public int getOpenServerFirst() {
            return openServerFirst;
        }

        public void setOpenServerFirst(int openServerFirst) {
            this.openServerFirst = openServerFirst;
        }

        public String getOpenServerTimeStr() {
            return openServerTimeStr;
        }

        public void setOpenServerTimeStr(String openServerTimeStr) {
            this.openServerTimeStr = openServerTimeStr;
        }

        public int getLinkType() {
            return linkType;
        }

        public void setLinkType(int linkType) {
            this.linkType = linkType;
        }

        public List<String> getTagList() {
            return tagList;
        }

        public String getOnlineInfo() {
            return onlineInfo;
        }

        public int getOnlineStatus() {
            return onlineStatus;
        }

        public void setOnlineInfo(String onlineInfo) {
            this.onlineInfo = onlineInfo;
        }

        public void setOnlineStatus(int onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        public void setTagList(List<String> tagList) {
            this.tagList = tagList;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public int getIsBtGame() {
            return isBtGame;
        }

        public void setIsBtGame(int isBtGame) {
            this.isBtGame = isBtGame;
        }

        public double getDiscount() {
            return discount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }


        public List<ActivityTagListBean> getActivityTagList() {
            return gameTagList;
        }

        public void setActivityTagList(List<ActivityTagListBean> gameTagList) {
            this.gameTagList = gameTagList;
        }

        public void setGameicon(String gameIcon) {
            this.gameIcon = gameIcon;
        }
        /** 游戏标签*/
        public static class ActivityTagListBean {

            /**
             * These fields are reached through the renamed accessors getActivityTagName and
             * getActivityTagType, or directly because they are public.
             */
            public String name;
            public int type;

            public String getActivityTagName() {
                return name;
            }

            public void setActivityTagName(String name) {
                this.name = name;
            }

            public int getActivityTagType() {
                return type;
            }

            public void setActivityTagType(int type) {
                this.type = type;
            }
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setShortdesc(String shortdesc) {
            this.shortdesc = shortdesc;
        }

        public void setJumpurl(String jumpurl) {
            this.jumpurl = jumpurl;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public void setGameDownObj(GameDownObjBean gameDownObj) {
            this.gameDownObj = gameDownObj;
        }



        public void setSubjectType(int subjectType) {
            this.subjectType = subjectType;
        }

        /**
         * Only the featured item carries this object; banner entries have no equivalent. Every int
         * field defaults to 0 and every String to null.
         */
        public static class GameDownObjBean {

            public int gameType;
            public String pfgamename;
            public String platformicon;
            public String gameDownUrl;
            public int showState;
            public int platformId;
            public int pfgameId;
            public String platformname;

            public int getGameType() {
                return gameType;
            }

            public String getPfgamename() {
                return pfgamename;
            }

            public String getPlatformicon() {
                return platformicon;
            }

            public String getGameDownUrl() {
                return gameDownUrl;
            }

            public int getShowState() {
                return showState;
            }

            public int getPlatformId() {
                return platformId;
            }

            public int getPfgameId() {
                return pfgameId;
            }

            public String getPlatformname() {
                return platformname;
            }

            public void setGameType(int gameType) {
                this.gameType = gameType;
            }

            public void setPfgamename(String pfgamename) {
                this.pfgamename = pfgamename;
            }

            public void setPlatformicon(String platformicon) {
                this.platformicon = platformicon;
            }

            public void setGameDownUrl(String gameDownUrl) {
                this.gameDownUrl = gameDownUrl;
            }

            public void setShowState(int showState) {
                this.showState = showState;
            }

            public void setPlatformId(int platformId) {
                this.platformId = platformId;
            }

            public void setPfgameId(int pfgameId) {
                this.pfgameId = pfgameId;
            }

            public void setPlatformname(String platformname) {
                this.platformname = platformname;
            }
        }
    }

    /**
     * One banner row. It repeats many of KeygameVoBean's fields but is a separate class with no
     * shared base, so a field added to one does not appear in the other.
     */
    public static class BannerListBean {

        public String images;
        public String jumpurl;
        /**
         * An int rather than a boolean; nothing here restricts it to 0 or 1.
         */
        public int showTitle;
        public int linkType;
        public String gameIcon;
        public String gameName;

        public String desc;

        public String shortdesc;

        public String title;
        public String score;
        public int type;
        /**
         * id and classifygameId are separate ints that both default to 0, so a value of 0 cannot
         * be told apart from an unset one.
         */
        public int id;
        public int subjectType;

        /**
         * classifygameId : 录入游戏信息对应id
         */
        public int classifygameId;

        /**
         * isBtGame : 是否是bt游戏
         */
        public int isBtGame;
        public double discount;

        /**
         * Holds BannerListBean.ActivityTagListBean items and is exposed under the name
         * activityTagList.
         */
        public List<ActivityTagListBean> gameTagList;

        public List<String> tagList;
        public String onlineInfo;
        public int onlineStatus;
        public String tagName;


        /**
         * openServerTimeStr : 开服时间
         */

        public String openServerTimeStr;

        /**
         * isFirstServer and openServerFirst are two independent ints with their own accessors;
         * setting one does not change the other.
         */
        public int isFirstServer;


        public int openServerFirst;

        public String getShortdesc() {
            return shortdesc;
        }

        public void setShortdesc(String shortdesc) {
            this.shortdesc = shortdesc;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getImages() {
            return images;
        }

        /**
         * getJumpurl and getJumpUrl both return jumpurl, so either spelling reads the same value.
         */
        public String getJumpurl() {
            return jumpurl;
        }

        public String getJumpUrl() {
            return jumpurl;
        }

        public int getOpenServerFirst() {
            return openServerFirst;
        }

        public void setOpenServerFirst(int openServerFirst) {
            this.openServerFirst = openServerFirst;
        }

        public int getLinkType() {
            return linkType;
        }

        public int getShowTitle() {
            return showTitle;
        }

        /**
         * Spelled getGameicon while the field is gameIcon; getGamename below likewise returns
         * gameName.
         */
        public String getGameicon() {
            return gameIcon;
        }

        public String getGamename() {
            return gameName;
        }

        public String getScore() {
            return score;
        }

        public int getType() {
            return type;
        }

        public int getId() {
            return id;
        }

        public int getSubjectType() {
            return subjectType;
        }

        public String getOpenServerTimeStr() {
            return openServerTimeStr;
        }

        public void setOpenServerTimeStr(String openServerTimeStr) {
            this.openServerTimeStr = openServerTimeStr;
        }

        public int getIsFirstServer() {
            return isFirstServer;
        }

        public void setIsFirstServer(int isFirstServer) {
            this.isFirstServer = isFirstServer;
        }

        public void setImages(String images) {
            this.images = images;
        }

        /**
         * setJumpurl and setJumpUrl both write the one jumpurl field, so if both are called the
         * later call wins: setJumpurl(a) followed by setJumpUrl(b) leaves b.
         */
        public void setJumpurl(String jumpurl) {
            this.jumpurl = jumpurl;
        }

        public void setJumpUrl(String jumpurl) {
            this.jumpurl = jumpurl;
        }

        public void setLinkType(int linkType) {
            this.linkType = linkType;
        }



        public void setShowTitle(int showTitle) {
            this.showTitle = showTitle;
        }

        public void setGameicon(String gameIcon) {
            this.gameIcon = gameIcon;
        }

        public void setGamename(String gameName) {
            this.gameName = gameName;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSubjectType(int subjectType) {
            this.subjectType = subjectType;
        }


        public int getClassifygameId() {
            return classifygameId;
        }

        public void setClassifygameId(int classifygameId) {
            this.classifygameId = classifygameId;
        }

        public List<String> getTagList() {
            return tagList;
        }

        public String getOnlineInfo() {
            return onlineInfo;
        }

        public int getOnlineStatus() {
            return onlineStatus;
        }

        public void setOnlineInfo(String onlineInfo) {
            this.onlineInfo = onlineInfo;
        }

        public void setOnlineStatus(int onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        public void setTagList(List<String> tagList) {
            this.tagList = tagList;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public int getIsBtGame() {
            return isBtGame;
        }

        public void setIsBtGame(int isBtGame) {
            this.isBtGame = isBtGame;
        }

        public double getDiscount() {
            return discount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }


        /**
         * Returns the gameTagList field under the name activityTagList. The list itself is
         * returned, not a copy.
         */
        public List<ActivityTagListBean> getActivityTagList() {
            return gameTagList;
        }

        public void setActivityTagList(List<ActivityTagListBean> gameTagList) {
            this.gameTagList = gameTagList;
        }
        /** 游戏标签*/
        public static class ActivityTagListBean {

            public String name;
            public int type;

            public String getActivityTagName() {
                return name;
            }

            public void setActivityTagName(String name) {
                this.name = name;
            }

            public int getActivityTagType() {
                return type;
            }

            public void setActivityTagType(int type) {
                this.type = type;
            }
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Unlike the other item types, linkType and id are Strings here, so comparing them with the
     * int linkType or id of the other beans needs a conversion.
     */
    public static class TemplateListBean {

        public String jumpurl;
        public String linkType;
        public String name;
        /**
         * A String id, null when unset, where BannerListBean and SubjectListBean use an int that
         * defaults to 0.
         */
        public String id;

        public String getJumpurl() {
            return jumpurl;
        }

        public String getLinkType() {
            return linkType;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public void setJumpurl(String jumpurl) {
            this.jumpurl = jumpurl;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * An icon entry that can be flattened into an Android Parcel and rebuilt from one. The Parcel
     * constructor is its only declared constructor, so Java code that creates one must supply a
     * Parcel.
     */
    public static class SubjectListBean implements Parcelable {

        public int id;
        public String images;
        public String jumpurl;
        public int linkType;
        public String remark;
        public int subjectType;
        public String tagName;
        public String title;

        /**
         * Reads the fields in exactly the order writeToParcel writes them: int, String, String,
         * int, String, int, String, String. A Parcel carries no field names, so swapping two
         * reads, or adding a field on only one side, shifts every later value. For example,
         * reading linkType before jumpurl would take an int from where a String was written.
         */
        public SubjectListBean(Parcel in) {
            id = in.readInt();
            images = in.readString();
            jumpurl = in.readString();
            linkType = in.readInt();
            remark = in.readString();
            subjectType = in.readInt();
            tagName = in.readString();
            title = in.readString();
        }

        /**
         * Android's Parcelable mechanism looks up this static field by the name CREATOR to rebuild
         * instances; createFromParcel passes the work to the Parcel constructor.
         */
        public static final Creator<SubjectListBean> CREATOR = new Creator<SubjectListBean>() {
            @Override
            public SubjectListBean createFromParcel(Parcel in) {
                return new SubjectListBean(in);
            }

            @Override
            public SubjectListBean[] newArray(int size) {
                return new SubjectListBean[size];
            }
        };

        public int getId() {
            return id;
        }

        public String getImages() {
            return images;
        }

        public String getJumpurl() {
            return jumpurl;
        }

        public int getLinkType() {
            return linkType;
        }

        public String getRemark() {
            return remark;
        }

        public int getSubjectType() {
            return subjectType;
        }

        public String getTagName() {
            return tagName;
        }

        public String getTitle() {
            return title;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public void setJumpurl(String jumpurl) {
            this.jumpurl = jumpurl;
        }

        public void setLinkType(int linkType) {
            this.linkType = linkType;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSubjectType(int subjectType) {
            this.subjectType = subjectType;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * 0 means the parcel holds no file descriptors, which matches the code, since only ints
         * and Strings are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The flags argument is ignored, and the same eight values are written every time. Null
         * Strings are included: writeString accepts them and readString returns them as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(images);
            dest.writeString(jumpurl);
            dest.writeInt(linkType);
            dest.writeString(remark);
            dest.writeInt(subjectType);
            dest.writeString(tagName);
            dest.writeString(title);
        }
    }


}
