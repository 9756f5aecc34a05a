/*
 * An empty class: it declares no fields, constructors or methods.
 */
package com.fenvonor.bolezhicai.ui.me.bean;

public class StudyPlanBeanEvent {
}
