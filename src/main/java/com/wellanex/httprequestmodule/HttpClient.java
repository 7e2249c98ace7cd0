/*
 * Passes GET, POST and PATCH calls to one shared asynchronous HTTP client; each call returns at
 * once, and its result reaches only the handler passed in.
 */
package com.wellanex.httprequestmodule;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

import cz.msebera.android.httpclient.entity.StringEntity;

public final class HttpClient {

    /**
     * The app server's address, the one setting that points the app at its server: this machine
     * unless the system property "yogalemon.server" names another.
     */
    public static String serverUrl = System.getProperty("yogalemon.server", "http://127.0.0.1:3000");

    /**
     * Created once for the class; each method here sends through this same instance, so all
     * requests share its settings.
     */
    private static final AsyncHttpClient client = new AsyncHttpClient();

    public static void get(String url, RequestParams params, ResponseHandlerInterface handler) {
        client.get(url, params, handler);
    }

    public static void post(Context context, String url, RequestParams params, ResponseHandlerInterface handler) {
        client.post(context, url, params, handler);
    }

    public static void patch(Context context, String url, RequestParams params, ResponseHandlerInterface handler) {
        client.patch(context, url, params, handler);
    }

    /**
     * Sends the JSON text as the request body, encoded as UTF-8 and labelled application/json,
     * instead of form fields.
     */
    public static void patch(Context context, String url, String json, ResponseHandlerInterface handler) {
        client.patch(context, url, new StringEntity(json, "UTF-8"), "application/json", handler);
    }
}
