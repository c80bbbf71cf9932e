/*
 * Builds a detail screen named by its intent. createArgs puts the name in a Bundle under
 * PAGE_NAME, and onCreate reads it back to set the title. showPage stacks the caller's view over a
 * BoardView for the note's channel, with a post box, and wraps both in one scroll.
 */
package com.jalletia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.jalletia.chat.BoardView;
import com.jalletia.chat.NoteConfig;

/**
 * A detail page, opened with the name of what it shows.
 */
public class MyPageActivity extends Activity {
	static final String PAGE_NAME = "pageName";

	public static Bundle createArgs(String name) {
		Bundle args = new Bundle();
		args.putString(PAGE_NAME, name);
		return args;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without a name in the intent, the activity keeps its default title.
		if (getPageName() != null)
			setTitle(getPageName());
	}

	public String getPageName() {
		return getIntent().getStringExtra(PAGE_NAME);
	}

	/** Shows the view, and under it the notes on the page. */
	public void showPage(View view, NoteConfig note) {
		LinearLayout page = new LinearLayout(this);
		page.setOrientation(LinearLayout.VERTICAL);
		page.addView(view);
		BoardView notes = new BoardView(this, note.name, note.cacheKey);
		notes.addBox();
		page.addView(notes);
		ScrollView scroll = new ScrollView(this);
		scroll.addView(page);
		setContentView(scroll);
	}
}
