package com.telralia.azan.caldroid;

import android.view.View;

import java.util.Date;

/**
 * The Java Android callback listener
 */
public abstract class CaldroidListener {
	/**
	 * This method is called when a date is selected, with the date and the
	 * date cell view
	 * 
	 * @param date Date
	 * @param view View
	 */
	public abstract void onSelectDate(Date date, View view);
	/**
	 * This method is called after the long click event on the date cell.
	 * 
	 * @param date Date
	 * @param view View
	 */
	public void onLongClickDate(Date date, View view) {};
	/**
	 * This method is called whenever the displayed month changes
	 * 
	 * @param month month
	 * @param year year
	 */
	public void onChangeMonth(int month, int year) {};
	
	/**
	 * This method is called when the caldroid view has been created
	 */
	public void onCaldroidViewCreated() {};
	
}
