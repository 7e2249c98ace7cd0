package com.wellanex.core.views;

/**
 * Told when the user asks a LoadingView to try again after a failed load.
 */
public interface LoadingCallback {
    void onRetry();
}
