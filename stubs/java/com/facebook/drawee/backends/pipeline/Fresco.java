/*
 * Stand-in for Fresco, an image pipeline whose packages carry Android-only native libraries and
 * cannot be used here: only the members the app calls, fetching nothing.
 */
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

import com.facebook.imagepipeline.core.ImagePipelineConfig;

public final class Fresco {
    public static void initialize(Context context, ImagePipelineConfig config) {
    }
}
