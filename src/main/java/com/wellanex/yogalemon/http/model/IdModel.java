/*
 * Wraps a single string id in the $oid field; the other models use it for their id fields.
 */
package com.wellanex.yogalemon.http.model;

/**
 * 保存课程中的id属性
 */
public class IdModel {
    private String $oid;

    public String get$oid() {
        return $oid;
    }

    public void set$oid(String oid) {
        this.$oid = oid;
    }

}
