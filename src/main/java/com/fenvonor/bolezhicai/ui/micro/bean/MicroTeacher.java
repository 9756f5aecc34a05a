package com.fenvonor.bolezhicai.ui.micro.bean;

import com.fenvonor.bolezhicai.ui.micro.adapter.bean.Teacher;

/**
 * A teacher shown on a card.
 */
public class MicroTeacher extends Teacher {
}
