package com.fenvonor.bolezhicai.ui.study.bean;

import com.fenvonor.bolezhicai.ui.workplace_higher.bean.InterviewListBean;

/**
 * One workplace simulation of the study plan (u/study/exam_sim_list.php): an exam with exam_id,
 * exam_name, cover, questions and visits, like the other exam lists.
 */
public class StudySimulationItemBean extends InterviewListBean {
}
