// Stand-in for the NetEase IM SDK (com.netease.nimlib, no usable version served): one message.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * In the SDK IMMessage is an interface and messages are made through MessageBuilder; here it is a
 * class built directly, which takes a fresh random uuid and the current time when created and
 * starts as an outgoing draft.
 */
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
    private String remoteExtension; // the JSON the app's map is sent as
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

    /** The extension as it comes back from its JSON: objects as maps, arrays as lists. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> getRemoteExtension() {
        try {
            return remoteExtension == null ? null : (Map<String, Object>) plain(new JSONObject(remoteExtension));
        } catch (JSONException e) {
            return null;
        }
    }

    public void setRemoteExtension(Map<String, Object> remoteExtension) {
        this.remoteExtension = remoteExtension == null ? null : new JSONObject(remoteExtension).toString();
    }

    private static Object plain(Object json) throws JSONException {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String k = keys.next();
                map.put(k, plain(((JSONObject) json).get(k)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) list.add(plain(((JSONArray) json).get(i)));
            return list;
        }
        return json == JSONObject.NULL ? null : json;
    }

    public Map<String, Object> getLocalExtension() { return localExtension; }

    public void setLocalExtension(Map<String, Object> localExtension) { this.localExtension = localExtension; }

    /** Two objects are the same message when their uuids match. */
    public boolean isTheSame(IMMessage other) {
        return other != null && uuid.equals(other.getUuid());
    }
}
