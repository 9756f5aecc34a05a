package com.fenvonor.bolezhicai.ui.study.bean;

/**
 * One course of a study subject (u/study/skill_course.php). It has the same fields as a study
 * center row (course, cover, progress, lx, supplier, course_url).
 */
public class StudyCourseItemBean extends StudyCenterBean {
}
