// Stand-in for the NetEase IM SDK (com.netease.nimlib, no usable version served): one message.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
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
    private long time = System.currentTimeMillis();
    private long serverId;
    private MsgDirectionEnum direct = MsgDirectionEnum.Out;
    private String fromAccount;
    private String fromNick;
    private MsgStatusEnum status = MsgStatusEnum.draft;
    private String content;
    private MsgAttachment attachment;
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

    /** Stand-in: the time is set by the store when a message is saved with a given time. */
    public void setTime(long time) { this.time = time; }

    public long getServerId() { return serverId; }

    public void setServerId(long serverId) { this.serverId = serverId; }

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

    public MsgAttachment getAttachment() { return attachment; }

    public void setAttachment(MsgAttachment attachment) { this.attachment = attachment; }

    public Map<String, Object> getRemoteExtension() { return remoteExtension; }

    public void setRemoteExtension(Map<String, Object> remoteExtension) { this.remoteExtension = remoteExtension; }

    public Map<String, Object> getLocalExtension() { return localExtension; }

    public void setLocalExtension(Map<String, Object> localExtension) { this.localExtension = localExtension; }

    /** Two objects are the same message when their uuids match. */
    public boolean isTheSame(IMMessage other) {
        return other != null && uuid.equals(other.getUuid());
    }
}
