/*
 * Wraps the group-buy data for a course: whether a new team may be started, the team price, and
 * the current team, which is null when unset.
 */
package com.fenvonor.bolezhicai.ui.curriculum.bean;

public class TeamRoot {

    /**
     * An unset value reads 0, which means a team cannot be started.
     */
    private int can_team;   //是否可发起拼团 1可发起 0不可发起
    private String team_price; //拼团价格
    private Team team;      //拼团信息


    public int getCan_team() {
        return can_team;
    }

    public void setCan_team(int can_team) {
        this.can_team = can_team;
    }

    public String getTeam_price() {
        return team_price;
    }

    public void setTeam_price(String team_price) {
        this.team_price = team_price;
    }

    public Team getTeam() {
        return team;
    }

    public void setTeam(Team team) {
        this.team = team;
    }

}
