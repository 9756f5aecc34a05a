package com.fenvonor.bolezhicai.home.bean;

/**
 * One entry of the old home page's "check" list. No field of it is read yet.
 */
public class Check {
}
