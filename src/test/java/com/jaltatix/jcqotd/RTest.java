/*
 * Compares every id in the app's R classes for animations, attributes, drawables, ids, layouts and
 * strings with the id the resources give that name. Code that does arithmetic on ids, such as the
 * quote strings, depends on this.
 */
package com.jaltatix.jcqotd;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import org.robolectric.RuntimeEnvironment;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RTest {

    // R.java is the first commit's: every id it holds must be the one aapt gives the resource
    @Test
    public void everyIdInRNamesItsResource() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> type : new Class<?>[] {R.anim.class, R.attr.class, R.drawable.class, R.id.class,
                R.layout.class, R.string.class}) {
            for (Field f : type.getFields()) {
                // getIdentifier yields 0 for an unknown name, so a stale entry fails with its type
                // and name as the message.
                assertEquals(type.getSimpleName() + "/" + f.getName(), f.getInt(null),
                        res.getIdentifier(f.getName(), type.getSimpleName(), "com.jaltatix.jcqotd"));
            }
        }
    }
}
