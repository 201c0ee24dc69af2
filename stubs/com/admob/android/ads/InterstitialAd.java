// Stand-in for the ad SDK's full-screen ad (com.admob.android.ads): there is no ad to show.
package com.admob.android.ads;

import android.app.Activity;

public class InterstitialAd {

    public void show(Activity activity) {
    }
}
