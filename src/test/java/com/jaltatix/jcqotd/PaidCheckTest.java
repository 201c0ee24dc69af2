/*
 * Checks that the paid state rests on the key's signature. A key signed like the app hides the
 * quote screen's ad and the help screen's purchase button, while one signed otherwise leaves the
 * ad shown.
 */
package com.jaltatix.jcqotd;

import static org.junit.Assert.assertEquals;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaidCheckTest {

    @Test
    public void keySignedLikeTheAppHidesAdAndPurchaseButton() {
        Key.installSignedLikeApp();
        assertEquals(View.GONE, Robolectric.buildActivity(QOTD.class).setup().get().findViewById(R.id.ad).getVisibility());
        assertEquals(View.GONE, Robolectric.buildActivity(Help.class).setup().get().findViewById(R.id.full_version).getVisibility());
    }

    @Test
    public void keySignedOtherwiseLeavesTheAppFree() {
        // Uses a different signature, so the key package exists but must not count.
        Key.install("0c0d");
        assertEquals(View.VISIBLE, Robolectric.buildActivity(QOTD.class).setup().get().findViewById(R.id.ad).getVisibility());
    }
}
