/*
 * Turns the children of a percent-based relative layout into a single-choice group.
 * onFinishInflate gives each child a ChoiceClickListener carrying its index. updateSelection marks
 * the child at selectedIndex as selected and clears every other child.
 */
package com.wellanex.yogalemon.views;

import android.content.Context;
import android.support.percent.PercentRelativeLayout;
import android.util.AttributeSet;
import android.view.View;

import com.wellanex.common.log.AppLogger;

public class SingleChoiceLayout extends PercentRelativeLayout {

    /**
     * -1 means no choice yet. getSelectedIndex returns it as is, so callers must handle -1.
     */
    int selectedIndex = -1;

    public SingleChoiceLayout(Context context) {
        super(context);
    }

    public SingleChoiceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleChoiceLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // marks only the child at selectedIndex as selected
    static void updateSelection(SingleChoiceLayout layout) {
        int count = layout.getChildCount();
        // A selectedIndex outside 0 to count-1, such as the initial -1, clears every child. The
        // debug line runs once per child.
        for (int i = 0; i < count; i++) {
            View view = layout.getChildAt(i);
            AppLogger.Logger.debug("Single click current:" + layout.selectedIndex);
            if (i == layout.selectedIndex) {
                view.setSelected(true);
            } else {
                view.setSelected(false);
            }
        }
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children added after inflation get no click listener, since this loop runs only when
        // inflation finishes.
        int count = getChildCount();
        AppLogger.Logger.debug("Single click size:" + count);
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            view.setOnClickListener(new ChoiceClickListener(this, i));
        }
    }

}
