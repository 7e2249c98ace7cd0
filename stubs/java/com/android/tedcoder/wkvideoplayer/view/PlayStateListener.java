/*
 * Stand-in for WKVideoPlayer's player state listener (not served): a device-bound video player
 * library; told when playback starts or resumes (1) and when it pauses (2).
 */
package com.android.tedcoder.wkvideoplayer.view;

public interface PlayStateListener {
    void onStateChanged(int state);
}
