/*
 * Wraps one $oid string, used where a JSON id is a nested object.
 */
package com.wellanex.loginmodule.http.model;

public class IdModel {
    private String $oid;

    public String get$oid() {
        return $oid;
    }

    public void set$oid(String $oid) {
        this.$oid = $oid;
    }
}
