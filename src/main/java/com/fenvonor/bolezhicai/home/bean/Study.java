/*
 * Study summary with task totals, a progress value, a Comp_power value and subject entries. Total,
 * finished, remaining and progress are each set separately. None is derived from another, so after
 * setting total 10 and finished 4, remaining still reads 0 until it is set.
 */
package com.fenvonor.bolezhicai.home.bean;

import com.fenvonor.bolezhicai.ui.me.bean.StudyPlanSubjectsBean;

import java.util.ArrayList;
import java.util.List;

public class Study {
    private int task_total;
    private int task_finish;
    private int task_remain;
    private Comp_power comp_power;
    private int progress;
    private List<StudyPlanSubjectsBean> subjects;

    public void setTask_total(int task_total) {
        this.task_total = task_total;
    }

    public int getTask_total() {
        return this.task_total;
    }

    public void setTask_finish(int task_finish) {
        this.task_finish = task_finish;
    }

    public int getTask_finish() {
        return this.task_finish;
    }

    public void setTask_remain(int task_remain) {
        this.task_remain = task_remain;
    }

    public int getTask_remain() {
        return this.task_remain;
    }

    public void setSubjects(List<StudyPlanSubjectsBean> subjects) {
        this.subjects = subjects;
    }

    /**
     * Returns a new empty ArrayList when no subjects were set, without storing it. Items added to
     * that list are dropped, and later calls return a different empty list.
     */
    public List<StudyPlanSubjectsBean> getSubjects() {
        if (this.subjects == null) {
            return new ArrayList<>();
        }
        return this.subjects;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return this.progress;
    }

    public void setComp_power(Comp_power comp_power) {
        this.comp_power = comp_power;
    }

    /**
     * Returns null when no value was set, with no default like the one for subjects.
     */
    public Comp_power getComp_power() {
        return this.comp_power;
    }

}
