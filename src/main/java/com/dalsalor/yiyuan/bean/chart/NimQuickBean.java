/*
 * Holds one shortcut of a chat room as a title and a url.
 */
package com.dalsalor.yiyuan.bean.chart;

/**
 * An entry of a chat room's shortcut bar.
 */
public class NimQuickBean {
    public String title;
    public String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
