// Stand-in for the NetEase IM SDK (com.netease.nimlib, no usable version served): the group settings an update can change.
package com.netease.nimlib.sdk.team.constant;

public enum TeamFieldEnum {
    Name, ICON, Announcement, Introduce, AllMute
}
