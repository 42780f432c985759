// Stand-in for the NetEase IM SDK (com.netease.nimlib, no usable version served): the messages of this device, kept in memory.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MsgService {
    public static final String MSG_CHATTING_ACCOUNT_NONE = "";

    protected final List<IMMessage> messages = new CopyOnWriteArrayList<>();
    protected String chattingAccount = MSG_CHATTING_ACCOUNT_NONE;

    /** Keeps the message as sent; fails with 1000 while logged out. */
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        if (NIMClient.getStatus() != StatusCode.LOGINED) {
            message.setStatus(MsgStatusEnum.fail);
            return new InvocationFuture<>(null, 1000);
        }
        message.setStatus(MsgStatusEnum.success);
        if (!messages.contains(message)) messages.add(message);
        return new InvocationFuture<>(null);
    }

    public void updateIMMessage(IMMessage message) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getUuid().equals(message.getUuid())) messages.set(i, message);
        }
    }

    public InvocationFuture<Long> deleteMsgSelf(IMMessage message, String ext) {
        messages.removeIf(m -> m.getUuid().equals(message.getUuid()));
        return new InvocationFuture<>(System.currentTimeMillis());
    }

    public void clearServerHistory(String sessionId, SessionTypeEnum sessionType, boolean sync, String ext) {
        clearChattingHistory(sessionId, sessionType, false);
    }

    public void clearChattingHistory(String sessionId, SessionTypeEnum sessionType, boolean ignore) {
        messages.removeIf(m -> m.getSessionId().equals(sessionId) && m.getSessionType() == sessionType);
    }

    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        chattingAccount = account;
    }

    public List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> found = new ArrayList<>();
        for (IMMessage m : messages) {
            if (uuids.contains(m.getUuid())) found.add(m);
        }
        return found;
    }
}
