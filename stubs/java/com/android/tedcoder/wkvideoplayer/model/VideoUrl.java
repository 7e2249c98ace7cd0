/*
 * Stand-in for WKVideoPlayer's VideoUrl (not served): a device-bound video player library; one
 * address of a video in one format. Called members only.
 */
package com.android.tedcoder.wkvideoplayer.model;

public class VideoUrl {
    private String formatName;
    private String url;

    /** Sets the format's name, e.g. "720P". */
    public void setFormatName(String formatName) {
        this.formatName = formatName;
    }

    /** Sets the video's address. */
    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
