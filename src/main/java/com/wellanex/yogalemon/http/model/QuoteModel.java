/*
 * Holds a quote's content and its author, read through two getters.
 */
package com.wellanex.yogalemon.http.model;

/**
 * 每日语录
 */
public class QuoteModel {
    private String content;
    private String author;

    public String getContent() {
        return content;
    }

    public String getAuthor() {
        return author;
    }
}
