package com.fenvonor.bolezhicai.ui.interview.bean;

/**
 * A company (kind 1) or position (kind 2) with real interview questions
 * (p/interview/exam/group.php): its id, name, logo and number of exam sets.
 */
public class InterviewCompanyBean {
    private int id;
    private String name;
    private String img;
    private String exams;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getExams() {
        return exams;
    }

    public void setExams(String exams) {
        this.exams = exams;
    }
}
