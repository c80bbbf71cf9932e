/*
 * Builds the video screen as a tab view with two tabs: a search view seeded with one keyword
 * group, and a video list whose VideoSourceListener loads its source when the tab fires. The tab
 * view is filled before setContentView shows it.
 */
package com.jalletia.qmqz;

import android.os.Bundle;

import com.jalletia.activity.MyMainSubActvity;
import com.jalletia.util.ViewUtil;
import com.jalletia.util.KeywordGroup;
import com.jalletia.util.TabList;
import com.jalletia.util.TabView;
import com.jalletia.video.VideoListView;
import com.jalletia.video.VideoSearchView;

import java.util.ArrayList;

public class VideoTypeActivity extends MyMainSubActvity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		TabView tabView = new TabView(this);

		TabList tabs = new TabList();

		ArrayList<KeywordGroup> keywords = new ArrayList<KeywordGroup>();
		// One group holding eight entries, the last one null; it is the only group in the list.
		KeywordGroup group = new KeywordGroup("解说", "explained");
		group.add("青柠");
		group.add("李明远");
		group.add("雷霆战士");
		group.add("墨言");
		group.add("清风");
		group.add("Bx大熊");
		group.add("阿宝");
		group.add(null);
		keywords.add(group);
		tabs.addTab(true, "视频搜索", new VideoSearchView(this, "全民枪战", keywords), null);

		VideoListView videoList = new VideoListView(this);
		tabs.addTab(true, ViewUtil.getString(R.string.video_list_title), videoList, new VideoSourceListener(this, videoList));

		tabView.setTabs(tabs, 0);
		setContentView(tabView);
		setTabbed(true);
	}
}
