// Stand-in for the NetEase IM SDK (com.netease.nimlib, no usable version served): makes messages.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageBuilder {
    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        return new IMMessage(sessionId, sessionType, MsgTypeEnum.text, text);
    }

    /** A tip shown in the conversation, kept on this device only. */
    public static IMMessage createTipMessage(String sessionId, SessionTypeEnum sessionType) {
        return new IMMessage(sessionId, sessionType, MsgTypeEnum.tip, "");
    }

    /** An anchor for history queries: a message of no type at the given time. */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        IMMessage m = new IMMessage(sessionId, sessionType, MsgTypeEnum.undef, "");
        m.setTime(time);
        return m;
    }
}
