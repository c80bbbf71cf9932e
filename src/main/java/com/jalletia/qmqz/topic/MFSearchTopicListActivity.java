/*
 * Reads a url from the intent extras under the matchString key, starts a GuideTopicListAdapter
 * loading from it, and shows that list as the content.
 */
package com.jalletia.qmqz.topic;

import android.content.Intent;
import android.os.Bundle;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.qmqz.R;
import com.jalletia.util.ViewUtil;

public class MFSearchTopicListActivity extends MyPageActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		Intent intent = getIntent();
		Bundle b = intent.getExtras();
		String matchString = b.getString(ViewUtil.getString(R.string.matchString));
		
		GuideTopicListAdapter searchTopicListAdapter = new GuideTopicListAdapter(this);
		searchTopicListAdapter.startLoad(matchString);
		setContentView(searchTopicListAdapter);
	}
}
