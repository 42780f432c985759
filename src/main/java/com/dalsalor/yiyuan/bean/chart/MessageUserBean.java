/*
 * Holds what a chat message shows about its sender. The four constructor values are fixed, and
 * officialImg is set afterwards. The show methods turn the optional texts into visibility flags.
 */
package com.dalsalor.yiyuan.bean.chart;

import android.text.TextUtils;

/**
 * The sender shown beside a chat message: nickname, avatar url, role label (ida) and official badge.
 */
public class MessageUserBean {
    private String nickName;
    private String url;
    private String ida;
    private int memberType;
    /**
     * showOfficial returns false until setOfficialImg gives a non-empty value.
     */
    private String officialImg = "";

    public MessageUserBean(String nickName, String url, String ida, int memberType) {
        this.nickName = nickName;
        this.url = url;
        this.ida = ida;
        this.memberType = memberType;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUrl() {
        return url;
    }

    public String getIda() {
        return ida;
    }

    public int getMemberType() {
        return memberType;
    }

    public String getOfficialImg() {
        return officialImg;
    }

    public void setOfficialImg(String officialImg) {
        this.officialImg = officialImg;
    }

    /**
     * TextUtils.isEmpty treats null and an empty text alike, so a missing ida hides the label.
     */
    public boolean showIda() {
        return !TextUtils.isEmpty(ida);
    }

    public boolean showOfficial() {
        return !TextUtils.isEmpty(officialImg);
    }
}
