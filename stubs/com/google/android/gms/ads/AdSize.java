// Stand-in for the ad service's AdSize, which no registry here serves; not the real library.
package com.google.android.gms.ads;

public final class AdSize {
	/**
	 * BANNER carries no dimensions here; the real one is 320 by 50 dp.
	 */
	public static final AdSize BANNER = new AdSize();
}
