/*
 * Base for request parameter builders; by default it yields an empty parameter set.
 */
package com.wellanex.httprequestmodule.param;

import com.loopj.android.http.RequestParams;

public class BaseParam {
    public RequestParams generateRequestParams() {
        return new RequestParams();
    }
}
