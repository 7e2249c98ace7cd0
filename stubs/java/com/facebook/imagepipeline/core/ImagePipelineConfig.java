/*
 * Stand-in for Fresco, an image pipeline whose packages carry Android-only native libraries and
 * cannot be used here: only the members the app calls, fetching nothing.
 */
package com.facebook.imagepipeline.core;

public class ImagePipelineConfig {

    public static class Builder {
        public ImagePipelineConfig build() {
            return new ImagePipelineConfig();
        }
    }
}
