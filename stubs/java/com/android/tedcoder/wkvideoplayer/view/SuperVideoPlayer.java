/*
 * Stand-in for WKVideoPlayer's SuperVideoPlayer (not served): a device-bound video player library;
 * here a plain view over android.widget.VideoView, whose completion reaches the PlayCallback.
 * Called members only.
 */
package com.android.tedcoder.wkvideoplayer.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.android.tedcoder.wkvideoplayer.model.Video;

import java.util.ArrayList;

public class SuperVideoPlayer extends FrameLayout {
    private static final int STATE_PLAYING = 1;
    private static final int STATE_PAUSED = 2;

    /** Told when the video has played to its end. */
    public interface PlayCallback {
        void onPlayFinish();
    }

    private final VideoView videoView;
    private PlayCallback callback;
    private PlayStateListener listener;

    public SuperVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                callback.onPlayFinish();
            }
        });
    }

    public void setPlayCallback(PlayCallback callback) {
        this.callback = callback;
    }

    public void setPlayStateListener(PlayStateListener listener) {
        this.listener = listener;
    }

    /** Gets ready for a new video: stops whatever was playing. */
    public void stopPlayback() {
        videoView.stopPlayback();
    }

    /** Loads the first video's first address and starts it. */
    public void loadVideos(ArrayList<Video> videos) {
        videoView.setVideoURI(Uri.parse(videos.get(0).getUrls().get(0).getUrl()));
        videoView.start();
        listener.onStateChanged(STATE_PLAYING);
    }

    /** The playing position in milliseconds. */
    public int getCurrentPosition() {
        return videoView.getCurrentPosition();
    }

    /** Pauses when true. */
    public void pausePlay(boolean pause) {
        if (pause) {
            videoView.pause();
            listener.onStateChanged(STATE_PAUSED);
        }
    }

    /** Plays on from the given position in milliseconds. */
    public void playFrom(int position) {
        videoView.seekTo(position);
        videoView.start();
        listener.onStateChanged(STATE_PLAYING);
    }
}
