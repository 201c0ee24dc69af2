package com.jaltatix.jcqotd;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Shared base Activity that gives screens the paid-version check and the stored first-use date.
 */
public class AppPreferences extends Activity {
	
	//we'll use a SharedPreferences to save settings
	private static final String PREFS_NAME = "QOTDPrefs";
	
	//preference value used to store the date the app was first used
	private static final String FIRST_USE_DATE = "QOTDDemoStartDate";
	
	//reference time the calendar is reduced by
	private static final Long NOV_15_2010 = 1289787000000L;
	
	//One day
	private static final Long ONE_DAY = 86400000L;
	
	
	//Class Methods-------------------------------------------------------------------------------------
    //check to see if user has purchased advanced version    
    protected boolean determineAppState(){
       
        //the constant for the purchased app
        String proPackage = "com.jaltatix.qotd.key";
 
        boolean isProVersionInstalled = false; //set default to false
        
        Context context = getApplicationContext(); 
        PackageManager pm = context.getPackageManager();
        // Every installed package is scanned for the key package name.
        List<PackageInfo> list = pm.getInstalledPackages(512);
        Iterator<PackageInfo> i = list.iterator();
        while (i.hasNext()) // check all installed packages
        {
            PackageInfo p = (PackageInfo) i.next();
            // The package name alone is not enough: the key package must also be signed with the
            // same certificate as this app.
            if(p.packageName.equals(proPackage)
                    && pm.checkSignatures(context.getPackageName(), p.packageName) == PackageManager.SIGNATURE_MATCH) // only return true, if signature matches (we don't want other apps to fake this)
            {
            	isProVersionInstalled = true;		// the user has purchased the full version
                break;
            }
                         
        }//END (check all installed)
        
        return isProVersionInstalled;
	}
	
	
	//get the date in milliseconds from the app
	//was first used
	protected long getStartDate(){
		//declare local variable
		long startDate;
		
		//Create a shared preference object used for storing settings
		SharedPreferences settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		
		//create a startDate to be retrieved from shared preferences
		startDate = settings.getLong(FIRST_USE_DATE, 0);
		
		
		//see if there a startdate, if not then this is a new 
		//application load
		if(startDate == 0){
			
			Date d = new Date();			
			//get todays time
			startDate = d.getTime();
			
			//remove the time already elapsed today
			startDate = startDate - getTodaysElapsedTime(startDate);
			
			//create new settings editor
			SharedPreferences.Editor editor = settings.edit();
		
			//store the current time as a preference value
			editor.putLong(FIRST_USE_DATE, startDate);
			//commit
			editor.commit();
		}
		
		//return the start date calculated for the calendar days
		return startDate;
		
	}//END
	
	
	/**
	 * Returns the time elapsed since the start of the day, counted in whole days from NOV_15_2010.
	 * For example, NOV_15_2010 + 2.5 days gives half a day.
	 */
	private long getTodaysElapsedTime(long time){
		
		//reduce the time by the reference date, then by whole days,
		//leaving the time elapsed within the current day
		time = subtractTime(time, NOV_15_2010);
		
		return subtractTime(time, ONE_DAY); 
			
	}//END
	
	
	
	/**
	 * Subtracts subtractAmount repeatedly while time is larger, so the result lies in (0,
	 * subtractAmount]. An exact multiple gives subtractAmount, not 0. A time at or below
	 * subtractAmount is returned unchanged. The loop runs once for each multiple removed.
	 */
	private long subtractTime(long time, long subtractAmount){
		do{
			if(time > subtractAmount){						
				time = time - subtractAmount;				
			}
			
		}
		while(time > subtractAmount);
		
		return time;
	}
	
	
	
}
