// Stand-in for the NetEase IM SDK (com.netease.nimlib, no usable version served): the account to log in with.
package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

public class LoginInfo implements Serializable {
    private final String account;
    private final String token;
    /**
     * appKey and authType have no getters here, unlike the SDK's LoginInfo.
     */
    private final String appKey;
    private final int authType;

    public LoginInfo(String account, String token, String appKey, int authType) {
        this.account = account;
        this.token = token;
        this.appKey = appKey;
        this.authType = authType;
    }

    public String getAccount() {
        return account;
    }

    public String getToken() {
        return token;
    }
}
