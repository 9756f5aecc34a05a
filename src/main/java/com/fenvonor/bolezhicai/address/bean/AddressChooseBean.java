/*
 * Wraps the list of city groups under a single data field, exposed through a getter and setter.
 */
package com.fenvonor.bolezhicai.address.bean;

import java.util.ArrayList;

public class AddressChooseBean {

    private ArrayList<AddressChooseItemsBean> data;

    public ArrayList<AddressChooseItemsBean> getData() {
        return data;
    }

    public void setData(ArrayList<AddressChooseItemsBean> data) {
        this.data = data;
    }
}
