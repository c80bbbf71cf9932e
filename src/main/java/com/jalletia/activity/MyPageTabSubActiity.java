package com.jalletia.activity;

import android.view.View;

import com.jalletia.chat.NoteConfig;

/**
 * An activity that is one tab of a page: its content shows with the page's tab bar.
 */
public class MyPageTabSubActiity extends MyPageActivity {

	@Override
	public void setContentView(View view) {
		super.setContentView(MainTabs.wrap(MyPageTabActivity.pageTabs, this, view));
	}

	public void showTabPage(View view, NoteConfig note) {
		showPage(view, note);
	}
}
