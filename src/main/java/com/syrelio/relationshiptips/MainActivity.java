/*
 * Shows a list of article titles and opens the bundled HTML page for whichever row is tapped,
 * handing its asset URL to Webview through the "jassy" intent extra. A banner ad is built in code,
 * added to the layout and paused, resumed and destroyed along with the activity lifecycle. A fresh
 * interstitial request is made on create, on each restart and when the exit dialog is declined.
 * Back is intercepted so that leaving goes through a dialog offering exit, stay or a store rating
 * link.
 */
package com.syrelio.relationshiptips;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity implements AdapterView.OnItemClickListener{
	
	ListView list;
    LazyAdapter adapter;
    InterstitialAd interstitialAds;
    AdView mAdView;
	public View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
           adapter.notifyDataSetChanged();
        }
    };
	// Page for each list entry, in the same order as the titles
	private String[] mPages = {
			 "file:///android_asset/1.html"
			,"file:///android_asset/2.html"
			,"file:///android_asset/3.html"
			,"file:///android_asset/4.html"
			,"file:///android_asset/5.html"
			,"file:///android_asset/6.html"
			,"file:///android_asset/7.html"
			,"file:///android_asset/8.html"
			,"file:///android_asset/9.html"
			,"file:///android_asset/10.html"
			,"file:///android_asset/11.html"
			,"file:///android_asset/12.html"
			,"file:///android_asset/13.html"
			,"file:///android_asset/14.html"
			,"file:///android_asset/15.html"
			,"file:///android_asset/16.html"
			,"file:///android_asset/17.html"
			,"file:///android_asset/18.html"
			,"file:///android_asset/19.html"
			,"file:///android_asset/20.html"
			,"file:///android_asset/21.html"
			,"file:///android_asset/23.html"
			,"file:///android_asset/24.html"
			,"file:///android_asset/25.html"
			,"file:///android_asset/26.html"
			,"file:///android_asset/27.html"
			,"file:///android_asset/28.html"
			,"file:///android_asset/29.html"
			,"file:///android_asset/30.html"
			
	};
	// Titles shown in the list
	private String[] mTitles = {
			 "5 बातें याद रखें अगर गर्लफ्रेंड के दिल में बनानी हो जगह"
			,"अहसास या रोमांच, आखिर रोमांस है क्या"
			,"एक कामियाब रिश्\u200dते के लिये जरूरी हैं ये बातें"
			,"कभी प्यार-कभी तकरार लेकिन"
			,"किस ऑफ लव कैसे-कैसे"
			,"कैसे पहचानें कि कोई आपसे प्यार कर रहा है"
			,"कैसे बने ससुराल वालों के दोस्\u200dत"
			,"कैसे संभालें अपने टूटे हुए दिल को"
			,"क्या करें अगर आपका परिवार आपके शादी के फैसले से असहमत हो"
			,"गर्लफ्रेंड को ऐसे करें इंप्रेस"
			,"गर्लफ्रेंड को करना चाहते हैं खुश तो जरूर पढ\u093cें"
			,"पुरूष को प्\u200dयार करवाने के लिए 15 टिप्\u200dस"
			,"पुरूषों को आकर्षित करने के दौरान महिलाएं करती हैं ये 7 गल्तियां"
			,"प्यार का बस एक ही मंत्र- सॉरी"
			,"प्यार की पाँच जरूरी बातें"
			,"प्यार तन का नहीं बल्कि मन का संगम है"
			,"प्रेमिका के चेहरे पर मुस्कान सजाएं, टिप्स आजमाएं"
			,"ब्रेक-अप के बाद रिश्ता रखें या ना रखें"
			,"मोहब्बत में कैसा हो मनी मैनेजमेंट"
			,"रिलेशनशिप को मजबूत बनाने के लिये ना करें ऐसा"
			,"रिश्तों में सच्चे प्यार के दस संकेत"
			,"रोमांटिक गिफ्ट से करें प्यार का इजहार"
			,"रोमांस टिप्स -पहले प्यार की पहली डेट"
			,"लांग डिस्टेंस रिलेशनशिप की साकारात्मक बातें"
			,"लिव इन रिलेशनशिप सही है या गलत"
			,"साथी का रूप नहीं, गुण देखना सीखें"
			,"सुहागरात को यादगार बनाने के 12 तरीके"
			,"सॉरी बोलेने के लिये अपनाएं ये क्\u200dयूट तरीके"
			,"हनीमून के बाद ध्यान रखें इन बातों का"
			
	};
	
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView; requesting a window feature after content is set makes
		// Android throw an AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		
		interstitialAds = new InterstitialAd(this);
		interstitialAds.setAdUnitId( Global.interid);
		// The banner is made in code rather than inflated, so its unit ID and size have to be set
		// here before loadAd is called.
		mAdView = new AdView(this);
		mAdView.setAdUnitId(Global.bannerid);
		mAdView.setAdSize(AdSize.BANNER);
		
		// Requires a RelativeLayout with id mainLayout in activity_main; the banner takes full
		// width and its own height, and with no position rules it sits at the layout's top-left.
		RelativeLayout layout = findViewById(R.id.mainLayout);
		RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.MATCH_PARENT,
			   RelativeLayout.LayoutParams.WRAP_CONTENT);
		layout.addView(mAdView,param);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		loadAds();
		
		// The adapter's rows follow mTitles order, so a row's position is also its index into
		// mTitles and mPages.
		list = findViewById( R.id.list );
        //Create a LazyAdapter from the title array
        adapter = new LazyAdapter(this, mTitles);
        //Set it as the ListView's adapter.
        list.setAdapter(adapter);
		
        // Row taps go to this activity's onItemClick.
        list.setOnItemClickListener(this);

		
    }
	
	@Override
    public void onDestroy() {
        // Detaches the adapter before the banner is destroyed; super.onDestroy is called last so
        // the banner is released while the activity still exists.
        list.setAdapter(null);
        mAdView.destroy();
        super.onDestroy();
    }
	
	/**
	 * pos indexes both the title list and mPages, so the two arrays must keep equal length and
	 * matching order; an extra title would throw ArrayIndexOutOfBoundsException here.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		
		 
		// Starting new intent
		Intent i = new Intent(MainActivity.this, Webview.class);
		
		i.putExtra("jassy",mPages[pos]);
		
		
		startActivity(i);
		
		
	}

	/**
	 * Each call starts a new interstitial request and shows the ad only if isLoaded reports true
	 * at the moment of the check; otherwise this call displays nothing.
	 */
	public void loadAds() {
		interstitialAds.loadAd(new AdRequest.Builder().build());
		if (interstitialAds.isLoaded()) {
			interstitialAds.show();
		}
	}
	@Override
	protected void onPause() {
		// The banner is paused before super.onPause and resumed after super.onResume, so it runs
		// only while the activity is in the foreground.
		mAdView.pause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mAdView.resume();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// onRestart runs when the activity returns from being stopped, for example after going
		// back from a Webview page, so each such return brings another interstitial request.
		loadAds();
	}

	@Override
	public void onBackPressed() {

		// Back never finishes the activity directly; the dialog's buttons decide what happens.
		Exitdialog_message("Do you want to exit?");
	}

	public void Exitdialog_message(String message) {

		// setButton, setButton2 and setButton3 are the older AlertDialog calls for the positive,
		// negative and neutral buttons, used here for Yes, No and Rate Us.
		final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		alertDialog
				.setTitle(getResources().getString(R.string.app_name));
		alertDialog.setMessage(message);
		alertDialog.setButton("Yes",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

						alertDialog.dismiss();
						// Sends the whole task to the background and then finishes this activity,
						// so the list is not kept on the back stack.
						moveTaskToBack(true);
						finish();
					}
				});
		alertDialog.setButton2("No",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						
						// Declining exit makes another interstitial request before the dialog
						// closes.
						loadAds();
						alertDialog.dismiss();
					}
				});

		alertDialog.setButton3("Rate Us", new DialogInterface.OnClickListener() {

	        @Override
	        public void onClick(DialogInterface dialog, int which) {
	  
	        	// Builds a market: link from this app's package name; if no app can handle that
	        	// scheme, startActivity throws ActivityNotFoundException, which is caught and
	        	// shown as a toast.
	        	Uri uri = Uri.parse("market://details?id=" + getPackageName());
	            Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
	            
	            try {
				    startActivity(myAppLinkToMarket) ;
				} catch (ActivityNotFoundException e) {
					Toast.makeText(MainActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
				}

	        }
	    });
		alertDialog.show();
	}

}
