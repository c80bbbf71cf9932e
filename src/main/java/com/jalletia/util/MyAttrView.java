/*
 * Lays out two text views side by side, each half the width, and sets their text and a shared
 * colour.
 */
package com.jalletia.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Two columns of attribute lines. */
public class MyAttrView extends LinearLayout {
	TextView firstText, secondText;

	public MyAttrView(Context context, AttributeSet attrs) {
		super(context, attrs);
		firstText = new TextView(context);
		// Zero width with weight 1 on both children splits the row evenly, whatever length each
		// text has.
		addView(firstText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		secondText = new TextView(context);
		addView(secondText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
	}

	public void setAttrColor(int colorResource) {
		// Takes a colour resource id and resolves it through ViewUtil, which needs the shared
		// context set first.
		int color = ViewUtil.getColor(colorResource);
		firstText.setTextColor(color);
		secondText.setTextColor(color);
	}

	/** The flag is the caller's. */
	public void setAttrs(boolean flag, String first, String second) {
		firstText.setText(first);
		secondText.setText(second);
	}
}
