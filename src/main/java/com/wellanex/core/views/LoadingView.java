/*
 * Overlay view that shows either a spinning icon or a failure panel with retry and cancel buttons.
 * initViews inflates loading_view into this layout, wires both buttons to listener objects that
 * hold this view, sets an icon font from assets and loads the rotate animation. Callers switch
 * state with showLoading, showError and hideLoading, which toggle this view, the icon and the fail
 * layout and start or clear the animation. A LoadingCallback can be set for the button listeners
 * to reach.
 */
package com.wellanex.core.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellanex.common.log.AppLogger;
import com.wellanex.yogalemon.R;

public class LoadingView extends RelativeLayout {
    /**
     * Loaded once in initViews and reused by every showLoading call.
     */
    Animation rotateAnimation;
    private TextView iconView;
    private Button retryButton;
    private Button cancelButton;
    private LinearLayout failLayout;

    LoadingCallback loadingCallback;

    public final void setLoadingCallback(LoadingCallback callback) {
        this.loadingCallback = callback;
    }

    public LoadingView(Context context) {
        super(context);
        initViews(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Shared by all three constructors. If the layout lacks any of these ids, findViewById returns
     * null and the next call on it throws during construction.
     */
    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.loading_view, this, true);
        iconView = (TextView) findViewById(R.id.loading_icon);
        retryButton = (Button) findViewById(R.id.retry_button);
        retryButton.setOnClickListener(new RetryClickListener(this));
        cancelButton = (Button) findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(new CancelClickListener(this));
        failLayout = (LinearLayout) findViewById(R.id.fail_layout);
        iconView.setTypeface(Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont_loading.ttf"));
        rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.loading_rotate);
    }

    public final void showError() {
        setVisibility(VISIBLE);
        // The rotation is cleared before the icon is hidden, so it does not keep running on a view
        // that is gone.
        iconView.clearAnimation();
        AppLogger.Logger.debug("resetToFail");
        iconView.setVisibility(GONE);
        failLayout.setVisibility(VISIBLE);
    }

    public final void hideLoading() {
        iconView.clearAnimation();
        setVisibility(GONE);
    }

    public final void showLoading() {
        setVisibility(VISIBLE);
        iconView.startAnimation(rotateAnimation);
        iconView.setVisibility(VISIBLE);
        failLayout.setVisibility(GONE);
    }


}
