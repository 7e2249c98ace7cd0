/*
 * Stand-in for Fresco, an image pipeline whose packages carry Android-only native libraries and
 * cannot be used here: only the members the app calls, fetching nothing.
 */
package com.facebook.drawee.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that shows its placeholder instead of fetching the image at the given URI.
 */
public class SimpleDraweeView extends ImageView {
    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageURI(Uri uri) {
    }
}
