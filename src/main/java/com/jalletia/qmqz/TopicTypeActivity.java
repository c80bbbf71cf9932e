/*
 * Builds the guide screen as a tab view with five web topic tabs and a favorites tab. Each topic
 * tab gets a TopicLinkListener that loads its path when checked; the favorites tab uses
 * FavoriteToggleListener to refresh.
 */
package com.jalletia.qmqz;

import android.os.Bundle;

import com.jalletia.activity.MyMainSubActvity;
import com.jalletia.qmqz.topic.MainTopicListAdapter;
import com.jalletia.topic.TopicFavoritesView;
import com.jalletia.util.TabList;
import com.jalletia.util.TabView;

public class TopicTypeActivity extends MyMainSubActvity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		TabView tabView = new TabView(this);
		setContentView(tabView);

		TabList tabs = new TabList();
		addTopicTab(tabs, "攻略", "/list_12411_1.html");
		addTopicTab(tabs, "资讯", "/list_12406_1.html");
		addTopicTab(tabs, "枪械", "/list_12704_1.html");
		addTopicTab(tabs, "心得", "/list_12680_1.html");
		addTopicTab(tabs, "问答", "/list_12407_1.html");

		TopicFavoritesView collectView = new TopicFavoritesView(this);
		tabs.addTab(false, "收藏", collectView, new FavoriteToggleListener(this, collectView));
		tabView.setTabs(tabs, 0);

		setTabbed(true);
	}

	/**
	 * A new adapter per call, so no two tabs share one; the listener loads into that same adapter.
	 */
	void addTopicTab(TabList tabs, String title, String link) {
		MainTopicListAdapter topics = new MainTopicListAdapter(this);
		tabs.addTab(false, title, topics, new TopicLinkListener(this, topics, link));
	}

}
