// Stand-in for the NetEase IM SDK (com.netease.nimlib, no usable version served): a group event told to its members.
package com.netease.nimlib.sdk.msg.attachment;

import com.netease.nimlib.sdk.msg.constant.NotificationType;

public class NotificationAttachment implements MsgAttachment {
    private final NotificationType type;

    public NotificationAttachment(NotificationType type) {
        this.type = type;
    }

    public NotificationType getType() { return type; }
}
