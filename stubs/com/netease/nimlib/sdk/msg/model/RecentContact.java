// Stand-in for the NetEase IM SDK (com.netease.nimlib, no usable version served): a conversation with its latest message and unread count.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * In the SDK RecentContact is an interface; here it is a class whose message fields all read from
 * the message given to setLastMessage, with empty defaults while none is set.
 */
public class RecentContact {
    private final String contactId;
    private final SessionTypeEnum sessionType;
    private IMMessage last;
    private int unreadCount;

    public RecentContact(String contactId, SessionTypeEnum sessionType) {
        this.contactId = contactId;
        this.sessionType = sessionType;
    }

    public String getContactId() { return contactId; }

    public SessionTypeEnum getSessionType() { return sessionType; }

    public int getUnreadCount() { return unreadCount; }

    public void setUnreadCount(int unreadCount) { this.unreadCount = unreadCount; }

    public long getTime() { return last == null ? 0 : last.getTime(); }

    public String getContent() { return last == null ? "" : last.getContent(); }

    public String getFromAccount() { return last == null ? null : last.getFromAccount(); }

    public String getFromNick() { return last == null ? null : last.getFromNick(); }

    public MsgTypeEnum getMsgType() { return last == null ? MsgTypeEnum.undef : last.getMsgType(); }

    public String getRecentMessageId() { return last == null ? null : last.getUuid(); }

    public void setLastMessage(IMMessage message) { this.last = message; }
}
