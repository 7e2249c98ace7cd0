/*
 * One shared instance holds a gradient as wide as the screen; getGradient returns null until init
 * has run.
 */
package com.wellanex.yogalemon.util;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;

import com.wellanex.yogalemon.R;

/**
 * App-wide look set up once at start: the gradient that header titles are painted with.
 */
public final class AppSetup {
    private static final AppSetup instance = new AppSetup();
    private LinearGradient gradient;

    public static AppSetup getInstance() {
        return instance;
    }

    public void init(Context context) {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // The gradient runs from x 0 to the screen width at y 0, so the colors change only left to
        // right, and CLAMP repeats the end colors past either edge.
        gradient = new LinearGradient(0, 0, width, 0, context.getResources().getColor(R.color.header_gradient_start),
                context.getResources().getColor(R.color.header_gradient_end), Shader.TileMode.CLAMP);
    }

    public LinearGradient getGradient() {
        return gradient;
    }
}
