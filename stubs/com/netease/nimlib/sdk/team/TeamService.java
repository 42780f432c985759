// Stand-in for the NetEase IM SDK (com.netease.nimlib, no usable version served): groups and their members, kept in memory; member changes are told to the group as notifications.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment;
import com.netease.nimlib.sdk.team.model.MuteMemberAttachment;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * In the SDK TeamService is an interface reached through NIMClient.getService and backed by the
 * server; this class keeps groups and members in maps, answers at once, and creates the group
 * notifications itself, passing them to MsgService.receive as the logged-in account. No server
 * ever rejects or confirms a change.
 */
public class TeamService {
    /** Stand-in's answer when the logged-in account may not do what it asked (not owner/manager; the owner quitting). */
    public static final int CODE_NO_PERMISSION = 802;

    protected final Map<String, Team> teams = new LinkedHashMap<>();
    protected final Map<String, List<TeamMember>> members = new LinkedHashMap<>();

    public synchronized InvocationFuture<List<TeamMember>> queryMemberList(String tid) {
        List<TeamMember> list = members.get(tid);
        return new InvocationFuture<>(list == null ? new ArrayList<>() : new ArrayList<>(list));
    }

    public synchronized TeamMember queryTeamMemberBlock(String tid, String account) {
        List<TeamMember> list = members.get(tid);
        if (list == null || account == null) return null;
        for (TeamMember m : list) if (m.getAccount().equals(account)) return m;
        return null;
    }

    public InvocationFuture<TeamMember> queryTeamMember(String tid, String account) {
        return new InvocationFuture<>(queryTeamMemberBlock(tid, account));
    }

    /** The groups the logged-in account is in. */
    public synchronized List<Team> queryTeamListBlock() {
        List<Team> mine = new ArrayList<>();
        for (Team t : teams.values()) {
            refresh(t);
            if (t.isMyTeam()) mine.add(t);
        }
        return mine;
    }

    public InvocationFuture<List<Team>> queryTeamList() {
        return new InvocationFuture<>(queryTeamListBlock());
    }

    public synchronized Team queryTeamBlock(String tid) {
        Team t = teams.get(tid);
        if (t != null) refresh(t);
        return t;
    }

    public synchronized InvocationFuture<Void> muteTeamMember(String tid, String account, boolean mute) {
        TeamMember target = queryTeamMemberBlock(tid, account);
        if (!mayManage(tid) || target == null || target.getType() == TeamMemberType.Owner) {
            return new InvocationFuture<>(null, CODE_NO_PERMISSION);
        }
        target.setMute(mute);
        tell(tid, new MuteMemberAttachment(targets(account), mute));
        return new InvocationFuture<>(null);
    }

    public synchronized InvocationFuture<Void> removeMembers(String tid, List<String> accounts) {
        if (!mayManage(tid)) return new InvocationFuture<>(null, CODE_NO_PERMISSION);
        List<TeamMember> list = members.get(tid);
        if (list != null) list.removeIf(m -> accounts.contains(m.getAccount()) && m.getType() != TeamMemberType.Owner);
        tell(tid, new MemberChangeAttachment(NotificationType.KickMember, new ArrayList<>(accounts)));
        return new InvocationFuture<>(null);
    }

    /** Leaves the group; the owner may not. */
    public synchronized InvocationFuture<Void> quitTeam(String tid) {
        String me = NIMClient.getCurrentAccount();
        TeamMember self = queryTeamMemberBlock(tid, me);
        if (self == null || self.getType() == TeamMemberType.Owner) {
            return new InvocationFuture<>(null, CODE_NO_PERMISSION);
        }
        members.get(tid).remove(self);
        tell(tid, new MemberChangeAttachment(NotificationType.LeaveTeam, targets(me)));
        return new InvocationFuture<>(null);
    }

    /** Stand-in server side: a group comes to exist. */
    public synchronized void createTeam(Team team) {
        teams.put(team.getId(), team);
        members.putIfAbsent(team.getId(), new ArrayList<>());
    }

    /** Stand-in server side: an account joins a group (false if it was in already). */
    public synchronized boolean addMember(TeamMember member) {
        if (queryTeamMemberBlock(member.getTid(), member.getAccount()) != null) return false;
        members.computeIfAbsent(member.getTid(), k -> new ArrayList<>()).add(member);
        return true;
    }

    private boolean mayManage(String tid) {
        TeamMember self = queryTeamMemberBlock(tid, NIMClient.getCurrentAccount());
        return self != null && (self.getType() == TeamMemberType.Owner || self.getType() == TeamMemberType.Manager);
    }

    private void refresh(Team t) {
        List<TeamMember> list = members.get(t.getId());
        t.setMemberCount(list == null ? 0 : list.size());
        t.setMyTeam(queryTeamMemberBlock(t.getId(), NIMClient.getCurrentAccount()) != null);
    }

    private static ArrayList<String> targets(String account) {
        ArrayList<String> list = new ArrayList<>();
        list.add(account);
        return list;
    }

    /** The group hears of a change as a notification message from the logged-in account. */
    private static void tell(String tid, MsgAttachment attachment) {
        IMMessage m = new IMMessage(tid, SessionTypeEnum.Team, MsgTypeEnum.notification, "");
        m.setAttachment(attachment);
        m.setFromAccount(NIMClient.getCurrentAccount());
        NIMClient.getService(MsgService.class).receive(m);
    }
}
