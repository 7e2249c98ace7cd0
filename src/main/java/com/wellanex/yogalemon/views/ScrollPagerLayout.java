/*
 * Shows a pager of sequences that advances on its own. setSequences gives the list to the adapter
 * and starts a Timer whose task, built with this layout, fires once a second. currentPage,
 * pageStep and scrollHandler are package-private, so the timer task, handler and page-change
 * listener classes in this package can use them.
 */
package com.wellanex.yogalemon.views;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.wellanex.yogalemon.R;
import com.wellanex.yogalemon.adapter.SequenceAdapter;
import com.wellanex.yogalemon.http.model.SequencesModel;

import java.util.List;
import java.util.Timer;

public class ScrollPagerLayout extends RelativeLayout {
    ViewPager pager;
    List<SequencesModel> sequences;
    private SequenceAdapter pagerAdapter;

    /**
     * The timer is replaced on each setSequences and cancelled when the view leaves its window, so
     * it stops with the screen.
     */
    private Timer autoScrollTimer = new Timer();
    int currentPage = 0;
    final int pageStep = 1;
    Handler scrollHandler = new ScrollHandler(this);
    public ScrollPagerLayout(Context context) {
        super(context);
        initView(context);
    }

    public ScrollPagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ScrollPagerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_scroll_pager, this, true);
        pager = (ViewPager) findViewById(R.id.id_scroll_pager);
        pagerAdapter = new SequenceAdapter(context, sequences);
        pager.setAdapter(pagerAdapter);
        // Keeps up to five pages on each side of the current one alive, so the automatic scrolling
        // does not rebuild nearby pages.
        pager.setOffscreenPageLimit(5);
        pager.addOnPageChangeListener(new ScrollPageChangeListener(this));
    }

    public final void setSequences(List<SequencesModel> sequences) {
        this.sequences = sequences;
        this.pagerAdapter.setData(this.sequences);

        // Each call replaces the timer, so one task at 1 s delay and 1 s period scrolls the pager.
        autoScrollTimer.cancel();
        // A cancelled Timer rejects new tasks with IllegalStateException, so a fresh one must be
        // built before scheduling.
        autoScrollTimer = new Timer();
        autoScrollTimer.schedule(new ScrollTimerTask(this), 1000, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Once cancelled, this timer never fires again; only a later setSequences starts scrolling
        // anew.
        autoScrollTimer.cancel();
    }

}
