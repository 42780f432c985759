/*
 * Reads the switch's int state as a boolean; only 1 counts as on.
 */
package com.dalsalor.yiyuan.bean.userinfo;

/**
 * The online-time switch after toggling it (1 on).
 */
public class OpenOnLineTimeResult {
    public int openOnlineTime;

    public boolean isOpenOnlineTime() {
        return openOnlineTime == 1;
    }
}
