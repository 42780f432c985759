// Stand-in for the NetEase IM SDK (com.netease.nimlib, no usable version served): one message.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;
import java.util.Map;
import java.util.UUID;

public class IMMessage implements Serializable {
    private final String uuid = UUID.randomUUID().toString();
    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private final MsgTypeEnum msgType;
    private final long time = System.currentTimeMillis();
    private MsgDirectionEnum direct = MsgDirectionEnum.Out;
    private String fromAccount;
    private String fromNick;
    private MsgStatusEnum status = MsgStatusEnum.draft;
    private String content;
    private Map<String, Object> remoteExtension;
    private Map<String, Object> localExtension;

    public IMMessage(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType, String content) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.msgType = msgType;
        this.content = content;
    }

    public String getUuid() { return uuid; }

    public String getSessionId() { return sessionId; }

    public SessionTypeEnum getSessionType() { return sessionType; }

    public MsgTypeEnum getMsgType() { return msgType; }

    public long getTime() { return time; }

    public MsgDirectionEnum getDirect() { return direct; }

    public void setDirect(MsgDirectionEnum direct) { this.direct = direct; }

    public String getFromAccount() { return fromAccount; }

    public void setFromAccount(String fromAccount) { this.fromAccount = fromAccount; }

    public String getFromNick() { return fromNick; }

    public void setFromNick(String fromNick) { this.fromNick = fromNick; }

    public MsgStatusEnum getStatus() { return status; }

    public void setStatus(MsgStatusEnum status) { this.status = status; }

    public String getContent() { return content; }

    public void setContent(String content) { this.content = content; }

    public Map<String, Object> getRemoteExtension() { return remoteExtension; }

    public void setRemoteExtension(Map<String, Object> remoteExtension) { this.remoteExtension = remoteExtension; }

    public Map<String, Object> getLocalExtension() { return localExtension; }

    public void setLocalExtension(Map<String, Object> localExtension) { this.localExtension = localExtension; }
}
