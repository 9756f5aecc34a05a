/*
 * Holds a list of ChoosePostBean nodes under the data field, with a plain getter and setter.
 */
package com.fenvonor.bolezhicai.choosepost.bean;

import java.util.ArrayList;

public class ChoosePostDataBean {

    private ArrayList<ChoosePostBean> data;


    public ArrayList<ChoosePostBean> getData() {
        return data;
    }

    public void setData(ArrayList<ChoosePostBean> data) {
        this.data = data;
    }
}
