/*
 * Adapts a list of strings to header cells that cannot be tapped. Each view comes from the base
 * ArrayAdapter and is then restyled with a fixed brown color, a bold serif face, 12sp text and
 * centered gravity.
 */
package com.telralia.azan.caldroid;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class WeekdayArrayAdapter extends ArrayAdapter<String> {
	
	public static int textColor = Color.LTGRAY;
	
	public WeekdayArrayAdapter(Context context, int textViewResourceId,
			List<String> objects) {
		super(context, textViewResourceId, objects);
	}
	
	// Disable all items
	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}
	
	// Disable the items at every position
	@Override
	public boolean isEnabled(int position) {
		return false;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The base adapter inflates or reuses the layout whose resource id was given to the
		// constructor, and the cast needs that layout's root to be a TextView.
		View view = super.getView(position, convertView, parent);
		TextView tv = (TextView) view;
		tv.setTextColor(Color.parseColor("#512D00"));
		tv.setTypeface(Typeface.SERIF, Typeface.BOLD);
		// Short and long labels both end up at 12sp.
		if (getItem(position).length() <= 3) {
			tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
		} else {
			tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
		}
		tv.setGravity(Gravity.CENTER);
		return view;
	}
	
}
