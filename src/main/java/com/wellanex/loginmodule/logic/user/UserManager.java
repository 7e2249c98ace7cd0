/*
 * Sends sign-in and sign-up requests and stores the signed-in user as JSON in the shared
 * preferences from AppInitializer; each user getter reads and parses that JSON again. login and
 * register only send the request: the caller's handler must save the reply through saveUserInfo.
 * AppInitializer.init must have run before any stored-user method is called.
 */
package com.wellanex.loginmodule.logic.user;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;
import com.wellanex.common.utils.AppInitializer;
import com.wellanex.httprequestmodule.HttpClient;
import com.wellanex.loginmodule.http.model.UserInfoModel;

/**
 * Signs the user in or up and keeps the signed-in user, with its token, in the app's preferences.
 */
public class UserManager {
    private static final String USER_KEY = "user_info";
    private static final UserManager instance = new UserManager();

    public static UserManager getInstance() {
        return instance;
    }

    public void login(Context context, String email, String password, ResponseHandlerInterface handler) {
        HttpClient.post(context, HttpClient.serverUrl + "/users/sign_in.json", accountParams(email, password), handler);
    }

    public void register(Context context, String email, String password, ResponseHandlerInterface handler) {
        HttpClient.post(context, HttpClient.serverUrl + "/users.json", accountParams(email, password), handler);
    }

    /**
     * login and register send the same two form fields, email and password.
     */
    private static RequestParams accountParams(String email, String password) {
        RequestParams params = new RequestParams();
        params.put("email", email);
        params.put("password", password);
        return params;
    }

    private static SharedPreferences preferences() {
        return AppInitializer.getPreferences();
    }

    /**
     * The stored user, or an empty one when nobody is signed in.
     */
    public UserInfoModel getUserInfo() {
        String json = preferences().getString(USER_KEY, null);
        // Each call parses a new object, so edits to the returned model persist only after
        // saveUserInfo.
        return json == null ? new UserInfoModel() : new Gson().fromJson(json, UserInfoModel.class);
    }

    public void saveUserInfo(UserInfoModel model) {
        preferences().edit().putString(USER_KEY, new Gson().toJson(model)).apply();
    }

    public void logout() {
        // Once the key is removed, getUserInfo returns a fresh empty model, and isLoggedIn depends
        // on whatever token that model holds.
        preferences().edit().remove(USER_KEY).apply();
    }

    public String getEmail() {
        return getUserInfo().getEmail();
    }

    public String getToken() {
        return getUserInfo().getAuthentication_token();
    }

    public String getUserId() {
        UserInfoModel user = getUserInfo();
        // A user without an _id gives null instead of throwing.
        return user.get_id() == null ? null : user.get_id().get$oid();
    }

    public boolean isLoggedIn() {
        // Signed in means only that the stored user has a non-null token; the token is not checked
        // with the server here.
        return getToken() != null;
    }
}
