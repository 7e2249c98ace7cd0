/*
 * Pairs one sequence id, kept as a plain String, with an integer rating; FinishCourseModel keeps a
 * list of these.
 */
package com.wellanex.yogalemon.http.model;

/**
 * 课程中模块数据实体
 */
public class FinishCourseSeqModel {

    /**
     * Defaults to 0 when never set; no range is enforced.
     */
    private int rating;
    private String sequence_id;

    public int getRating() {
        return rating;
    }

    public String getSequence_id() {
        return sequence_id;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setSequence_id(String sequence_id) {
        this.sequence_id = sequence_id;
    }

}
