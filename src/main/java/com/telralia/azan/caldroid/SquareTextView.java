/*
 * A TextView that stays square: it measures with the width spec passed for both dimensions, and it
 * reports the width as the height whenever its size changes.
 */
package com.telralia.azan.caldroid;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SquareTextView extends TextView {
	
	public SquareTextView(Context context) {
		super(context);
	}
	
	public SquareTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public SquareTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	/** 
	 * make it square: height = width 
	 */ 
	@Override 
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) { 
		// Passing the width spec twice makes the measured height follow the width limit, so a cell
		// in a grid column is as tall as it is wide.
		super.onMeasure(widthMeasureSpec, widthMeasureSpec);
	} 
 
	@Override 
	protected void onSizeChanged(int w, int h, int oldw, int oldh) { 
		super.onSizeChanged(w, w, oldw, oldh); 
	} 
}
