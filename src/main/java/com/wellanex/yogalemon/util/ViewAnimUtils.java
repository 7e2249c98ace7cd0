package com.wellanex.yogalemon.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.wellanex.common.log.AppLogger;

public final class ViewAnimUtils {

    /**
     * Pulses the starred view once (grows a little and back). value is the like count it was
     * starred at; it is only logged. A null view (no page found) plays nothing.
     */
    public static void playStarAnimation(View view, int value) {
        AppLogger.Logger.debug("star at " + value);
        if (view == null) {
            return;
        }
        ScaleAnimation pulse = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(150);
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(1);
        view.startAnimation(pulse);
    }
}
