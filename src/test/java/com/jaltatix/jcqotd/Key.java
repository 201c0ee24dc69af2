/*
 * Makes the paid version visible to a test by giving the app's own package a fixed signature and
 * installing the key package beside it under a chosen signature.
 */
package com.jaltatix.jcqotd;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import org.robolectric.RuntimeEnvironment;

/** Installs the paid version's key package for a test; nothing else installs one. */
class Key {

    static void install(String keySignature) {
        Context app = RuntimeEnvironment.getApplication();
        // Fixes the app's own signature so that the key can be signed alike or differently against
        // a known value.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature("0a0b")};
        PackageInfo key = new PackageInfo();
        key.packageName = "com.jaltatix.qotd.key";
        key.signatures = new Signature[] {new Signature(keySignature)};
        shadowOf(app.getPackageManager()).installPackage(key);
    }

    static void installSignedLikeApp() {
        install("0a0b");
    }
}
