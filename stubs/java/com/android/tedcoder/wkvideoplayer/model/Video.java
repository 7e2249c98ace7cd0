/*
 * Stand-in for WKVideoPlayer's video model (not served): a device-bound video player library; one
 * video with its addresses in one or more formats. Called members only.
 */
package com.android.tedcoder.wkvideoplayer.model;

import java.util.ArrayList;

public class Video {
    private ArrayList<VideoUrl> urls;

    /** Sets the video's addresses. */
    public void setUrls(ArrayList<VideoUrl> urls) {
        this.urls = urls;
    }

    public ArrayList<VideoUrl> getUrls() {
        return urls;
    }
}
