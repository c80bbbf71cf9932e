/*
 * Loads the video list from a fixed source key, passing APVideoActivity as the class, on every tab
 * event regardless of the selected flag.
 */
package com.jalletia.qmqz;

import android.view.View;

import com.jalletia.util.TabSelectListener;
import com.jalletia.video.APVideoActivity;
import com.jalletia.video.VideoListView;

class VideoSourceListener implements TabSelectListener {

	final VideoTypeActivity activity;
	private final VideoListView videoView;

	VideoSourceListener(VideoTypeActivity videoTypeActivity, VideoListView videoList) {
		this.activity = videoTypeActivity;
		this.videoView = videoList;
	}

	@Override
	public void onTabSelected(View view, int position, boolean selected) {
		videoView.loadSource("aipai", APVideoActivity.class);
	}
}
