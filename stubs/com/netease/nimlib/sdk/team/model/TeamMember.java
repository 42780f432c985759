// Stand-in for the NetEase IM SDK (com.netease.nimlib, no usable version served): a member of a group.
package com.netease.nimlib.sdk.team.model;

public class TeamMember {
    private final String tid;
    private final String account;

    public TeamMember(String tid, String account) {
        this.tid = tid;
        this.account = account;
    }

    public String getTid() { return tid; }

    public String getAccount() { return account; }
}
