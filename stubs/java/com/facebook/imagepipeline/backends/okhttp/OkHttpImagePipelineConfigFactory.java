/*
 * Stand-in for Fresco, an image pipeline whose packages carry Android-only native libraries and
 * cannot be used here: only the members the app calls, fetching nothing.
 */
package com.facebook.imagepipeline.backends.okhttp;

import android.content.Context;

import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.squareup.okhttp.OkHttpClient;

public final class OkHttpImagePipelineConfigFactory {
    public static ImagePipelineConfig.Builder newBuilder(Context context, OkHttpClient client) {
        return new ImagePipelineConfig.Builder();
    }
}
