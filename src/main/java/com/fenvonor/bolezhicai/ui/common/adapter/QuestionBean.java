/*
 * Holds a question's content, flag, id and vote count as public strings.
 */
package com.fenvonor.bolezhicai.ui.common.adapter;

public class QuestionBean {
    public String content;
    public String flag;
    public String question_id;
    public String votes;
}
