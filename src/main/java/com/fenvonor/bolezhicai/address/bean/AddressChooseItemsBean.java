package com.fenvonor.bolezhicai.address.bean;

import java.util.ArrayList;

/**
 * One group of dict/city.php: its tag (an initial letter, or "0" for the hot cities) and its
 * cities.
 */
public class AddressChooseItemsBean {

    private String tag;
    private ArrayList<AddressChooseItemBean> citys;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public ArrayList<AddressChooseItemBean> getCitys() {
        return citys;
    }

    public void setCitys(ArrayList<AddressChooseItemBean> citys) {
        this.citys = citys;
    }
}
