// Stand-in for the ad service's AdRequest, which no registry here serves; not the real library.
package com.google.android.gms.ads;

public final class AdRequest {

	public static final class Builder {
		/**
		 * Only build() exists here and it returns an empty request; the real builder also takes
		 * targeting settings.
		 */
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
