package com.wellanex.yogalemon.views;

/**
 * Told the practice field confirmed on a SelectFieldLayout.
 */
public interface SelectFieldListener {
    void onFieldSelected(int field);
}
