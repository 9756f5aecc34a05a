package com.fenvonor.bolezhicai.ui.interview.bean;

import com.fenvonor.bolezhicai.address.bean.CareerCognitiveBean;

/**
 * A hot job of the interview handbook (p/interview/bible/hot.php): job_id, job_name and img, the
 * same fields as a career entry.
 */
public class BibleHotBean extends CareerCognitiveBean {
}
