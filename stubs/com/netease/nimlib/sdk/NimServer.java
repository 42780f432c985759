// Stand-in for the NetEase IM SDK (com.netease.nimlib, no usable version served): the IM server's side, which the backend (and its stand-in) drives: accounts, groups, and members' messages reaching this device.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class NimServer {
    private static final Map<String, String> tokens = new HashMap<>();

    private NimServer() {
    }

    /** A fresh server and client: no accounts, groups or messages (a new run of the app against a new server). */
    public static synchronized void reset() {
        tokens.clear();
        NIMClient.reset();
    }

    /** The backend gives an account its token and profile. */
    public static synchronized void registerUser(String account, String token, String name, String avatar) {
        tokens.put(account, token);
        users().putUserInfo(new NimUserInfo(account, name, avatar));
    }

    /** Unknown accounts log in with any token; a registered one needs its own. */
    public static synchronized boolean tokenMatches(String account, String token) {
        String known = tokens.get(account);
        return known == null || known.equals(token);
    }

    /**
     * A group comes to exist with its owner (an official account), a manager and a member, and the
     * owner's welcome text two hours ago. Nothing happens if it exists (false).
     */
    public static synchronized boolean createTeam(String tid, String name, String icon) {
        TeamService teams = NIMClient.getService(TeamService.class);
        if (teams.queryTeamBlock(tid) != null) return false;
        teams.createTeam(new Team(tid, name, icon));
        String owner = "owner_" + tid, manager = "manager_" + tid, member = "member_" + tid;
        Map<String, Object> official = new HashMap<>();
        official.put("type", 1);
        official.put("image", "https://static.example/img/official.png");
        users().putUserInfo(new NimUserInfo(owner, "群主", "https://static.example/img/avatar1.png", official));
        users().putUserInfo(new NimUserInfo(manager, "管理员", "https://static.example/img/avatar2.png"));
        users().putUserInfo(new NimUserInfo(member, "玩家", "https://static.example/img/avatar3.png"));
        teams.addMember(new TeamMember(tid, owner, TeamMemberType.Owner, null));
        teams.addMember(new TeamMember(tid, manager, TeamMemberType.Manager, null));
        teams.addMember(new TeamMember(tid, member, TeamMemberType.Normal, null));
        IMMessage welcome = text(tid, owner, "欢迎来到" + name + "，请文明聊天");
        welcome.setTime(System.currentTimeMillis() - 2 * 3600_000L);
        NIMClient.getService(MsgService.class).receive(welcome);
        return true;
    }

    /** A member's picture (a file at url) reaches the group, posted at the given time. */
    public static synchronized void postPicture(String tid, String from, String url, long time) {
        IMMessage picture = new IMMessage(tid, SessionTypeEnum.Team, MsgTypeEnum.image, "");
        picture.setFromAccount(from);
        NimUserInfo info = users().getUserInfo(from);
        if (info != null) picture.setFromNick(info.getName());
        picture.setAttachment(new ImageAttachment(url, url, "", url.substring(url.lastIndexOf('.') + 1)));
        picture.setTime(time);
        NIMClient.getService(MsgService.class).receive(picture);
    }

    /** An account joins a group (made first if needed); the group is told. */
    public static synchronized void joinTeam(String tid, String name, String account) {
        createTeam(tid, name, "");
        if (NIMClient.getService(TeamService.class).addMember(new TeamMember(tid, account, TeamMemberType.Normal, null))) {
            ArrayList<String> targets = new ArrayList<>();
            targets.add(account);
            IMMessage joined = new IMMessage(tid, SessionTypeEnum.Team, MsgTypeEnum.notification, "");
            joined.setFromAccount(account);
            joined.setAttachment(new MemberChangeAttachment(NotificationType.PassTeamApply, targets));
            NIMClient.getService(MsgService.class).receive(joined);
        }
    }

    /** A manager mutes or unmutes a member (as the group's console would); the group is told. */
    public static synchronized void mute(String tid, String account, boolean mute) {
        TeamMember member = NIMClient.getService(TeamService.class).queryTeamMemberBlock(tid, account);
        if (member == null) return;
        member.setMute(mute);
        ArrayList<String> targets = new ArrayList<>();
        targets.add(account);
        IMMessage told = new IMMessage(tid, SessionTypeEnum.Team, MsgTypeEnum.notification, "");
        told.setFromAccount("manager_" + tid);
        told.setAttachment(new com.netease.nimlib.sdk.team.model.MuteMemberAttachment(targets, mute));
        NIMClient.getService(MsgService.class).receive(told);
    }

    /** Another member's text reaches this device. */
    public static void post(String tid, String from, String content) {
        NIMClient.getService(MsgService.class).receive(text(tid, from, content));
    }

    private static IMMessage text(String tid, String from, String content) {
        IMMessage m = new IMMessage(tid, SessionTypeEnum.Team, MsgTypeEnum.text, content);
        m.setFromAccount(from);
        NimUserInfo info = users().getUserInfo(from);
        if (info != null) m.setFromNick(info.getName());
        return m;
    }

    private static UserService users() {
        return NIMClient.getService(UserService.class);
    }
}
