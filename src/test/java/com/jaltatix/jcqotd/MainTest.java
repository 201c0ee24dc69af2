/*
 * Checks the start screen. Without a key it shows the ad, and its two buttons start the quote and
 * help screens. With a key signed like the app, the ad view is gone.
 */
package com.jaltatix.jcqotd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Test
    public void freeVersionShowsTheAdAndOpensQuoteAndHelp() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ad).getVisibility());
        main.findViewById(R.id.get_quote).performClick();
        // getNextStartedActivity removes the intent it returns, so the next check sees only the
        // help button's start.
        assertEquals(QOTD.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.help).performClick();
        assertEquals(Help.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void paidVersionHasNoAdView() {
        // The key has to be installed before the activity is built, since the screen decides on
        // ads in onCreate.
        Key.installSignedLikeApp();
        assertEquals(View.GONE, Robolectric.buildActivity(Main.class).setup().get().findViewById(R.id.ad).getVisibility());
    }
}
