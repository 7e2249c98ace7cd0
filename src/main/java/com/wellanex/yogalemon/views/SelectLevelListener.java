package com.wellanex.yogalemon.views;

/**
 * Told the level confirmed on a SelectLevelLayout.
 */
public interface SelectLevelListener {
    void onLevelSelected(int level);
}
