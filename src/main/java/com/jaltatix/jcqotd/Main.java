package com.jaltatix.jcqotd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.admob.android.ads.AdView;

/**
 * Start screen: opens the quote of the day or the help screen, with a banner ad in the free version.
 */
public class Main extends AppPreferences implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        findViewById(R.id.get_quote).setOnClickListener(this);
        findViewById(R.id.help).setOnClickListener(this);

        AdView ad = (AdView) findViewById(R.id.ad);
        //the free version shows ads, the paid version has no need for the ad view
        if (!determineAppState()) {
            ad.setVisibility(View.VISIBLE);
            new Ads(ad);
        }
        else {
            // GONE rather than INVISIBLE, so the banner takes no space in the layout.
            ad.setVisibility(View.GONE);
        }
    }

    //open the screen that the button names
    public void onClick(View v) {
        if (v.getId() == R.id.get_quote) {
            startActivity(new Intent(this, QOTD.class));
        }
        else {
            startActivity(new Intent(this, Help.class));
        }
    }
}
