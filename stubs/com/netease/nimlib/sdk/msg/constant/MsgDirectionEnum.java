// Stand-in for the NetEase IM SDK (com.netease.nimlib, no usable version served): whether a message was sent or received.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum {
    Out, In
}
