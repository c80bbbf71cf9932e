/*
 * Sets welcome mode 1 and a welcome image paired with the MainActivity class; onCreateItems is
 * overridden to add no items.
 */
package com.jalletia.qmqz;

import android.os.Bundle;

import com.jalletia.activity.MyWelcomeActivity;
import com.jalletia.util.WelcomeItem;

import java.util.ArrayList;

public class WelcomeActivity extends MyWelcomeActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setMode(1);
		setWelcomeImage(R.drawable.welcome, MainActivity.class);
	}

	@Override
	protected void onCreateItems(ArrayList<WelcomeItem> items) {
	}
}
