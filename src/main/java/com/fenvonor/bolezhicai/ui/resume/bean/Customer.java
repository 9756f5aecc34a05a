package com.fenvonor.bolezhicai.ui.resume.bean;

import com.fenvonor.bolezhicai.ui.me.bean.PersonalInfoBean;

/**
 * The customer part of u/resume/query.php: the same record as u/customer/query.php returns.
 */
public class Customer extends PersonalInfoBean {
}
