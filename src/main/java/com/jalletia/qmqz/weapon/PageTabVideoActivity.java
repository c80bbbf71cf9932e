/*
 * Tab page that shows a video list searched with the title string from the intent extras;
 * WeaponAboutActivity sets that string to a fixed prefix plus the weapon name.
 */
package com.jalletia.qmqz.weapon;

import android.os.Bundle;

import com.jalletia.activity.MyPageTabSubActiity;
import com.jalletia.qmqz.R;
import com.jalletia.util.ViewUtil;
import com.jalletia.video.VideoListView;

public class PageTabVideoActivity extends MyPageTabSubActiity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Bundle b = getIntent().getExtras();
		
		String title = b.getString(ViewUtil.getString(R.string.title));
		VideoListView videoView = new VideoListView(this);
		videoView.search(title);
		
		setContentView(videoView);
	}
}
