/*
 * Holds a request's path, context and handler and sends it through HttpClient, joining serverUrl
 * to url at send time.
 */
package com.wellanex.httprequestmodule.request;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;
import com.wellanex.httprequestmodule.HttpClient;

/**
 * A request to the app's server; subclasses set url to the path, or to a full URL for
 * executeGetWithFullPath.
 */
public class BaseRequest {
    protected String url;
    private Context context;
    private ResponseHandlerInterface handler;

    /**
     * Leaves context and handler null; only url is set, by the subclass.
     */
    public BaseRequest() {
    }

    public BaseRequest(Context context, ResponseHandlerInterface handler) {
        this.context = context;
        this.handler = handler;
    }

    public void executeGet(RequestParams params) {
        // serverUrl is read on each call, so a change to it affects later requests; url must hold
        // only the path, such as "/users/7.json".
        HttpClient.get(HttpClient.serverUrl + url, params, handler);
    }

    public void executeGetWithFullPath(RequestParams params) {
        // Uses url unchanged, so it must already be a complete address.
        HttpClient.get(url, params, handler);
    }

    public void executePatch(RequestParams params) {
        HttpClient.patch(context, HttpClient.serverUrl + url, params, handler);
    }

    public void executePatch(String json) {
        HttpClient.patch(context, HttpClient.serverUrl + url, json, handler);
    }
}
