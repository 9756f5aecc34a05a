/*
 * Carries one evaluation's question set: a content string, basic info in eval_info, and questions
 * typed with the interview feature's bean. Each field is null until set.
 */
package com.fenvonor.bolezhicai.ui.evaluating.bean;

import com.fenvonor.bolezhicai.ui.workplace_higher.bean.InterviewAllQuestionBean;

import java.io.Serializable;
import java.util.List;

public class EvalAllQuestionBean implements Serializable {

    private String content;
    private EvalInfoBean eval_info;
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


    /**
     * Serializing an instance also writes eval_info and every list element, so those types must be
     * serializable for it to succeed.
     */
    private List<InterviewAllQuestionBean> list;

    public List<InterviewAllQuestionBean> getList() {
        return list;
    }

    public void setList(List<InterviewAllQuestionBean> list) {
        this.list = list;
    }

    public EvalInfoBean getEval_info() {
        return eval_info;
    }

    public void setEval_info(EvalInfoBean eval_info) {
        this.eval_info = eval_info;
    }
}
