package com.fenvonor.bolezhicai.ui.resume.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * One entry of a system dictionary (sys/dict.php), e.g. a degree; the picker wheel shows its name.
 */
public class Dict implements IPickerViewData {
    private String name;
    private String value;

    public Dict() {
    }

    public Dict(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
