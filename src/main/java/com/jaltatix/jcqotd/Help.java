package com.jaltatix.jcqotd;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

/**
 * Help screen: shows the about text, and for the free version also the purchase text and a button
 * that opens the market listing.
 */
public class Help extends AppPreferences implements ViewSwitcher.ViewFactory, View.OnClickListener {

    private TextSwitcher mSwitcher;
    //INITIALIZE THE VIEW
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help);
     
        mSwitcher = (TextSwitcher) findViewById(R.id.switcher);
        // The factory must be set before any setText call, and setPurchaseButtonVis calls setText,
        // so it has to run after this line.
        mSwitcher.setFactory(this);
        Button aboutBtn = (Button) findViewById(R.id.about);
        aboutBtn.setOnClickListener(this);
        
        setPurchaseButtonVis();
    }
    //create onClick Listener
    public void onClick(View v) {
    	//check for the about button
        if (v.getId() == findViewById(R.id.about).getId()) {
        	
            mSwitcher.setText(getText(R.string.desc_about1) + "\n" + getText(R.string.desc_about2) + "\n\n" +
            		getText(R.string.desc_about3) + "\n\n" + getText(R.string.desc_about4) + "\n" + getText(R.string.desc_about5));
        }
    }
    
    /**
     * TextSwitcher calls this to build each of the two views it alternates between. Scrolling is
     * enabled so long help text stays readable.
     */
    public View makeView() {
        TextView t = new TextView(this);
        t.setGravity(Gravity.TOP | Gravity.LEFT);
        t.setTextSize(18);
        t.setMovementMethod(new ScrollingMovementMethod());
        return t;
    }
    
    private Button mPurchase;

    //show the purchase button for the free version
    private void setPurchaseButtonVis(){
    
    	//variable to store if paid version or free
    	boolean state;
    	//call the determine app state method
        state = determineAppState();
        
        //if this app is the free version
        if(!state){
            //set the view
            showPurchaseInfo();
            
        	mPurchase = (Button) findViewById(R.id.full_version);
        	mPurchase.setVisibility(View.VISIBLE);
        	
        	
        	//set a listener on the purchase button
        	mPurchase.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					//set the view
		            showPurchaseInfo();
		            
					//send user to the market place to make a purchase
					Intent goToMarket = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.jaltatix.qotd.key"));
					startActivity(goToMarket);
				}
        		
        	});
        	
        }
    }//END
    
    private void showPurchaseInfo(){
    	 mSwitcher.setText(getText(R.string.desc_purchase1)
    	            + "\n\n" + getText(R.string.desc_purchase2) + "\n\n" + 
         		getText(R.string.desc_purchase3));
    }
 
  
}
