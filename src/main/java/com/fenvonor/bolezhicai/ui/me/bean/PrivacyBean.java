/*
 * Holds five int privacy settings, three open_for_ values and two im_from_ values, each read and
 * written through its own accessor with no checks.
 */
package com.fenvonor.bolezhicai.ui.me.bean;

public class PrivacyBean {
    /**
     * Every field reads 0 until its setter runs and then keeps any int given.
     */
    private int open_for_all;
    private int open_for_tutor;
    private int open_for_star;
    /**
     * im_from_all and im_from_follow are independent fields; setting one does not change the
     * other.
     */
    private int im_from_all;
    private int im_from_follow;

    public void setOpen_for_all(int open_for_all){
        this.open_for_all = open_for_all;
    }
    public int getOpen_for_all(){
        return this.open_for_all;
    }
    public void setOpen_for_tutor(int open_for_tutor){
        this.open_for_tutor = open_for_tutor;
    }
    public int getOpen_for_tutor(){
        return this.open_for_tutor;
    }
    public void setOpen_for_star(int open_for_star){
        this.open_for_star = open_for_star;
    }
    public int getOpen_for_star(){
        return this.open_for_star;
    }
    public void setIm_from_all(int im_from_all){
        this.im_from_all = im_from_all;
    }
    public int getIm_from_all(){
        return this.im_from_all;
    }
    public void setIm_from_follow(int im_from_follow){
        this.im_from_follow = im_from_follow;
    }
    public int getIm_from_follow(){
        return this.im_from_follow;
    }
}
