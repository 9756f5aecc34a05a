/*
 * Holds one group-buy team: its id, its remaining places, its members as TeamUser entries and its
 * closing time, each kept as given with no checks.
 */
package com.fenvonor.bolezhicai.ui.curriculum.bean;

import java.util.List;

public class Team {

    private String team_id;             //拼团id
    /**
     * Remaining places are kept as a string, so "10" must be parsed before it is compared with a
     * count.
     */
    private String team_remain;         //剩余名额
    private List<TeamUser> member_list;    //团员信息
    private String end_time;            //拼团截止时间

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public String getTeam_remain() {
        return team_remain;
    }

    public void setTeam_remain(String team_remain) {
        this.team_remain = team_remain;
    }

    public List<TeamUser> getMember_list() {
        return member_list;
    }

    public void setMember_list(List<TeamUser> member_list) {
        this.member_list = member_list;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }


}
