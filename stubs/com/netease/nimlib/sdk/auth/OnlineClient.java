// Stand-in for the NetEase IM SDK (com.netease.nimlib, no usable version served): another device logged in to the same account.
package com.netease.nimlib.sdk.auth;

public class OnlineClient {
    private final int clientType;

    public OnlineClient(int clientType) {
        this.clientType = clientType;
    }

    public int getClientType() {
        return clientType;
    }
}
