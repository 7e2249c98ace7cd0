/*
 * Shows a rating as five star images, painting each one lit, half or black. Each constructor runs
 * initViews, which fills the stars array from left to right. setRating then walks that array once
 * to pick each star's background.
 */
package com.wellanex.yogalemon.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.wellanex.yogalemon.R;

/**
 *  五角星layout
 */

public class FiveStarLayout extends LinearLayout {
    private final int starCount = 5;
    private ImageView stars[];

    public FiveStarLayout(Context context) {
        super(context);
        initViews(context);
    }

    public FiveStarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public FiveStarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_five_stars, this, true);
        stars = new ImageView[starCount];
        stars[0] = (ImageView) findViewById(R.id.star_first);
        stars[1] = (ImageView) findViewById(R.id.star_second);
        stars[2] = (ImageView) findViewById(R.id.star_third);
        stars[3] = (ImageView) findViewById(R.id.star_fourth);
        stars[4] = (ImageView) findViewById(R.id.star_fifth);
    }

    /**
     * 设置5个star的状态。
     * 按评分点亮前面的star，评分带0.5时下一个显示半黑半亮，
     * 再往后的star变黑
     * @param rating 评分
     */
    public final void setRating(float rating) {
        // Shifting by one lets the loop compare a zero-based index to the rating. Rating 3 gives
        // 2.0, so indexes 0, 1 and 2 light up. Rating 0.5 gives -0.5, so none light up and index 0
        // is left for the half star.
        float droppedRating = rating - 1.0f;
        // Ratings above 6 return here, before any background is set.
        if (droppedRating > starCount) {
            return;
        }
        int i = 0;
        for (; i <= droppedRating; i++) {
            stars[i].setBackgroundResource(R.drawable.star_shape);
        }
        // The half star shows only for an exact .5 fraction; e.g. 3.5 ends the loop at i = 3 and
        // 3 - 0.5 equals 2.5.
        if (i - 0.5 == droppedRating) {
            stars[i++].setBackgroundResource(R.drawable.star_shape_half);
        }
        // Blacks out every star after the lit ones and the half one.
        for (; i < starCount; i++) {
            stars[i].setBackgroundResource(R.drawable.star_shape_black);
        }
    }

}
