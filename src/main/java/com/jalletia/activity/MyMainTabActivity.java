package com.jalletia.activity;

import android.app.Activity;

/**
 * The app's main screen: it hands over to the first of its tabs.
 */
public class MyMainTabActivity extends Activity {
	static MainTabs mainTabs;
	protected final AppIds appIds;

	public MyMainTabActivity(AppIds appIds) {
		this.appIds = appIds;
	}

	public void setMainTabs(MainTabs tabs) {
		mainTabs = tabs;
		tabs.open(this, 0);
		finish();
	}
}
