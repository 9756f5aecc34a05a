package com.fenvonor.bolezhicai.ui.curriculum.bean;

import com.fenvonor.bolezhicai.ui.collection.bean.CourseBean;

/**
 * A live course row of the v5 list (t/course/list_v5.php): the same course record as CourseBean,
 * with status, signed, lessons and orders.
 */
public class LiveCourseBeanv5 extends CourseBean {
}
