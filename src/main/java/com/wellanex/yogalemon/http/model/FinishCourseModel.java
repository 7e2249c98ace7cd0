/*
 * Holds the data of a finished class: the class id, the user's email and token, and a list of
 * FinishCourseSeqModel entries, each pairing a sequence id with a rating. Setters store what they
 * receive and getters return it; nothing is validated.
 */
package com.wellanex.yogalemon.http.model;

import java.util.List;

/**
 * 保存完成课程返回的数据
 */
public class FinishCourseModel {
    private String class_id;
    /**
     * Null until setSequences is called; the list reference is stored as given, so later changes
     * to that list show through getSequences.
     */
    private List<FinishCourseSeqModel> sequences;
    private String user_email;
    private String user_token;

    public String getClass_id() {
        return class_id;
    }

    public List<FinishCourseSeqModel> getSequences() {
        return sequences;
    }

    public String getUser_email() {
        return user_email;
    }

    public String getUser_token() {
        return user_token;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setSequences(List<FinishCourseSeqModel> sequences) {
        this.sequences = sequences;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

}
