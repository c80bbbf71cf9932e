/*
 * Refreshes the favorites view each time its tab reports a selection change, ignoring the selected
 * flag, unlike TopicLinkListener which loads only when checked.
 */
package com.jalletia.qmqz;

import android.view.View;

import com.jalletia.topic.TopicFavoritesView;
import com.jalletia.util.TabSelectListener;

class FavoriteToggleListener implements TabSelectListener {

	final TopicTypeActivity activity;
	private final TopicFavoritesView favorites;

	FavoriteToggleListener(TopicTypeActivity activity, TopicFavoritesView favorites) {
		this.activity = activity;
		this.favorites = favorites;
	}

	@Override
	public void onTabSelected(View view, int position, boolean selected) {
		favorites.refresh();
	}
}
