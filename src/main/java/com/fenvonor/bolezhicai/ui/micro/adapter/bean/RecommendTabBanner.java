package com.fenvonor.bolezhicai.ui.micro.adapter.bean;

import com.fenvonor.bolezhicai.ui.issue.bean.TagBean;

import java.util.List;

/**
 * Head block of the recommended feed (m/subject/recommend.php): the hot topics.
 */
public class RecommendTabBanner {
    private List<HotSubject> hot_subject;

    public List<HotSubject> getHot_subject() {
        return hot_subject;
    }

    public void setHot_subject(List<HotSubject> hot_subject) {
        this.hot_subject = hot_subject;
    }

    /**
     * A hot topic tag with its short intro.
     */
    public static class HotSubject extends TagBean {
        private String intro;

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }
    }
}
