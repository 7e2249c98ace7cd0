/*
 * Describes one pose: three name variants, benefit, description, step and tip text, a picture and
 * URL, a string array of types, like and sent counters, a float difficulty and an IdModel id. It
 * offers only getters and setters, with no checks.
 */
package com.wellanex.yogalemon.http.model;

/**
 * 
 * 保存姿势信息的实体类
 */
public class PoseModel {
    private String benefits;
    /**
     * A String here, while LessionModel keeps cal as an int, so the two can't be added without
     * parsing.
     */
    private String cal;
    private String desc;
    /**
     * A float, unlike LessionModel's String difficulty, so values such as 2.5 can be held.
     */
    private float difficulty;
    private IdModel id;
    /**
     * Defaults to 0; nothing in this class increments it, so it changes only through
     * setLikes_count.
     */
    private int likes_count;
    private String name_cn;
    private String name_en;
    private String name_in;
    private String pic;
    /**
     * getPtype returns this same array, so changing one of its elements changes this object; null
     * when unset.
     */
    private String[] ptype;
    private int sent_count;
    private String steps;
    private String tips;
    private String url;

    public String getBenefits() {
        return benefits;
    }

    public String getCal() {
        return cal;
    }

    public String getDesc() {
        return desc;
    }

    public float getDifficulty() {
        return difficulty;
    }

    public IdModel getId() {
        return id;
    }

    public int getLikes_count() {
        return likes_count;
    }

    public String getName_cn() {
        return name_cn;
    }

    public String getName_en() {
        return name_en;
    }

    public String getName_in() {
        return name_in;
    }

    public String getPic() {
        return pic;
    }

    public String[] getPtype() {
        return ptype;
    }

    public int getSent_count() {
        return sent_count;
    }

    public String getSteps() {
        return steps;
    }

    public String getTips() {
        return tips;
    }

    public String getUrl() {
        return url;
    }

    public void setBenefits(String benefits) {
        this.benefits = benefits;
    }

    public void setCal(String cal) {
        this.cal = cal;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDifficulty(float difficulty) {
        this.difficulty = difficulty;
    }

    public void setId(IdModel id) {
        this.id = id;
    }

    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }

    public void setName_cn(String name_cn) {
        this.name_cn = name_cn;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }

    public void setName_in(String name_in) {
        this.name_in = name_in;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPtype(String[] ptype) {
        this.ptype = ptype;
    }

    public void setSent_count(int sent_count) {
        this.sent_count = sent_count;
    }

    public void setSteps(String steps) {
        this.steps = steps;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
