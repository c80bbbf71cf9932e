package com.jalletia.util;

import android.app.Application;

/**
 * Gives the static helpers of this package the app-wide context.
 */
public class MyApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		ViewUtil.context = this;
		DbHelper.instance = new DbHelper();
	}
}
