package com.fenvonor.bolezhicai.address.bean;

import com.fenvonor.bolezhicai.choosepost.bean.ChoosePostBean;

/**
 * A hot job of the occupation bag (Apis.jobHot): a job entry like those of dict/job.php.
 */
public class BkJobBean extends ChoosePostBean {
}
