package com.fenvonor.bolezhicai.bean;

/**
 * 切换到“微动力”的fragment
 */
public class SwitchMicroWorkplaceFragmentBean {
}
