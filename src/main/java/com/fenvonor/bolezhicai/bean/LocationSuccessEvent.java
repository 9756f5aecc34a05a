package com.fenvonor.bolezhicai.bean;

/**
 * 定位事件的消息
 */
public class LocationSuccessEvent {
}
