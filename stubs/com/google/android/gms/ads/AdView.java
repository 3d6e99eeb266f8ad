// Stand-in for the ad service's banner AdView, which no registry here serves; not the real
// library. It shows no ad and makes no network request; it keeps only whether it is paused or
// destroyed.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	private boolean paused;
	private boolean destroyed;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
	}

	/**
	 * Never checks that a size and unit id were set; the real loadAd throws IllegalStateException
	 * when they are missing.
	 */
	public void loadAd(AdRequest adRequest) {
	}

	/**
	 * The real pause also stops the ad's refreshing; here only the flag the tests read changes.
	 */
	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
	}

	public void destroy() {
		destroyed = true;
	}
}
