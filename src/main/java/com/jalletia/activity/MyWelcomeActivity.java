/*
 * Shows a full-screen, center-cropped image, then after WELCOME_MILLIS (2000 ms) starts the next
 * activity with no arguments and finishes itself, so back does not return here.
 */
package com.jalletia.activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.jalletia.util.ViewUtil;
import com.jalletia.util.WelcomeItem;

import java.util.ArrayList;

/**
 * Shows the welcome image for a while, then the next activity.
 */
public abstract class MyWelcomeActivity extends Activity {
	static final long WELCOME_MILLIS = 2000;

	/** The mode is the caller's. */
	public void setMode(int mode) {
	}

	public void setWelcomeImage(int drawable, final Class<?> next) {
		ImageView image = new ImageView(this);
		image.setImageResource(drawable);
		image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		setContentView(image);
		// The Handler is posted to the main looper so the start and finish run on the UI thread.
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				ViewUtil.startActivity(MyWelcomeActivity.this, next, null);
				finish();
			}
		}, WELCOME_MILLIS);
	}

	protected abstract void onCreateItems(ArrayList<WelcomeItem> items);
}
