package com.fenvonor.bolezhicai.home.bean;

import com.fenvonor.bolezhicai.ui.activityCenter.bean.ActivityCenterBean;

/**
 * An activity recommended on the home page; the same object the activity center lists.
 */
public class HomeActivityBean extends ActivityCenterBean {
}
