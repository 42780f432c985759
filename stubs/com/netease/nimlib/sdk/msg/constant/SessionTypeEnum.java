// Stand-in for the NetEase IM SDK (com.netease.nimlib, no usable version served): the kind of conversation.
package com.netease.nimlib.sdk.msg.constant;

/**
 * Only None, P2P and Team exist here; the SDK's enum also has ChatRoom among others.
 */
public enum SessionTypeEnum {
    None(-1), P2P(0), Team(1);

    private final int value;

    SessionTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
