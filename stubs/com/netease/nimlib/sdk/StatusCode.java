// Stand-in for the NetEase IM SDK (com.netease.nimlib, no usable version served): the connection status.
package com.netease.nimlib.sdk;

public enum StatusCode {
    INVALID(0), UNLOGIN(1), NET_BROKEN(2), CONNECTING(3), LOGINING(4), SYNCING(5), LOGINED(6), KICKOUT(7);

    private final int value;

    StatusCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
