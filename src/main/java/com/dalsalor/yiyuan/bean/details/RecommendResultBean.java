/*
 * Holds one result record as public fields with matching getters and setters, and nests the four
 * static types its fields point to: lists of CardGameListBean, CardSubjectListBean and
 * DisGameListBean, and a single SingleGameVoBean. No method computes, checks or copies anything.
 * Each getter returns the field as stored and each setter overwrites it, so direct field access
 * and accessor calls see the same state. GameTagListBean, nested in CardGameListBean, is shared by
 * SingleGameVoBean for its tag list, while VoucherBean appears only under CardGameListBean.
 */
package com.dalsalor.yiyuan.bean.details;

import java.util.List;

/**
 * All fields are public and not final, so any holder of an instance can change them without the
 * setters; a new instance has null for every reference field and 0 for every number.
 */
public class RecommendResultBean {
    /**
     * The three list fields stay null until assigned, so callers must check for null as well as
     * for an empty list before iterating.
     */
    public List<CardGameListBean> cardGameList;
    public List<CardSubjectListBean> cardSubjectList;
    public String descbe;
    public List<DisGameListBean> disGameList;
    public String jumpurl;
    /**
     * keyId, linkType and subjectType are ints with no range checks; their setters take any value,
     * negatives included.
     */
    public int keyId;
    public int linkType;
    public String pic;
    /**
     * showDown and showTitle are plain ints; nothing in this class limits them to particular
     * values, so their meaning rests with the code that reads them.
     */
    public int showDown;
    public int showTitle;
    /**
     * Unlike the list fields, this holds at most one nested record; it is null until set.
     */
    public SingleGameVoBean singleGameVo;
    public int subjectType;
    /**
     * surplusTime is the only long in the class; the voucher time fields below are int, so copying
     * this value into one of them would need a narrowing cast.
     */
    public long surplusTime;
    public String tagName;
    public String title;
    /**
     * This type is independent of the type fields in the nested classes; they share a name but
     * hold separate values.
     */
    public int type;
    public String videoPath;

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this bean's list.
     */
    public List<CardGameListBean> getCardGameList() {
        return cardGameList;
    }

    /**
     * Stores the given reference as is, null included; a later change the caller makes to that
     * list shows up through the getter.
     */
    public void setCardGameList(List<CardGameListBean> cardGameList) {
        this.cardGameList = cardGameList;
    }

    public List<CardSubjectListBean> getCardSubjectList() {
        return cardSubjectList;
    }

    public void setCardSubjectList(List<CardSubjectListBean> cardSubjectList) {
        this.cardSubjectList = cardSubjectList;
    }

    public String getDescbe() {
        return descbe;
    }

    public void setDescbe(String descbe) {
        this.descbe = descbe;
    }

    public List<DisGameListBean> getDisGameList() {
        return disGameList;
    }

    public void setDisGameList(List<DisGameListBean> disGameList) {
        this.disGameList = disGameList;
    }

    public String getJumpurl() {
        return jumpurl;
    }

    public void setJumpurl(String jumpurl) {
        this.jumpurl = jumpurl;
    }

    public int getKeyId() {
        return keyId;
    }

