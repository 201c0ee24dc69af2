// Stand-in for the ad SDK's full-screen ad listener (com.admob.android.ads).
package com.admob.android.ads;

public interface InterstitialAdListener {

    void onFailedToReceiveInterstitial(InterstitialAd interstitialAd);

    void onReceiveInterstitial(InterstitialAd interstitialAd);
}
