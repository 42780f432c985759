// Stand-in for the NetEase IM SDK (com.netease.nimlib, no usable version served): a group.
package com.netease.nimlib.sdk.team.model;

import java.io.Serializable;

/**
 * In the SDK Team is an interface; here it is a class whose membership flag and member count are
 * set by TeamService on each query.
 */
public class Team implements Serializable {
    private final String id;
    private final String name;
    private final String icon;
    private boolean myTeam;
    private int memberCount;

    public Team(String id, String name, String icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    public String getId() { return id; }

    public String getName() { return name; }

    public String getIcon() { return icon; }

    /** Whether the logged-in account is a member. */
    public boolean isMyTeam() { return myTeam; }

    public void setMyTeam(boolean myTeam) { this.myTeam = myTeam; }

    public int getMemberCount() { return memberCount; }

    public void setMemberCount(int memberCount) { this.memberCount = memberCount; }
}
