/*
 * Empty class with no fields, so an instance carries only its type.
 */
package com.fenvonor.bolezhicai.ui.order.bean;

public class WxPayEvent {
}
