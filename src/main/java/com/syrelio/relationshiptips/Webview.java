/*
 * Displays a single bundled HTML page whose URL arrives in the "jassy" extra set by MainActivity.
 * It adds the same code-built banner as the list screen and ties it to pause, resume and destroy.
 * An interstitial is requested on create, on restart and when back is pressed.
 */
package com.syrelio.relationshiptips;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Webview extends Activity{
	
	private WebView webView;
	InterstitialAd interstitialAds;
	private AdView mAdView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The no-title request has to precede setContentView, or Android throws.
		setContentView(R.layout.webview);
		
		interstitialAds = new InterstitialAd(this);
		interstitialAds.setAdUnitId( Global.interid);
		mAdView = new AdView(this);
		mAdView.setAdUnitId(Global.bannerid);
		mAdView.setAdSize(AdSize.BANNER);
		
		RelativeLayout layout = findViewById(R.id.mainLayout);
		RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.MATCH_PARENT,
			   RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Requires webview.xml to hold a RelativeLayout with id mainLayout; the banner is placed
		// at its top-left at full width.
		layout.addView(mAdView,param);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		loadAds();
		
		
		
		webView = findViewById(R.id.webView2);
		// The launching intent must carry extras; getExtras returns null for an intent without
		// any, which would throw a NullPointerException here.
		webView.loadUrl(getIntent().getExtras().getString("jassy"));
		
	
	}
	
	/**
	 * Starts a new request each time and shows the interstitial only if isLoaded is already true
	 * right after that request is made.
	 */
	public void loadAds() {
		interstitialAds.loadAd(new AdRequest.Builder().build());
		if (interstitialAds.isLoaded()) {
			interstitialAds.show();
		}
	}
	
	@Override
	protected void onPause() {
		mAdView.pause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mAdView.resume();
	}

	@Override
	protected void onDestroy() {
		mAdView.destroy();
		super.onDestroy();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		loadAds();
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed finishes this page first; the interstitial request is then made
		// while the activity is finishing.
		super.onBackPressed();
		loadAds();
	}


}
