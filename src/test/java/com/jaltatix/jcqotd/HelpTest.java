/*
 * Checks the help screen of the free version: the purchase text it shows on opening, the about
 * text after the about button, and that the full-version button brings the purchase text back and
 * starts a view intent for the key package.
 */
package com.jaltatix.jcqotd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextSwitcher;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    /**
     * Reads the switcher's current child, the one on screen, because its other child can still
     * hold earlier text.
     */
    private static String shownText(Help help) {
        return ((TextView) ((TextSwitcher) help.findViewById(R.id.switcher)).getCurrentView()).getText().toString();
    }

    @Test
    public void freeVersionOffersTheKeyAndAboutShowsTheAboutText() {
        Help help = Robolectric.buildActivity(Help.class).setup().get();
        String purchase = help.getString(R.string.desc_purchase1) + "\n\n" + help.getString(R.string.desc_purchase2) + "\n\n"
                + help.getString(R.string.desc_purchase3);
        assertEquals(purchase, shownText(help));

        help.findViewById(R.id.about).performClick();
        assertEquals(help.getString(R.string.desc_about1) + "\n" + help.getString(R.string.desc_about2) + "\n\n"
                + help.getString(R.string.desc_about3) + "\n\n" + help.getString(R.string.desc_about4) + "\n"
                + help.getString(R.string.desc_about5), shownText(help));

        // This click also starts an activity in another app, and Robolectric records that intent
        // instead of leaving, so the next lines can read it.
        help.findViewById(R.id.full_version).performClick();
        assertEquals(purchase, shownText(help));
        Intent market = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.jaltatix.qotd.key", market.getDataString());
    }
}
