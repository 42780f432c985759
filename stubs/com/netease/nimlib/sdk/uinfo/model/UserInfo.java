// Stand-in for the NetEase IM SDK (com.netease.nimlib, no usable version served): what every user profile offers.
package com.netease.nimlib.sdk.uinfo.model;

public interface UserInfo {
    String getAccount();

    String getName();

    String getAvatar();
}
