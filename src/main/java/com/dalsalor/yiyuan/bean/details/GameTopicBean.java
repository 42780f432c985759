/*
 * Models a topic page response without extending PopupResult: GameTopicBean declares its own code,
 * message and pop-up fields, plus one DataBeanX. DataBeanX holds the page's styling, int flags and
 * a list of content blocks. Each ContentListBean pairs a String type with an Object payload, and
 * the nested DataBean describes one game entry that such a payload can hold. Alongside the data
 * fields, each level keeps boolean flags with fixed starting values that the accessors read and
 * change. No method computes or checks anything, and every field is public.
 */
package com.dalsalor.yiyuan.bean.details;

import java.util.List;

public class GameTopicBean {

    /**
     * Has both getter and setter here because this class declares the field itself instead of
     * inheriting it.
     */
    public int code;
    public int popupWindowType;
    /**
     * Typed as Object, so any value can be stored and callers must test and cast it before use.
     * popupWindowType is a separate int kept next to it.
     */
    public Object popupWindow;
    public DataBeanX data;
    public String message;

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Object getPopupWindow() {
        return popupWindow;
    }

    public int getPopupWindowType() {
        return popupWindowType;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPopupWindow(Object popupWindow) {
        this.popupWindow = popupWindow;
    }

    public void setPopupWindowType(int popupWindowType) {
        this.popupWindowType = popupWindowType;
    }

    /**
     * Static nested class, so it is created on its own. Numeric fields start at zero, Strings and
     * the list at null, and the five booleans at the end take the explicit defaults written beside
     * them.
     */
    public static class DataBeanX {

        public String backgroundColor;
        /**
         * Null until set. Each element's data is an Object that callers must cast.
         */
        public List<ContentListBean> contentList;
        /**
         * An int, so it is limited to the 32-bit signed range.
         */
        public int createTime;
        public String descbe;
        public String fontColor;
        /**
         * An int identifier; nothing here enforces uniqueness.
         */
        public int id;
        /**
         * An int, not a boolean, so any integer value can be stored; nothing here restricts it to
         * two values.
         */
        public int isDelete;
        public int likeShow;
        public int openComment;
        public String pic;
        /**
         * Has a getter but no setter, so only direct field writes change it.
         */
        public String picExt;
        public int praiseType;
        public String shareUrl;
        public int showShare;
        public int spreadType;
        public String title;
        public int type;
        public String videoPath;
        /**
         * The getter is isLoadFinish() and the setter setLoadFinish(), so the field, getter and
         * setter names all differ. Keep this in mind when renaming, since code may reach the value
         * through the field or through either accessor.
         */
        public boolean isLoadFinish = false;//是否已经加载完毕
        /**
         * Same naming pattern: field isShowWelfare, getter isShowWelfare(), setter setShowWelfare.
         */
        public boolean isShowWelfare = false;//是否需要显示福利信息
        public boolean showTop = false;//是否显示顶部布局
        public boolean imgLoadingFinish = false;//图片是否加载完毕
        /**
         * The only flag at this level that starts true; the other four start false.
         */
        public boolean showMessage = true;//是否显示消息

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public List<ContentListBean> getContentList() {
            return contentList;
        }

        public int getCreateTime() {
            return createTime;
        }

        public String getDescbe() {
            return descbe;
        }

        public String getFontColor() {
            return fontColor;
        }

        public int getId() {
            return id;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public int getLikeShow() {
            return likeShow;
        }

        public int getOpenComment() {
            return openComment;
        }

        public String getPic() {
            return pic;
        }

        public String getPicExt() {
            return picExt;
        }

        public int getPraiseType() {
            return praiseType;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public int getShowShare() {
            return showShare;
        }

        public int getSpreadType() {
            return spreadType;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getVideoPath() {
            return videoPath;
        }

        /**
         * Returns imgLoadingFinish, which keeps whatever setImgLoadingFinish last stored; nothing
         * here resets it.
         */
        public boolean isImgLoadingFinish() {
            return imgLoadingFinish;
        }

        /**
         * Returns the isLoadFinish field. The method and the field share a name, which Java allows
         * because fields and methods are looked up separately.
         */
        public boolean isLoadFinish() {
            return isLoadFinish;
        }

        public boolean isShowMessage() {
            return showMessage;
        }

        public boolean isShowTop() {
            return showTop;
        }

        public boolean isShowWelfare() {
            return isShowWelfare;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        /**
         * Stores the given list as it is; passing null makes getContentList return null.
         */
        public void setContentList(List<ContentListBean> contentList) {
            this.contentList = contentList;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public void setDescbe(String descbe) {
            this.descbe = descbe;
        }

        public void setFontColor(String fontColor) {
            this.fontColor = fontColor;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImgLoadingFinish(boolean imgLoadingFinish) {
            this.imgLoadingFinish = imgLoadingFinish;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setLikeShow(int likeShow) {
            this.likeShow = likeShow;
        }

        /**
         * Assigns without this. because the parameter is named loadFinish and does not shadow the
         * field.
         */
        public void setLoadFinish(boolean loadFinish) {
            isLoadFinish = loadFinish;
        }

        public void setOpenComment(int openComment) {
            this.openComment = openComment;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setPraiseType(int praiseType) {
            this.praiseType = praiseType;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public void setShowMessage(boolean showMessage) {
            this.showMessage = showMessage;
        }

        public void setShowShare(int showShare) {
            this.showShare = showShare;
        }

        public void setShowTop(boolean showTop) {
            this.showTop = showTop;
        }

        public void setShowWelfare(boolean showWelfare) {
            isShowWelfare = showWelfare;
        }

        public void setSpreadType(int spreadType) {
            this.spreadType = spreadType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setVideoPath(String videoPath) {
            this.videoPath = videoPath;
        }

        /**
         * Pairs a type label with a payload. The payload is not parsed here, so whichever code
         * fills it decides its runtime class.
         */
        public static class ContentListBean {

            public String type;
            /**
             * Declared as Object, so it may hold a DataBean, another type or null. Casting it
             * without checking its class can throw ClassCastException.
             */
            public Object data;
            /**
             * Starts true and stays so until setShowBottom or a direct write changes it.
             */
            public boolean showBottom = true;//是否显示底部间隔

            public Object getData() {
                return data;
            }

            public String getType() {
                return type;
            }

            public boolean isShowBottom() {
                return showBottom;
            }

            public void setData(Object data) {
                this.data = data;
            }

            /**
             * Changes only this block's flag; sibling blocks and the DataBean flags are separate
             * fields.
             */
            public void setShowBottom(boolean showBottom) {
                this.showBottom = showBottom;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * Describes one game inside a content block. It is a separate class from
             * GameInfoResult.DataBean, even though both have gameName, gameIcon, packageName,
             * md5code and similar fields, so values must be copied field by field between them.
             */
            public static class DataBean {
                public String categoryName;
                public int categoryid;
                /**
                 * Stored as an int, so fractional values cannot be represented here.
                 */
                public int discount;
                public String exchange;
                public String gameDownUrl;
                public String gameIcon;
                public int gameId;
                public String gameName;
                public List<TabBean> gameTagList;
                public int isBtGame;
                public String md5code;
                public int onlineStatus;
                public int openServerFirst;
                public String openServerTimeStr;
                public String packageName;
                /**
                 * A float here, while GameInfoResult uses a double for gameScore. Copying a double
                 * into this field needs an explicit cast and can lose precision.
                 */
                public float score;
                public String shortdesc;
                public List<String> tagList;
                public String vipTag;
                /**
                 * Three flags follow: isTop starts false, while isShowBg and showBottomSpace start
                 * true.
                 */
                public boolean isTop = false;//是否置顶
                public boolean isShowBg = true;//是否显示背景
                public boolean showBottomSpace = true;//是否需要显示底部间隔

                public String getCategoryName() {
                    return categoryName;
                }

                public int getCategoryid() {
                    return categoryid;
                }

                public int getDiscount() {
                    return discount;
                }

                public String getExchange() {
                    return exchange;
                }

                public String getGameDownUrl() {
                    return gameDownUrl;
                }

                public String getGameIcon() {
                    return gameIcon;
                }

                public int getGameId() {
                    return gameId;
                }

                public String getGameName() {
                    return gameName;
                }

                public List<TabBean> getGameTagList() {
                    return gameTagList;
                }

                public int getIsBtGame() {
                    return isBtGame;
                }

                public String getMd5code() {
                    return md5code;
                }

                public int getOnlineStatus() {
                    return onlineStatus;
                }

                public int getOpenServerFirst() {
                    return openServerFirst;
                }

                public String getOpenServerTimeStr() {
                    return openServerTimeStr;
                }

                public String getPackageName() {
                    return packageName;
                }

                public float getScore() {
                    return score;
                }

                public String getShortdesc() {
                    return shortdesc;
                }

                public List<String> getTagList() {
                    return tagList;
                }

                public String getVipTag() {
                    return vipTag;
                }

                public boolean isShowBg() {
                    return isShowBg;
                }

                public boolean isShowBottomSpace() {
                    return showBottomSpace;
                }

                /**
                 * Named isTop() like the field and paired with setTop. The matching pair for
                 * isShowBg is isShowBg() and setShowBg.
                 */
                public boolean isTop() {
                    return isTop;
                }

                public void setCategoryName(String categoryName) {
                    this.categoryName = categoryName;
                }

                public void setCategoryid(int categoryid) {
                    this.categoryid = categoryid;
                }

                public void setDiscount(int discount) {
                    this.discount = discount;
                }

                public void setExchange(String exchange) {
                    this.exchange = exchange;
                }

                public void setGameDownUrl(String gameDownUrl) {
                    this.gameDownUrl = gameDownUrl;
                }

                public void setGameIcon(String gameIcon) {
                    this.gameIcon = gameIcon;
                }

                public void setGameId(int gameId) {
                    this.gameId = gameId;
                }

                public void setGameName(String gameName) {
                    this.gameName = gameName;
                }

                public void setGameTagList(List<TabBean> gameTagList) {
                    this.gameTagList = gameTagList;
                }

                public void setIsBtGame(int isBtGame) {
                    this.isBtGame = isBtGame;
                }

                public void setMd5code(String md5code) {
                    this.md5code = md5code;
                }

                public void setOnlineStatus(int onlineStatus) {
                    this.onlineStatus = onlineStatus;
                }

                public void setOpenServerFirst(int openServerFirst) {
                    this.openServerFirst = openServerFirst;
                }

                public void setOpenServerTimeStr(String openServerTimeStr) {
                    this.openServerTimeStr = openServerTimeStr;
                }

                public void setPackageName(String packageName) {
                    this.packageName = packageName;
                }

                public void setScore(float score) {
                    this.score = score;
                }

                public void setShortdesc(String shortdesc) {
                    this.shortdesc = shortdesc;
                }

                /**
                 * The parameter name showBg differs from the field isShowBg, so no this. is
                 * needed.
                 */
                public void setShowBg(boolean showBg) {
                    isShowBg = showBg;
                }

                public void setShowBottomSpace(boolean showBottomSpace) {
                    this.showBottomSpace = showBottomSpace;
                }

                public void setTagList(List<String> tagList) {
                    this.tagList = tagList;
                }

                /**
                 * The parameter top is assigned to isTop, so the setter name drops the is prefix.
                 */
                public void setTop(boolean top) {
                    isTop = top;
                }

                public void setVipTag(String vipTag) {
                    this.vipTag = vipTag;
                }

                /**
                 * Holds a name and an int type. It has the same shape as
                 * GameInfoResult.DataBean.GameTagListBean but is a distinct type.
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
            }
        }
    }
}
