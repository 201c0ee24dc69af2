package com.jaltatix.jcqotd;

import android.widget.ViewAnimator;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host fix, named in robolectric.properties: Robolectric's own shadow of ViewAnimator keeps the shown
 * child apart from the framework's field, so TextSwitcher.setText wrote into the hidden view. With this
 * shadow in its place the framework's ViewAnimator runs as on a device.
 */
@Implements(ViewAnimator.class)
public class RealViewAnimator extends ShadowViewGroup {
}
