/*
 * Checks the quote screen against a first-use time stored in the preferences. Each elapsed day
 * moves to the next quote and background, the sequence starts over, and a first start stores its
 * own time.
 */
package com.jaltatix.jcqotd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QOTDTest {

    private static final long ONE_DAY = 86400000L;

    /**
     * With daysBack of zero nothing is written, so the screen meets empty preferences as on a
     * first start. commit writes synchronously before the activity is built.
     */
    private static QOTD startWithFirstUse(double daysBack) {
        if (daysBack > 0) {
            RuntimeEnvironment.getApplication().getSharedPreferences("QOTDPrefs", 0).edit()
                    .putLong("QOTDDemoStartDate", System.currentTimeMillis() - (long) (daysBack * ONE_DAY))
                    .commit();
        }
        return Robolectric.buildActivity(QOTD.class).setup().get();
    }

    private static void assertShows(QOTD qotd, int quote, int background) {
        // Quote strings are taken as consecutive ids from day1_1, two per quote: quote 23 uses
        // offsets 44 and 45, joined by a blank line.
        assertEquals(qotd.getString(quote * 2 - 2 + R.string.day1_1) + "\n\n" + qotd.getString(quote * 2 - 1 + R.string.day1_1),
                ((TextView) qotd.findViewById(R.id.quote)).getText().toString());
        int shown = ((BitmapDrawable) ((ImageView) qotd.findViewById(R.id.image)).getDrawable()).getBitmap().getPixel(0, 0);
        int expected = BitmapFactory.decodeResource(qotd.getResources(),
                qotd.getResources().getIdentifier("background" + background, "drawable", qotd.getPackageName())).getPixel(0, 0);
        assertEquals(expected, shown);
    }

    @Test
    public void firstStartShowsDayOneWithTheAd() {
        QOTD qotd = startWithFirstUse(0);
        assertShows(qotd, 1, 1);
        assertEquals(View.VISIBLE, qotd.findViewById(R.id.ad).getVisibility());
        long stored = qotd.getSharedPreferences("QOTDPrefs", Context.MODE_PRIVATE).getLong("QOTDDemoStartDate", 0);
        // getLong returns the default 0 when the key is missing, so a nonzero value means the
        // screen stored a time.
        assertNotEquals(0, stored);
    }

    @Test
    public void laterDaysRunThroughQuotesAndBackgroundsAndStartAgain() {
        // The half day keeps the elapsed time away from a day boundary. 22.5 days back counts 22
        // whole days, giving the 23rd quote and third background, while 99.5 gives quote 1 again
        // with background 10.
        assertShows(startWithFirstUse(22.5), 23, 3);
        assertShows(startWithFirstUse(99.5), 1, 10);
    }
}
