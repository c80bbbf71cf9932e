/*
 * Builds a search row, then for each KeywordGroup a title and rows of four equal-width keyword
 * buttons, and finally a VideoListView that fills the remaining height. Typed text and tapped
 * keywords both go through search. search puts the game name and a space in front of the words
 * before asking the list to search.
 */
package com.jalletia.video;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalletia.util.KeywordGroup;

import java.util.ArrayList;

/**
 * A search box and the groups' keyword buttons over the videos found; every search is within the
 * game.
 */
public class VideoSearchView extends LinearLayout {
	static final int KEYWORDS_PER_ROW = 4;
	final String game;
	final VideoListView videoList;

	public VideoSearchView(Context context, String game, ArrayList<KeywordGroup> groups) {
		super(context);
		this.game = game;
		setOrientation(VERTICAL);
		LinearLayout searchRow = new LinearLayout(context);
		final EditText box = new EditText(context);
		box.setSingleLine();
		searchRow.addView(box, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		Button searchButton = new Button(context);
		searchButton.setText("搜索");
		searchButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String text = box.getText().toString().trim();
				// Text that is empty after trimming shows a toast instead of starting a search.
				if (text.length() == 0)
					Toast.makeText(getContext(), "请输入搜索内容", Toast.LENGTH_SHORT).show();
				else
					search(text);
			}
		});
		searchRow.addView(searchButton);
		addView(searchRow);

		OnClickListener keywordListener = new OnClickListener() {
			@Override
			public void onClick(View v) {
				search(((Button) v).getText().toString());
			}
		};
		for (KeywordGroup group : groups) {
			TextView title = new TextView(context);
			title.setText(group.title);
			addView(title);
			LinearLayout row = null;
			int count = 0;
			for (String keyword : group.keywords) {
				// Null keywords are skipped without being counted, so they leave no gap in a row.
				if (keyword == null)
					continue;
				// count is tested before it is incremented, so new rows start at the 1st, 5th and
				// 9th kept keyword. Six keywords give rows of four and two, and the weight sum of
				// four keeps those two at a quarter width each.
				if (count++ % KEYWORDS_PER_ROW == 0) {
					row = new LinearLayout(context);
					row.setWeightSum(KEYWORDS_PER_ROW);
					addView(row);
				}
				Button button = new Button(context);
				button.setText(keyword);
				button.setOnClickListener(keywordListener);
				row.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
			}
		}
		videoList = new VideoListView(context);
		addView(videoList, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
	}

	void search(String words) {
		videoList.search(game + " " + words);
	}
}
