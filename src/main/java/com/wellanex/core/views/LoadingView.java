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
    Animation rotateAnimation;
    private TextView iconView;
    private Button retryButton;
    private Button cancelButton;
    private LinearLayout failLayout;

    LoadingCallback loadingCallback;

    public final void setLoadingCallback(LoadingCallback callback) {
        this.loadingCallback = callback;
    }

    public LoadingView(Context paramContext) {
        super(paramContext);
        initViews(paramContext);
    }

    public LoadingView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        initViews(paramContext);
    }

    public LoadingView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        initViews(paramContext);
    }

    private void initViews(Context paramContext) {
        LayoutInflater.from(paramContext).inflate(R.layout.loading_view, this, true);
        iconView = (TextView) findViewById(R.id.loading_icon);
        retryButton = (Button) findViewById(R.id.retry_button);
        retryButton.setOnClickListener(new RetryClickListener(this));
        cancelButton = (Button) findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(new CancelClickListener(this));
        failLayout = (LinearLayout) findViewById(R.id.fail_layout);
        Typeface localTypeface = Typeface.createFromAsset(paramContext.getAssets(), "iconfont/iconfont_loading.ttf");
        iconView.setTypeface(localTypeface);
        rotateAnimation = AnimationUtils.loadAnimation(paramContext, R.anim.loading_rotate);
    }

    public final void showError() {
        setVisibility(0);
        iconView.clearAnimation();
        AppLogger.Logger.debug("resetToFail");
        iconView.setVisibility(8);
        failLayout.setVisibility(0);
    }

    public final void hideLoading() {
        iconView.clearAnimation();
        setVisibility(8);
    }

    public final void showLoading() {
        setVisibility(0);
        iconView.startAnimation(rotateAnimation);
        iconView.setVisibility(0);
        failLayout.setVisibility(8);
    }


}
