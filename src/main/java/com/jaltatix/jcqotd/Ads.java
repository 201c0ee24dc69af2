package com.jaltatix.jcqotd;

import com.admob.android.ads.AdView;

/**
 * Holds an AdView and requests a fresh ad as soon as it is constructed.
 */
public class Ads {
	
	 //the AdMob adView and an ad flag
    private AdView mAdView;
    private boolean mGetAds; 
	
	//Class Methods-------------------------------------------------------------------------------------
	//the constructor
	public Ads(AdView adView){
		
		//set AdMob adView
		mAdView = adView;
		
		//Request a fresh ad
		mAdView.requestFreshAd();		
	}
}
