// Stand-in for the NetEase IM SDK (com.netease.nimlib, no usable version served): a user's profile.
package com.netease.nimlib.sdk.uinfo.model;

import java.io.Serializable;
import java.util.Map;

/**
 * In the SDK NimUserInfo is an interface; here it is a class holding fixed values.
 */
public class NimUserInfo implements UserInfo, Serializable {
    private final String account;
    private final String name;
    private final String avatar;
    private final Map<String, Object> extensionMap;

    public NimUserInfo(String account, String name, String avatar) {
        this(account, name, avatar, null);
    }

    /** extensionMap: the profile's extra fields, e.g. type 1 with an official badge under image. */
    public NimUserInfo(String account, String name, String avatar, Map<String, Object> extensionMap) {
        this.account = account;
        this.name = name;
        this.avatar = avatar;
        this.extensionMap = extensionMap;
    }

    public String getAccount() { return account; }

    public String getName() { return name; }

    public String getAvatar() { return avatar; }

    public Map<String, Object> getExtensionMap() { return extensionMap; }
}
