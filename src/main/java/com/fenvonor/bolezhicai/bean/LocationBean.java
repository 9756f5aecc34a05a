package com.fenvonor.bolezhicai.bean;

/**
 * The stored city and coordinates, handed to a web page as JSON (city, city_code, la, lo).
 */
public class LocationBean {
    private String city;
    private String city_code;
    private String la;
    private String lo;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public String getLa() {
        return la;
    }

    public void setLa(String la) {
        this.la = la;
    }

    public String getLo() {
        return lo;
    }

    public void setLo(String lo) {
        this.lo = lo;
    }
}
