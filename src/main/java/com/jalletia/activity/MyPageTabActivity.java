package com.jalletia.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * A page of several tabs: it hands over to the first of them.
 */
public class MyPageTabActivity extends Activity {
	static PageTabConfig pageTabs;

	public static Bundle makeBundle(String name) {
		return MyPageActivity.createArgs(name);
	}

	public String getTabPageName() {
		return getIntent().getStringExtra(MyPageActivity.PAGE_NAME);
	}

	public void setTabs(PageTabConfig tabs) {
		pageTabs = tabs;
		tabs.open(this, 0);
		finish();
	}
}
