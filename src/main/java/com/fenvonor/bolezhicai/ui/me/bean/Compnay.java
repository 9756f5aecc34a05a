/*
 * Holds one company entry of id, abbreviation and image path, each set and read through a matching
 * setter and getter with no checks.
 */
package com.fenvonor.bolezhicai.ui.me.bean;

public class Compnay {
    /**
     * company_id : 2
     * company_abbr :
     * img : common/empty.jpg
     */

    private int company_id;
    private String company_abbr;
    /**
     * The sample gives a relative path such as common/empty.jpg, not a full address.
     */
    private String img;

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_abbr(String company_abbr) {
        this.company_abbr = company_abbr;
    }

    public String getCompany_abbr() {
        return company_abbr;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImg() {
        return img;
    }
}
