/*
 * Holds one article entry: an IdModel id, a link, a picture URL and a title, through plain getters
 * and setters.
 */
package com.wellanex.yogalemon.http.model;

public class YogaLifeModel {
    /**
     * The string id sits in the IdModel's $oid, and the id itself is null if it was never set.
     */
    private IdModel id;
    private String link;
    private String pic_url;
    private String title;

    public IdModel getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getTitle() {
        return title;
    }

    public void setId(IdModel id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
