// Stand-in for the NetEase IM SDK (com.netease.nimlib, no usable version served): the kinds of group event.
package com.netease.nimlib.sdk.msg.constant;

public enum NotificationType {
    undefined, InviteMember, KickMember, LeaveTeam, UpdateTeam, DismissTeam, PassTeamApply, TransferOwner,
    AddTeamManager, RemoveTeamManager, AcceptInvite, MuteTeamMember
}
