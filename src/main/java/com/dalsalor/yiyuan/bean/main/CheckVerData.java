/*
 * Holds the update offer of a version check, read through getters only.
 */
package com.dalsalor.yiyuan.bean.main;

/**
 * A newer version: must 2 means optional, else forced; url is the APK.
 */
public class CheckVerData {
    public String versionName;
    public int versionCode;
    public String desc;
    public String url;
    /**
     * An answer without must reads as 0, which counts as forced, since only 2 makes the update
     * optional.
     */
    public int must;

    public String getVersionName() {
        return versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public int getMust() {
        return must;
    }
}
