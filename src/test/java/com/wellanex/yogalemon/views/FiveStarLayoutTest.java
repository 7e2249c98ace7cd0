/*
 * Checks under Robolectric that FiveStarLayout.setRating gives each star the right background: lit
 * for each whole point, half for a remaining .5, and dark for the rest.
 */
package com.wellanex.yogalemon.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.wellanex.yogalemon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FiveStarLayoutTest {
    private static final int LIT = R.drawable.star_shape;
    private static final int HALF = R.drawable.star_shape_half;
    private static final int DARK = R.drawable.star_shape_black;

    /**
     * Sets the rating, then checks each child's background in child order, using the resource id
     * that Robolectric's shadow recorded for the drawable.
     */
    private static void assertStars(FiveStarLayout layout, float rating, int... expected) {
        layout.setRating(rating);
        for (int i = 0; i < expected.length; i++) {
            assertEquals(rating + " star " + i, expected[i],
                    shadowOf(layout.getChildAt(i).getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void wholeAndHalfRatingsLightHalveAndDarkenTheRightStars() {
        FiveStarLayout layout = new FiveStarLayout(RuntimeEnvironment.getApplication());
        // The ratings go down and up again on one layout, so each call must also reset the stars
        // an earlier call lit.
        assertStars(layout, 5, LIT, LIT, LIT, LIT, LIT);
        assertStars(layout, 3, LIT, LIT, LIT, DARK, DARK);
        // 3.5 gives three lit stars, then a half star and a dark one.
        assertStars(layout, 3.5f, LIT, LIT, LIT, HALF, DARK);
        assertStars(layout, 0.5f, HALF, DARK, DARK, DARK, DARK);
        assertStars(layout, 0, DARK, DARK, DARK, DARK, DARK);
        assertStars(layout, 4.5f, LIT, LIT, LIT, LIT, HALF);
    }
}
