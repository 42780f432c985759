/*
 * Holds a single token string from the server, read through getToken.
 */
package com.dalsalor.yiyuan.bean.sdklogin;

/**
 * A login token for a game SDK.
 */
public class TokenData {
    public String token;

    public String getToken() {
        return token;
    }
}
