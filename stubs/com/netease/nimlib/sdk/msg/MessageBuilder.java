// Stand-in for the NetEase IM SDK (com.netease.nimlib, no usable version served): makes messages.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageBuilder {
    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        return new IMMessage(sessionId, sessionType, MsgTypeEnum.text, text);
    }
}
