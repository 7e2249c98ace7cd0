/*
 * Describes one lesson: numeric figures (cal, length, lno, views), text, picture and URL strings,
 * an IdModel id and a list of SequencesModel entries. PersonalPlanModel embeds one as its current
 * class info. Every field is a plain getter/setter pair with no checks, so numbers read 0 and
 * references read null until set.
 */
package com.wellanex.yogalemon.http.model;

import java.util.List;

/**
 * 课程对应的实体
 */
public class LessionModel {
    /**
     * Defaults to 0 when unset; no unit or range is enforced here.
     */
    private int cal;
    private String cover;
    private String desc;
    private String difficulty;

    private String dl_url;
    private String hardpose_pic;
    /**
     * The id string sits one level down, so callers read getId().get$oid() and must allow for a
     * null id.
     */
    private IdModel id;
    private int length;
    private int lno;
    private String name;
    private String rice_pic;
    /**
     * Kept in the order the setter received; nothing here sorts the entries by seq_no.
     */
    private List<SequencesModel> sequences;
    private String url;
    /**
     * Held as a long, unlike the int fields, so counts above 2,147,483,647 (the int maximum) still
     * fit.
     */
    private long views;

    public int getCal() {
        return cal;
    }

    public String getCover() {
        return cover;
    }

    public String getDesc() {
        return desc;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public String getDl_url() {
        return dl_url;
    }

    public String getHardpose_pic() {
        return hardpose_pic;
    }

    public IdModel getId() {
        return id;
    }

    public int getLength() {
        return length;
    }

    public int getLno() {
        return lno;
    }

    public String getName() {
        return name;
    }

    public String getRice_pic() {
        return rice_pic;
    }

    public List<SequencesModel> getSequences() {
        return sequences;
    }

    public String getUrl() {
        return url;
    }

    public long getViews() {
        return views;
    }

    public void setCal(int cal) {
        this.cal = cal;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public void setDl_url(String dl_url) {
        this.dl_url = dl_url;
    }

    public void setHardpose_pic(String hardpose_pic) {
        this.hardpose_pic = hardpose_pic;
    }

    public void setId(IdModel id) {
        this.id = id;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setLno(int lno) {
        this.lno = lno;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRice_pic(String rice_pic) {
        this.rice_pic = rice_pic;
    }

    public void setSequences(List<SequencesModel> sequences) {
        this.sequences = sequences;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setViews(long views) {
        this.views = views;
    }

}
