// Stand-in for the ad SDK's banner listener (com.admob.android.ads): callbacks that do nothing.
package com.admob.android.ads;

public class SimpleAdListener {

    public void onFailedToReceiveAd(AdView adView) {
    }

    public void onFailedToReceiveRefreshedAd(AdView adView) {
    }

    public void onReceiveAd(AdView adView) {
    }

    public void onReceiveRefreshedAd(AdView adView) {
    }
}
