// Stand-in for the NetEase IM SDK (com.netease.nimlib, no usable version served): the messages and conversations of this device, kept in memory; sending stores the message and tells the observers.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class MsgService {
    public static final String MSG_CHATTING_ACCOUNT_ALL = "all";
    public static final String MSG_CHATTING_ACCOUNT_NONE = "";
    /** Stand-in's answers: not logged in, not a member of the group, muted in the group. */
    public static final int CODE_NOT_LOGGED_IN = 1000, CODE_NOT_MEMBER = 804, CODE_MUTED = 812;

    protected final List<IMMessage> messages = new CopyOnWriteArrayList<>();
    protected final Map<String, RecentContact> recents = new LinkedHashMap<>();
    protected String chattingAccount = MSG_CHATTING_ACCOUNT_NONE;
    private final AtomicLong serverIds = new AtomicLong(10000);

    private static MsgServiceObserve observers() {
        return NIMClient.getService(MsgServiceObserve.class);
    }

    /**
     * Keeps the message as sent by the logged-in account and tells the status and conversation observers.
     * Fails with 1000 while logged out, 804 when the account is not in the group, 812 when it is muted there.
     */
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        String me = NIMClient.getCurrentAccount();
        int code = 0;
        if (NIMClient.getStatus() != StatusCode.LOGINED) {
            code = CODE_NOT_LOGGED_IN;
        } else if (message.getSessionType() == SessionTypeEnum.Team) {
            TeamMember member = NIMClient.getService(TeamService.class).queryTeamMemberBlock(message.getSessionId(), me);
            if (member == null) code = CODE_NOT_MEMBER;
            else if (member.isMute()) code = CODE_MUTED;
        }
        if (code != 0) {
            message.setStatus(MsgStatusEnum.fail);
            observers().status.notify(message);
            return new InvocationFuture<>(null, code);
        }
        message.setFromAccount(me);
        NimUserInfo info = NIMClient.getService(UserService.class).getUserInfo(me);
        if (info != null) message.setFromNick(info.getName());
        message.setDirect(MsgDirectionEnum.Out);
        message.setStatus(MsgStatusEnum.success);
        if (!resend) message.setTime(System.currentTimeMillis());
        message.setServerId(serverIds.incrementAndGet());
        if (!contains(message)) messages.add(message);
        observers().status.notify(message);
        touchRecent(message, false);
        return new InvocationFuture<>(null);
    }

    /** Stand-in server side: a message from another account reaches this device. */
    public void receive(IMMessage message) {
        message.setDirect(MsgDirectionEnum.In);
        message.setStatus(MsgStatusEnum.success);
        if (message.getServerId() == 0) message.setServerId(serverIds.incrementAndGet());
        messages.add(message);
        List<IMMessage> one = new ArrayList<>();
        one.add(message);
        observers().receive.notify(one);
        touchRecent(message, !message.getSessionId().equals(chattingAccount));
    }

    /** Stand-in server side: the conversation's message with the given server id (null if none). */
    public IMMessage queryServerMessage(String sessionId, long serverId) {
        for (IMMessage m : messages) if (m.getSessionId().equals(sessionId) && m.getServerId() == serverId) return m;
        return null;
    }

    /** Saves a message on this device only; with notify the receive observers hear of it. */
    public InvocationFuture<Void> saveMessageToLocalEx(IMMessage message, boolean notify, long time) {
        message.setTime(time);
        if (!contains(message)) messages.add(message);
        if (notify) {
            List<IMMessage> one = new ArrayList<>();
            one.add(message);
            observers().receive.notify(one);
        }
        return new InvocationFuture<>(null);
    }

    public void updateIMMessage(IMMessage message) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getUuid().equals(message.getUuid())) messages.set(i, message);
        }
    }

    /**
     * Only the local copy is removed and the current time returned; ext is ignored, whereas the
     * SDK deletes the message on the server for this account.
     */
    public InvocationFuture<Long> deleteMsgSelf(IMMessage message, String ext) {
        messages.removeIf(m -> m.getUuid().equals(message.getUuid()));
        return new InvocationFuture<>(System.currentTimeMillis());
    }

    /**
     * Only the local history is cleared here; sync and ext are ignored, while the SDK clears the
     * conversation's history on the server.
     */
    public void clearServerHistory(String sessionId, SessionTypeEnum sessionType, boolean sync, String ext) {
        clearChattingHistory(sessionId, sessionType, false);
    }

    public void clearChattingHistory(String sessionId, SessionTypeEnum sessionType, boolean ignore) {
        messages.removeIf(m -> m.getSessionId().equals(sessionId) && m.getSessionType() == sessionType);
        RecentContact rc;
        synchronized (recents) {
            rc = recents.get(sessionId);
            if (rc != null) {
                rc.setLastMessage(null);
                rc.setUnreadCount(0);
            }
        }
        if (rc != null) notifyRecent(rc);
    }

    /** The conversation on screen: its messages count as read. */
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        chattingAccount = account == null ? MSG_CHATTING_ACCOUNT_NONE : account;
        if (!chattingAccount.isEmpty()) clearUnreadCount(chattingAccount, sessionType);
    }

    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        RecentContact rc;
        synchronized (recents) {
            rc = recents.get(account);
            if (rc == null || rc.getUnreadCount() == 0) return;
            rc.setUnreadCount(0);
        }
        notifyRecent(rc);
    }

    public List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> found = new ArrayList<>();
        for (IMMessage m : messages) {
            if (uuids.contains(m.getUuid())) found.add(m);
        }
        return found;
    }

    /** The messages of the anchor's conversation before (QUERY_OLD) or after it, the nearest `limit`; asc orders them by time. */
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        return new InvocationFuture<>(select(null, anchor, 0, direction, limit, asc));
    }

    /** As queryMessageListEx, of the given types only, stopping at toTime (0: no stop). */
    public InvocationFuture<List<IMMessage>> queryMessageListByTypes(List<MsgTypeEnum> types, IMMessage anchor, long toTime,
                                                                     QueryDirectionEnum direction, int limit, boolean asc) {
        return new InvocationFuture<>(select(types, anchor, toTime, direction, limit, asc));
    }

    /** The conversation's history from the server, newest first. */
    public InvocationFuture<List<IMMessage>> pullMessageHistoryEx(IMMessage anchor, long toTime, int limit,
                                                                   QueryDirectionEnum direction, boolean persist) {
        // Reads the in-memory messages rather than a server, and ignores persist, which in the SDK
        // stores the pulled messages on the device.
        return new InvocationFuture<>(select(null, anchor, toTime, direction, limit, false));
    }

    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        return new InvocationFuture<>(queryRecentContactsBlock());
    }

    public List<RecentContact> queryRecentContactsBlock() {
        synchronized (recents) {
            List<RecentContact> list = new ArrayList<>(recents.values());
            list.sort((a, b) -> Long.compare(b.getTime(), a.getTime()));
            return list;
        }
    }

    public int getTotalUnreadCount() {
        int n = 0;
        synchronized (recents) {
            for (RecentContact rc : recents.values()) n += rc.getUnreadCount();
        }
        return n;
    }

    private boolean contains(IMMessage message) {
        for (IMMessage m : messages) if (m.getUuid().equals(message.getUuid())) return true;
        return false;
    }

    private List<IMMessage> select(List<MsgTypeEnum> types, IMMessage anchor, long toTime, QueryDirectionEnum direction,
                                   int limit, boolean asc) {
        boolean old = direction != QueryDirectionEnum.QUERY_NEW;
        long at = anchor.getTime() == 0 && old ? Long.MAX_VALUE : anchor.getTime();
        List<IMMessage> hits = new ArrayList<>();
        for (IMMessage m : messages) {
            if (!m.getSessionId().equals(anchor.getSessionId()) || m.getSessionType() != anchor.getSessionType()) continue;
            if (m.getUuid().equals(anchor.getUuid())) continue;
            if (types != null && !types.contains(m.getMsgType())) continue;
            if (old ? m.getTime() >= at : m.getTime() <= at) continue;
            if (toTime > 0 && (old ? m.getTime() < toTime : m.getTime() > toTime)) continue;
            hits.add(m);
        }
        Comparator<IMMessage> byTime = Comparator.comparingLong(IMMessage::getTime);
        hits.sort(old ? byTime.reversed() : byTime);
        List<IMMessage> page = new ArrayList<>(hits.subList(0, Math.min(limit, hits.size())));
        page.sort(asc ? byTime : byTime.reversed());
        return page;
    }

    private void touchRecent(IMMessage message, boolean unread) {
        RecentContact rc;
        synchronized (recents) {
            rc = recents.get(message.getSessionId());
            if (rc == null) {
                rc = new RecentContact(message.getSessionId(), message.getSessionType());
                recents.put(message.getSessionId(), rc);
            }
            rc.setLastMessage(message);
            if (unread) rc.setUnreadCount(rc.getUnreadCount() + 1);
        }
        notifyRecent(rc);
    }

    private void notifyRecent(RecentContact rc) {
        observers().recent.notify(Collections.singletonList(rc));
    }
}
