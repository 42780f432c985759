/*
 * Holds one chat room's details as public fields with getters. roomRule is plain text, and
 * roomNoticeVo nests a NimNoticeBean that is null unless the answer filled it.
 */
package com.dalsalor.yiyuan.bean.chart;

/**
 * A chat room: its team id, name, icon, rules and latest notice.
 */
public class NinGroupDetailBean {
    public String id;
    public String name;
    public String icon;
    public String roomRule;
    public NimNoticeBean roomNoticeVo;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getRoomRule() {
        return roomRule;
    }

    public NimNoticeBean getRoomNoticeVo() {
        return roomNoticeVo;
    }
}
