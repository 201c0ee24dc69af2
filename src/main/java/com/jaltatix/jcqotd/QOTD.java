package com.jaltatix.jcqotd;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.admob.android.ads.AdView;
import com.admob.android.ads.InterstitialAd;
import com.admob.android.ads.InterstitialAdListener;
import com.admob.android.ads.SimpleAdListener;

import java.util.Date;

/**
 * Quote screen: shows the quote and background picked for the number of days since first use, plus
 * a banner ad in the free version.
 */
public class QOTD extends AppPreferences implements InterstitialAdListener {

	private AdView mAd;
	private InterstitialAd mInterstitialAd;
	
	int mDays;
	
	//set the number of quotes we have
	private static final int NUM_QUOTES = 99;
	
	//set the number of images we have
	private static final int NUM_IMAGES = 10;
	
	//figure out one days elapsed calendar time
	private static final Long ONE_DAY = 86400000L;
	
	private boolean mPaidVersion = false;
	
	//FindViewByID for the views
	TextView mQuote;
	ImageView mImage;
	
	//create the onCreate method
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qotd);
		
		
        //Determine paid version status and set paid version boolean status
        mPaidVersion = determineAppState();
		
		//find by ID
		mQuote = (TextView)findViewById(R.id.quote);
		mImage = (ImageView)findViewById(R.id.image);
			
		//figure out how many days the app has been installed
		//in order to display the correct quote
		mDays = getNumInstalledDays();		
		
		//call the setQuote function
		setQuote(mDays);
		
		//call the set image method
		setImage(mDays);
		
		mAd = (AdView)findViewById(R.id.ad);		
	    //make sure the app is not the pro version
	    if(!mPaidVersion){	
    		//set the listener
	    	mAd.setAdListener(new QOTDListener());
    		
	    	//be sure to use the visibility
			mAd.setVisibility(View.VISIBLE);
	    
	    	//Request a fresh ad
	    	mAd.requestFreshAd();		
    		
	    }
	    //user purchased full version, no need to show ads
	    else{
			// Paid users get the ad view removed from the layout, so it takes up no space and no
			// ad is requested.
			mAd.setVisibility(View.GONE);
	    }

		
	}	
    
    
    public void onFailedToReceiveInterstitial(InterstitialAd interstitialAd) {
    }

    public void onReceiveInterstitial(InterstitialAd interstitialAd) {
        if (interstitialAd == mInterstitialAd) {
            // show the interstitial once it has arrived
            mInterstitialAd.show(this);
        }
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            data.getBooleanExtra("admob_activity", false);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
	/**
	 * Picks one of the images background1..background10 in rotation. For example, day 23 maps to
	 * background3.
	 */
	private void setImage(int days){
	//figure out how to to divide days so that we
		//have images in sequence, and not keep
		//increasing numbers indefinitely
		int imageNumber = convertDays(days, NUM_IMAGES);
		
		//figure out the id of the image
		int imageID = getResources().getIdentifier("background" + Integer.toString(imageNumber), "drawable", getPackageName());
		Bitmap b = BitmapFactory.decodeResource(getResources(), imageID);
		mImage.setImageBitmap(b);
	}
	
	//set the correct quote
	private void setQuote(int days){
	
		//figure out how to to divide days so that we
		//have sequence, and not keep
		//increasing numbers indefinitely
		int quoteNumber = convertDays(days, NUM_QUOTES);
		
		//figure out the id of each quote
		int quote1id = getResources().getIdentifier("day" + Integer.toString(quoteNumber) + "_" + "1", "string", getPackageName());
		int quote2id = getResources().getIdentifier("day" + Integer.toString(quoteNumber) + "_" + "2", "string", getPackageName());
		
		//set the quote
		CharSequence q1 = getText(quote1id);
		CharSequence q2 = getText(quote2id);
		
		String quote = q1+ "\n\n" + q2;
		
		//set the text
		mQuote.setText(quote);
	}
	
	//figure out how many days elapsed time:
	private int getNumInstalledDays(){
		
		//declare local variables
		long installDate;
		double numDaysInstalled;
		int numDays;
		//get the time and date it was installed
		installDate = getStartDate();
		//get the current time
		Date d = new Date();
		long now = d.getTime();
		
		//figure out how many days have elapsed 
		//since the app was first run
		numDaysInstalled = ((double) now - installDate) / ONE_DAY;
		
		//round the number of days up if we have a decimal value
		numDays = (int) Math.ceil(numDaysInstalled);		
		return numDays;
	}
	
	//convert number of days to be less, based
	//on the number of day the app has been alive
	private int convertDays(int days, int subtractAmount){
		int daysConverted = days;
		
		do{
			if(daysConverted > subtractAmount){
				daysConverted = daysConverted - subtractAmount;
			}
			else{
				break;
			}
		}
		while(daysConverted > subtractAmount);
		
		return daysConverted;

	}
	
	
    /**
     * Each callback only passes through to SimpleAdListener, so it adds no behaviour of its own.
     */
    private class QOTDListener extends SimpleAdListener {
        
        @Override
        public void onFailedToReceiveAd(AdView adView) {
            super.onFailedToReceiveAd(adView);
        }

        @Override
        public void onFailedToReceiveRefreshedAd(AdView adView) {
            super.onFailedToReceiveRefreshedAd(adView);
        }

        @Override
        public void onReceiveAd(AdView adView) {
            super.onReceiveAd(adView);
        }

        @Override
        public void onReceiveRefreshedAd(AdView adView) {
            super.onReceiveRefreshedAd(adView);
        }
        
    }


    @Override
	protected void onDestroy() {
		super.onDestroy();
		mImage = null;
		
	}


	public void onFailedToReceiveAd(AdView adView) {
		Log.d("Lunar", "onFailedToReceiveAd");
	}


	public void onFailedToReceiveRefreshedAd(AdView adView) {
		Log.d("Lunar", "onFailedToReceiveRefreshedAd");
	}


	public void onReceiveAd(AdView adView) {
		Log.d("Lunar", "onReceiveAd");
	}


	public void onReceiveRefreshedAd(AdView adView) {
		Log.d("Lunar", "onReceiveRefreshedAd");
	}
	

}
