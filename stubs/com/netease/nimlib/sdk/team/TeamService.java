// Stand-in for the NetEase IM SDK (com.netease.nimlib, no usable version served): groups and their members, kept in memory.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TeamService {
    protected final Map<String, List<TeamMember>> members = new HashMap<>();
    protected final Set<String> muted = new HashSet<>();

    public synchronized InvocationFuture<List<TeamMember>> queryMemberList(String tid) {
        List<TeamMember> list = members.get(tid);
        return new InvocationFuture<>(list == null ? new ArrayList<>() : new ArrayList<>(list));
    }

    public synchronized InvocationFuture<Void> muteTeamMember(String tid, String account, boolean mute) {
        if (mute) muted.add(tid + "/" + account);
        else muted.remove(tid + "/" + account);
        return new InvocationFuture<>(null);
    }

    public synchronized InvocationFuture<Void> removeMembers(String tid, List<String> accounts) {
        List<TeamMember> list = members.get(tid);
        if (list != null) list.removeIf(m -> accounts.contains(m.getAccount()));
        return new InvocationFuture<>(null);
    }

    public synchronized InvocationFuture<Void> quitTeam(String tid) {
        members.remove(tid);
        return new InvocationFuture<>(null);
    }
}
