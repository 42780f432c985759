// Stand-in for the NetEase IM SDK (com.netease.nimlib, no usable version served): a group event about some members (join, kick, managers, owner).
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

import java.util.ArrayList;

public class MemberChangeAttachment extends NotificationAttachment {
    private final ArrayList<String> targets;

    public MemberChangeAttachment(NotificationType type, ArrayList<String> targets) {
        super(type);
        this.targets = targets;
    }

    public ArrayList<String> getTargets() { return targets; }
}
