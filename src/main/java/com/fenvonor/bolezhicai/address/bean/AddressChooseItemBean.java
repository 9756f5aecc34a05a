package com.fenvonor.bolezhicai.address.bean;

import java.io.Serializable;

/**
 * One city of dict/city.php. Serializable because the picked city travels back as the
 * RESULT_CHOOSE_CITY extra.
 */
public class AddressChooseItemBean implements Serializable {

    private String city_id;
    private String city_name;

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }
}
