/*
 * Immutable holder of a share request's url, title, content, image url and type. All five are
 * fixed in the constructor and read through getters. The constructor checks none of them, so any
 * of the strings may be null.
 */
package com.dalsalor.yiyuan.main.web.jssdk;

/**
 * @class describe : 分享内容（H5 share 事件传入）
 */
public class ShareEntity {

    private final String url;
    private final String title;
    private final String content;
    private final String imgurl;
    private final int type;

    public ShareEntity(String url, String title, String content, String imgurl, int type) {
        this.url = url;
        this.title = title;
        this.content = content;
        this.imgurl = imgurl;
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImgurl() {
        return imgurl;
    }

    public int getType() {
        return type;
    }
}
