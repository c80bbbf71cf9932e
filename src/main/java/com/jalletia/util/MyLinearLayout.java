/*
 * A LinearLayout that can load a layout resource as its own children after construction, through
 * inflateLayout.
 */
package com.jalletia.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

public class MyLinearLayout extends LinearLayout {

	public MyLinearLayout(Context context) {
		super(context);
	}

	public MyLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Inflates the layout into this view. */
	public void inflateLayout(int layout) {
		// Passing this with attachToRoot true adds the inflated views directly under this layout.
		LayoutInflater.from(getContext()).inflate(layout, this, true);
	}
}
