/*
 * Starts loading one topic list from a page address made of a fixed site prefix plus the path
 * given at construction.
 */
package com.jalletia.qmqz;

import android.view.View;

import com.jalletia.qmqz.topic.MainTopicListAdapter;
import com.jalletia.util.TabSelectListener;

class TopicLinkListener implements TabSelectListener {

	final TopicTypeActivity activity;
	private final MainTopicListAdapter topicView;
	private final String url;

	TopicLinkListener(TopicTypeActivity topicTypeActivity, MainTopicListAdapter topics, String link) {
		this.activity = topicTypeActivity;
		this.topicView = topics;
		this.url = link;
	}

	@Override
	public void onTabSelected(View view, int position, boolean isChecked) {
		// Only on selection; a deselect event for this tab does nothing.
		if (isChecked) {
			topicView.startLoad("http://www.mofang.com/qmqz" + url);
		}
	}
}
