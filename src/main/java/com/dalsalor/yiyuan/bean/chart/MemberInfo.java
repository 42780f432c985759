/*
 * Holds one row of the group member list. It combines the NIM account, its NimUserInfo profile and
 * its TeamMemberType role with the display fields. Every field except letter is fixed at
 * construction; setLetter lets the index group of a member be reassigned after it is built.
 */
package com.dalsalor.yiyuan.bean.chart;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/**
 * A row of the group member list: the member, its profile, its role and the index letter it is filed under.
 */
public class MemberInfo {
    private String tid;
    private String account;
    private String name;
    private String letter;
    private NimUserInfo userInfo;
    private TeamMemberType roleType;
    private String teamNick;
    /**
     * Unlike MessageUserBean, there is no empty default here, so this is null when null is passed
     * in.
     */
    private String officialImg;

    /**
     * Stores all eight arguments as given. name and teamNick are kept apart, so a caller can
     * choose which one to show.
     */
    public MemberInfo(String tid, String account, String name, String letter, NimUserInfo userInfo,
                      TeamMemberType roleType, String teamNick, String officialImg) {
        this.tid = tid;
        this.account = account;
        this.name = name;
        this.letter = letter;
        this.userInfo = userInfo;
        this.roleType = roleType;
        this.teamNick = teamNick;
        this.officialImg = officialImg;
    }

    public String getTid() {
        return tid;
    }

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public NimUserInfo getUserInfo() {
        return userInfo;
    }

    public TeamMemberType getRoleType() {
        return roleType;
    }

    public String getTeamNick() {
        return teamNick;
    }

    public String getOfficialImg() {
        return officialImg;
    }
}
