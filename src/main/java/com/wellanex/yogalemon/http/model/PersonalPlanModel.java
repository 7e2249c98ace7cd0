/*
 * Holds a user's practice-plan figures: accumulated calories and time, the number of done poses,
 * the current lesson as a full LessionModel, the finished classes as IdModel ids only, and a list
 * of QuoteModel entries. It has plain getters and setters with no checks.
 */
package com.wellanex.yogalemon.http.model;

import java.util.List;

/**
 * 个人练习计划对应的实体
 */
public class PersonalPlanModel {

    private int accum_cal;
    private int accum_time;
    private LessionModel current_class_info;
    /**
     * Only the ids of finished classes are kept; matching one to a lesson means comparing
     * get$oid() values.
     */
    private List<IdModel> done_classes;
    private int done_poses;
    private List<QuoteModel> quote;

    public int getAccum_cal() {
        return accum_cal;
    }

    public int getAccum_time() {
        return accum_time;
    }

    public LessionModel getCurrent_class_info() {
        return current_class_info;
    }

    public List<IdModel> getDone_classes() {
        return done_classes;
    }

    public int getDone_poses() {
        return done_poses;
    }

    public List<QuoteModel> getQuote() {
        return quote;
    }

    public void setAccum_cal(int accum_cal) {
        this.accum_cal = accum_cal;
    }

    public void setAccum_time(int accum_time) {
        this.accum_time = accum_time;
    }

    public void setCurrent_class_info(LessionModel current_class_info) {
        this.current_class_info = current_class_info;
    }

    public void setDone_classes(List<IdModel> done_classes) {
        this.done_classes = done_classes;
    }

    public void setDone_poses(int done_poses) {
        this.done_poses = done_poses;
    }

    public void setQuote(List<QuoteModel> quote) {
        this.quote = quote;
    }

}
