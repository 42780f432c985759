/*
 * Bundles what one row of the group list needs: NIM Team and RecentContact objects plus display
 * values prepared by the caller. The team, the disturb flag and the name are fixed at
 * construction. aitContent and recentContact have setters, so a row can be updated in place
 * without building a new bean.
 */
package com.dalsalor.yiyuan.bean.chart;

import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;

/**
 * A row of "my groups": the group, whether its messages are muted (disturb), its name, its latest
 * conversation state and the @-mention tip shown for it.
 */
public class GroupItemBean {
    private String aitContent;
    private Team team;
    private boolean disturb;
    private String name;
    private RecentContact recentContact;

    /**
     * Stores the arguments as given; none of them is checked for null.
     */
    public GroupItemBean(String aitContent, Team team, boolean disturb, String name, RecentContact recentContact) {
        this.aitContent = aitContent;
        this.team = team;
        this.disturb = disturb;
        this.name = name;
        this.recentContact = recentContact;
    }

    public String getAitContent() {
        return aitContent;
    }

    public void setAitContent(String aitContent) {
        this.aitContent = aitContent;
    }

    public Team getTeam() {
        return team;
    }

    public boolean isDisturb() {
        return disturb;
    }

    public String getName() {
        return name;
    }

    public RecentContact getRecentContact() {
        return recentContact;
    }

    public void setRecentContact(RecentContact recentContact) {
        this.recentContact = recentContact;
    }
}
