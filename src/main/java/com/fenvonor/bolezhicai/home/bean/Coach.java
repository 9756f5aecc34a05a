package com.fenvonor.bolezhicai.home.bean;

/**
 * A coaching entry: its image and the web page it opens.
 */
public class Coach {
    private String coach_img;
    private String coach_url;

    public String getCoach_img() {
        return coach_img;
    }

    public void setCoach_img(String coach_img) {
        this.coach_img = coach_img;
    }

    public String getCoach_url() {
        return coach_url;
    }

    public void setCoach_url(String coach_url) {
        this.coach_url = coach_url;
    }
}
