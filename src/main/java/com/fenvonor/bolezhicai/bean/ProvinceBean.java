package com.fenvonor.bolezhicai.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A province of the option picker; the wheel shows its name.
 */
public class ProvinceBean implements IPickerViewData {
    private int id;
    private String name;

    public ProvinceBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