    public void setKeyId(int keyId) {
        this.keyId = keyId;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getShowDown() {
        return showDown;
    }

    public void setShowDown(int showDown) {
        this.showDown = showDown;
    }

    public int getShowTitle() {
        return showTitle;
    }

    public void setShowTitle(int showTitle) {
        this.showTitle = showTitle;
    }

    public SingleGameVoBean getSingleGameVo() {
        return singleGameVo;
    }

    /**
     * Replaces the nested record reference; passing null clears it.
     */
    public void setSingleGameVo(SingleGameVoBean singleGameVo) {
        this.singleGameVo = singleGameVo;
    }

    public int getSubjectType() {
        return subjectType;
    }

    public void setSubjectType(int subjectType) {
        this.subjectType = subjectType;
    }

    /**
     * Returns the long as stored; nothing here counts it down or compares it with the clock.
     */
    public long getSurplusTime() {
        return surplusTime;
    }

    public void setSurplusTime(long surplusTime) {
        this.surplusTime = surplusTime;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    /**
     * Static nested, so it can be created without a RecommendResultBean instance. It carries the
     * game fields of SingleGameVoBean plus card, video and voucher fields, with no shared
     * supertype, so a field added to one class is not added to the other.
     */
    public static class CardGameListBean {
        /**
         * These three are the only fields here with explicit initializers. The 0 values match the
         * int default, but cardName starts as an empty string rather than null, unlike every other
         * String field in this file.
         */
        public String cardName = "";
        public int cardId = 0;
        public int cardType = 0;
        public int categoryid;
        public int gameId;
        public String gameName;
        public String gameIcon;
        public String gameDownUrl;
        /**
         * score is a float, so values such as 0.1 are stored approximately; compare with a
         * tolerance rather than with ==.
         */
        public float score;
        public String categoryName;
        public String exchange;
        public String vipTag;
        public int openServerFirst;
        public int isBtGame;
        public String openServerTimeStr;
        public int onlineStatus;
        public String video;
        public String videoPicture;
        public String shortdesc;
        /**
         * This list is read and written by getActivityTagList and setActivityTagList, and there is
         * no getGameTagList method, so code that goes by accessor names sees a property called
         * activityTagList.
         */
        public List<GameTagListBean> gameTagList;
        /**
         * tagList holds plain strings, separate from the typed entries in gameTagList; nothing
         * keeps the two lists in step.
         */
        public List<String> tagList;
        /**
         * voucherList is null until set, like the other lists.
         */
        public List<VoucherBean> voucherList;

        public int getCardId() {
            return cardId;
        }

        public void setCardId(int cardId) {
            this.cardId = cardId;
        }

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public int getCardType() {
            return cardType;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }

        public int getCategoryid() {
            return categoryid;
        }

        public void setCategoryid(int categoryid) {
            this.categoryid = categoryid;
        }

        public int getGameId() {
            return gameId;
        }

        public void setGameId(int gameId) {
            this.gameId = gameId;
        }

        public String getGameName() {
            return gameName;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public String getGameIcon() {
            return gameIcon;
        }

        public void setGameIcon(String gameIcon) {
            this.gameIcon = gameIcon;
        }

        public String getGameDownUrl() {
            return gameDownUrl;
        }

        public void setGameDownUrl(String gameDownUrl) {
            this.gameDownUrl = gameDownUrl;
        }

        /**
         * Returns the float as stored, with no rounding or clamping.
         */
        public float getScore() {
            return score;
        }

        public void setScore(float score) {
            this.score = score;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getExchange() {
            return exchange;
        }

        public void setExchange(String exchange) {
            this.exchange = exchange;
        }

        public String getVipTag() {
            return vipTag;
        }

        public void setVipTag(String vipTag) {
            this.vipTag = vipTag;
        }

        public int getOpenServerFirst() {
            return openServerFirst;
        }

        public void setOpenServerFirst(int openServerFirst) {
            this.openServerFirst = openServerFirst;
        }

        public int getIsBtGame() {
            return isBtGame;
        }

        public void setIsBtGame(int isBtGame) {
            this.isBtGame = isBtGame;
        }

        public String getOpenServerTimeStr() {
            return openServerTimeStr;
        }

        public void setOpenServerTimeStr(String openServerTimeStr) {
            this.openServerTimeStr = openServerTimeStr;
        }

        public int getOnlineStatus() {
            return onlineStatus;
        }

        public void setOnlineStatus(int onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getVideoPicture() {
            return videoPicture;
        }

        public void setVideoPicture(String videoPicture) {
            this.videoPicture = videoPicture;
        }

        public String getShortdesc() {
            return shortdesc;
        }

        public void setShortdesc(String shortdesc) {
            this.shortdesc = shortdesc;
        }

        /**
         * Returns the gameTagList field despite its name; the pair shares the same reference and
         * makes no copy.
         */
        public List<GameTagListBean> getActivityTagList() {
            return gameTagList;
        }

        public void setActivityTagList(List<GameTagListBean> gameTagList) {
            this.gameTagList = gameTagList;
        }

        public List<String> getTagList() {
            return tagList;
        }

        public void setTagList(List<String> tagList) {
            this.tagList = tagList;
        }

        public List<VoucherBean> getVoucherList() {
            return voucherList;
        }

        public void setVoucherList(List<VoucherBean> voucherList) {
            this.voucherList = voucherList;
        }

        /**
         * Each entry pairs an int type with a name. SingleGameVoBean reuses this class through
         * CardGameListBean.GameTagListBean, so changing it affects both game records.
         */
        public static class GameTagListBean {
            public int type;
            public String name;

            /**
             * The accessors are named ActivityTagType and ActivityTagName, but they read and write
             * the fields type and name.
             */
            public int getActivityTagType() {
                return type;
            }

            public void setActivityTagType(int type) {
                this.type = type;
            }

            public String getActivityTagName() {
                return name;
            }

            public void setActivityTagName(String name) {
                this.name = name;
            }
        }

        /**
         * Flat holder of voucher data with int amounts and int time fields. Nothing here relates
         * minusMoney to arriveMoney or startTime to endTime, so any ordering between them is up to
         * the producer of the data.
         */
        public static class VoucherBean {
            public int minusMoney;
            public String arriveMoneyTxt;
            public int id;
            public String name;
            public String gameName;
            /**
             * The field is named getTime, which is why its accessors come out as getGetTime and
             * setGetTime.
             */
            public int getTime;
            public String ext;
            public int surplus;
            public int currentStatus;
            public int type;
            public int classify;
            /**
             * endTime, relativeTime and startTime are int, with no unit fixed by this class.
             */
            public int endTime;
            public int relativeTime;
            /**
             * available is an int, not a boolean, so any value can be stored; this class does not
             * define which values count as available.
             */
            public int available;
            public int startTime;
            public int voucherId;
            public int timeType;
            public int arriveMoney;
            /**
             * Declared with a wildcard, so elements read back as Object and the compiler rejects
             * adding anything but null through this reference; callers must cast each element.
             */
            public List<?> excludeGameNames;

            /**
             * Voucher accessors are plain field reads and writes: setMinusMoney(5) followed by
             * getMinusMoney() returns 5, and nothing updates arriveMoneyTxt to match.
             */
            public int getMinusMoney() {
                return minusMoney;
            }

            public void setMinusMoney(int minusMoney) {
                this.minusMoney = minusMoney;
            }

            public String getArriveMoneyTxt() {
                return arriveMoneyTxt;
            }

            public void setArriveMoneyTxt(String arriveMoneyTxt) {
                this.arriveMoneyTxt = arriveMoneyTxt;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getGameName() {
                return gameName;
            }

            public void setGameName(String gameName) {
                this.gameName = gameName;
            }

            public int getGetTime() {
                return getTime;
            }

            public void setGetTime(int getTime) {
                this.getTime = getTime;
            }

            public String getExt() {
                return ext;
            }

            public void setExt(String ext) {
                this.ext = ext;
            }

            public int getSurplus() {
                return surplus;
            }

            public void setSurplus(int surplus) {
                this.surplus = surplus;
            }

            public int getCurrentStatus() {
                return currentStatus;
            }

            public void setCurrentStatus(int currentStatus) {
                this.currentStatus = currentStatus;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getClassify() {
                return classify;
            }

            public void setClassify(int classify) {
                this.classify = classify;
            }

            public int getEndTime() {
                return endTime;
            }

            public void setEndTime(int endTime) {
                this.endTime = endTime;
            }

            public int getRelativeTime() {
                return relativeTime;
            }

            public void setRelativeTime(int relativeTime) {
                this.relativeTime = relativeTime;
            }

            public int getAvailable() {
                return available;
            }

            public void setAvailable(int available) {
                this.available = available;
            }

            public int getStartTime() {
                return startTime;
            }

            public void setStartTime(int startTime) {
                this.startTime = startTime;
            }

            public int getVoucherId() {
                return voucherId;
            }

            public void setVoucherId(int voucherId) {
                this.voucherId = voucherId;
            }

            public int getTimeType() {
                return timeType;
            }

            public void setTimeType(int timeType) {
                this.timeType = timeType;
            }

            public int getArriveMoney() {
                return arriveMoney;
            }

            public void setArriveMoney(int arriveMoney) {
                this.arriveMoney = arriveMoney;
            }

            /**
             * Returns the wildcard-typed list as stored, possibly null.
             */
            public List<?> getExcludeGameNames() {
                return excludeGameNames;
            }

            /**
             * Accepts a list of any element type because of the wildcard.
             */
            public void setExcludeGameNames(List<?> excludeGameNames) {
                this.excludeGameNames = excludeGameNames;
            }
        }
    }

    /**
     * Shares the field names subjectType, jumpurl, linkType and title with the outer class, but
     * each entry holds its own values. Its text field is spelled describe while the outer one is
     * descbe, so mapping code must not treat them as one name.
     */
    public static class CardSubjectListBean {
        public int subjectType;
        public String jumpurl;
        public int linkType;
        public String title;
        public String describe;
        /**
         * createTime is kept as a String, so no parsing or time zone is applied here.
         */
        public String createTime;
        /**
         * images is a single String, not a list.
         */
        public String images;

        public int getSubjectType() {
            return subjectType;
        }

        public void setSubjectType(int subjectType) {
            this.subjectType = subjectType;
        }

        public String getJumpurl() {
            return jumpurl;
        }

        public void setJumpurl(String jumpurl) {
            this.jumpurl = jumpurl;
        }

        public int getLinkType() {
            return linkType;
        }

        public void setLinkType(int linkType) {
            this.linkType = linkType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }
    }

    /**
     * Uses lowercase gameicon and gamename, unlike gameIcon and gameName in the other game
     * classes, so a mapping keyed on names must match each class's spelling.
     */
    public static class DisGameListBean {
        public int classifygameId;
        public String gameicon;
        public String gamename;
        /**
         * newDiscount and oldDiscount are independent floats; nothing enforces that one is smaller
         * than the other.
         */
        public float newDiscount;
        public float oldDiscount;

        public int getClassifygameId() {
            return classifygameId;
        }

        public void setClassifygameId(int classifygameId) {
            this.classifygameId = classifygameId;
        }

        public String getGameicon() {
            return gameicon;
        }

        public void setGameicon(String gameicon) {
            this.gameicon = gameicon;
        }

        public String getGamename() {
            return gamename;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public float getNewDiscount() {
            return newDiscount;
        }

        public void setNewDiscount(float newDiscount) {
            this.newDiscount = newDiscount;
        }

        public float getOldDiscount() {
            return oldDiscount;
        }

        public void setOldDiscount(float oldDiscount) {
            this.oldDiscount = oldDiscount;
        }
    }

    /**
     * Holds one game record with the game fields of CardGameListBean but without cardName, cardId,
     * cardType, video, videoPicture or voucherList. The two classes are unrelated by inheritance,
     * so an instance of one cannot be passed where the other is expected.
     */
    public static class SingleGameVoBean {
        public String shortdesc;
        public int categoryid;
        public int gameId;
        public String gameName;
        public String gameIcon;
        public String gameDownUrl;
        public float score;
        public String categoryName;
        public String exchange;
        public String vipTag;
        public int openServerFirst;
        public int isBtGame;
        public String openServerTimeStr;
        public int onlineStatus;
        /**
         * Typed with the tag class nested in CardGameListBean, so both game records hold tag
         * entries of one type.
         */
        public List<CardGameListBean.GameTagListBean> gameTagList;
        public List<String> tagList;

        public String getShortdesc() {
            return shortdesc;
        }

        public void setShortdesc(String shortdesc) {
            this.shortdesc = shortdesc;
        }

        public int getCategoryid() {
            return categoryid;
        }

        public void setCategoryid(int categoryid) {
            this.categoryid = categoryid;
        }

        public int getGameId() {
            return gameId;
        }

        public void setGameId(int gameId) {
            this.gameId = gameId;
        }

        public String getGameName() {
            return gameName;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public String getGameIcon() {
            return gameIcon;
        }

        public void setGameIcon(String gameIcon) {
            this.gameIcon = gameIcon;
        }

        public String getGameDownUrl() {
            return gameDownUrl;
        }

        public void setGameDownUrl(String gameDownUrl) {
            this.gameDownUrl = gameDownUrl;
        }

        public float getScore() {
            return score;
        }

        public void setScore(float score) {
            this.score = score;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getExchange() {
            return exchange;
        }

        public void setExchange(String exchange) {
            this.exchange = exchange;
        }

        public String getVipTag() {
            return vipTag;
        }

        public void setVipTag(String vipTag) {
            this.vipTag = vipTag;
        }

        public int getOpenServerFirst() {
            return openServerFirst;
        }

        public void setOpenServerFirst(int openServerFirst) {
            this.openServerFirst = openServerFirst;
        }

        public int getIsBtGame() {
            return isBtGame;
        }

        public void setIsBtGame(int isBtGame) {
            this.isBtGame = isBtGame;
        }

        public String getOpenServerTimeStr() {
            return openServerTimeStr;
        }

        public void setOpenServerTimeStr(String openServerTimeStr) {
            this.openServerTimeStr = openServerTimeStr;
        }

        public int getOnlineStatus() {
            return onlineStatus;
        }

        public void setOnlineStatus(int onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        /**
         * As in CardGameListBean, this accessor pair reads and writes gameTagList under the name
         * activityTagList.
         */
        public List<CardGameListBean.GameTagListBean> getActivityTagList() {
            return gameTagList;
        }

        public void setActivityTagList(List<CardGameListBean.GameTagListBean> gameTagList) {
            this.gameTagList = gameTagList;
        }

        public List<String> getTagList() {
            return tagList;
        }

        /**
         * Stores the given list reference; a null argument leaves the bean with no tag list.
         */
        public void setTagList(List<String> tagList) {
            this.tagList = tagList;
        }
    }
}
