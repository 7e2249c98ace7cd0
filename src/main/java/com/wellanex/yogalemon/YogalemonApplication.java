/*
 * Start-up work run once when the application process is created, before any activity. It logs,
 * initialises Fresco with an OkHttp-backed image pipeline, runs AppInitializer, AppSetup and
 * WXApiHolder initialisation, then configures Umeng analytics. Later code using Fresco views,
 * AppSetup or WXApiHolder depends on this order.
 */
package com.wellanex.yogalemon;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp.OkHttpImagePipelineConfigFactory;
import com.squareup.okhttp.OkHttpClient;
import com.umeng.analytics.MobclickAgent;
import com.wellanex.common.log.AppLogger;
import com.wellanex.common.utils.AppInitializer;
import com.wellanex.yogalemon.util.AppSetup;
import com.wellanex.yogalemon.util.WXApiHolder;

public class YogalemonApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppLogger.Logger.debug("Application init");
        com.facebook.drawee.backends.pipeline.Fresco.initialize(this, OkHttpImagePipelineConfigFactory.newBuilder(this, new OkHttpClient()).build());
        AppInitializer.init(this);
        AppSetup.getInstance().init(this);
        WXApiHolder.init(this);
        // Automatic activity duration tracking is switched off; each activity instead calls
        // onPageStart and onPageEnd in its own onResume and onPause.
        MobclickAgent.openActivityDurationTrack(false);
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
    }
}
