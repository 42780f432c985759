// Stand-in for the NetEase IM SDK (com.netease.nimlib, no usable version served): a member of a group.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;

/**
 * In the SDK TeamMember is an interface; here it is a plain class with a settable mute flag.
 */
public class TeamMember {
    private final String tid;
    private final String account;
    private final TeamMemberType type;
    private final String teamNick;
    private boolean mute;

    public TeamMember(String tid, String account) {
        this(tid, account, TeamMemberType.Normal, null);
    }

    public TeamMember(String tid, String account, TeamMemberType type, String teamNick) {
        this.tid = tid;
        this.account = account;
        this.type = type;
        this.teamNick = teamNick;
    }

    public String getTid() { return tid; }

    public String getAccount() { return account; }

    public TeamMemberType getType() { return type; }

    public String getTeamNick() { return teamNick; }

    public boolean isMute() { return mute; }

    public void setMute(boolean mute) { this.mute = mute; }
}
