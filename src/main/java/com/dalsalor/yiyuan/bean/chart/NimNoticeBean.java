/*
 * Holds one chat room notice; the getters return the public fields unchanged.
 */
package com.dalsalor.yiyuan.bean.chart;

/**
 * A notice of a chat room; createTime in epoch ms.
 */
public class NimNoticeBean {
    public String title;
    public String content;
    public long createTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }
}
