/*
 * Holds one gift of a game's list as a BaseObservable for data binding. The server fields come
 * first. The three transient fields are display state that the list screen sets after loading, and
 * the modifier marks them to be left out when the object is serialized.
 */
package com.dalsalor.yiyuan.bean.gift;

import androidx.databinding.BaseObservable;

/**
 * A gift of a game's gift list. giftType groups the list (1 daily, 2 limited, 3 long-term, else
 * normal); type 0 is a code gift, others are recharge gifts. status 1 can still be claimed.
 * giftTypeString, showTop and showDivider are set by the list screen.
 */
public class GiftEntity extends BaseObservable {
    public int id;
    public String name;
    public String content;
    public int status;
    public int type;
    public int giftType;
    /**
     * The section label of a gift; the list screen derives it from giftType.
     */
    public transient String giftTypeString;
    public transient boolean showTop;
    public transient boolean showDivider;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public int getGiftType() {
        return giftType;
    }

    /**
     * Only status 1 counts as claimable; every other status, including 0, returns false.
     */
    public boolean canGet() {
        return status == 1;
    }

    public String getGiftTypeString() {
        return giftTypeString;
    }

    public void setGiftTypeString(String giftTypeString) {
        this.giftTypeString = giftTypeString;
    }

    public boolean isShowTop() {
        return showTop;
    }

    public void setShowTop(boolean showTop) {
        this.showTop = showTop;
    }

    public boolean isShowDivider() {
        return showDivider;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }
}
