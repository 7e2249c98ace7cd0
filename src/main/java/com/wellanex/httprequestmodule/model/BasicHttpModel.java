/*
 * Mutable bean holding a user email and token. The underscore field names are the JSON keys when
 * the object is serialised field by field, as Gson does.
 */
package com.wellanex.httprequestmodule.model;

public class BasicHttpModel {

    private String user_email;
    private String user_token;

    public String getUser_email() {
        return user_email;
    }

    public String getUser_token() {
        return user_token;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }
}
