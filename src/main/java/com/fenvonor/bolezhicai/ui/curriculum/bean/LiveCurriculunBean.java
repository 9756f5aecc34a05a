/*
 * Pairs one live course with its lessons. LiveCurriculumAdapter reads course.intro for its image
 * page and gives the whole object to the catalogue page.
 */
package com.fenvonor.bolezhicai.ui.curriculum.bean;

import java.util.List;

public class LiveCurriculunBean {

    private LiveCourseBean course;
    private List<LiveLessonBean> lesson;


    public LiveCourseBean getCourse() {
        return course;
    }

    public void setCourse(LiveCourseBean course) {
        this.course = course;
    }

    public List<LiveLessonBean> getLesson() {
        return lesson;
    }

    public void setLesson(List<LiveLessonBean> lesson) {
        this.lesson = lesson;
    }
}
