package com.fenvonor.bolezhicai.home.bean;

import com.fenvonor.bolezhicai.ui.me.bean.StudyPlanCompPowerBean;

/**
 * The home page's competitiveness block; it has the same people_num and lead_per keys as the study
 * plan's.
 */
public class Comp_power extends StudyPlanCompPowerBean {
}
