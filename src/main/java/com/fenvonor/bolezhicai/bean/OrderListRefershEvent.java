package com.fenvonor.bolezhicai.bean;

/**
 * 订单列表刷新事件
 */
public class OrderListRefershEvent {
}
