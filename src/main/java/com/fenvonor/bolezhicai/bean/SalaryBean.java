package com.fenvonor.bolezhicai.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * One salary level of the salary picker: the amount and its label, e.g. 15000 and "15K".
 */
public class SalaryBean implements IPickerViewData {
    private int amount;
    private String title;

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getPickerViewText() {
        return title;
    }
}
