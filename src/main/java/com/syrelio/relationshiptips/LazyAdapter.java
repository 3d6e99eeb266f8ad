/*
 * Shows each string of the given array as one row, using Android's built-in single-text list row
 * layout.
 */
package com.syrelio.relationshiptips;

import android.app.Activity;
import android.widget.ArrayAdapter;

/**
 * One row a title, on the framework's plain list row.
 */
public class LazyAdapter extends ArrayAdapter<String> {

	public LazyAdapter(Activity activity, String[] data) {
		super(activity, android.R.layout.simple_list_item_1, data);
	}
}
