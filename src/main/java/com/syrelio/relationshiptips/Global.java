/*
 * Holds the interstitial and banner ad unit IDs that both list and page activities read when they
 * build their ads.
 */
package com.syrelio.relationshiptips;

import android.app.Application;

public class Global extends Application {
	 public static String interid = "ca-app-pub-0000000000000000/2222222222";
	 public static String bannerid = "ca-app-pub-0000000000000000/1111111111";
}
