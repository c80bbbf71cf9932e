/*
 * Link handler for topic pages: links that match the site's article pattern (digits_digits.html)
 * open in the activity, and every link is reported as handled.
 */
package com.jalletia.qmqz.topic;

import com.jalletia.util.UrlHandler;

class TopicLinkHandler implements UrlHandler
{
	final MFTopicContentActivity activity;
	
	TopicLinkHandler(MFTopicContentActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public boolean handleUrl(String href)
	{
		if (href.matches("http://www\\.mofang\\.com/qmqz/[\\d]+_[\\d]+\\.html"))
			activity.openUrl(href);
		return true;
	}
}
