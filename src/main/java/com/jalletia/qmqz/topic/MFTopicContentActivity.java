/*
 * Topic detail screen: it installs TopicLinkHandler for link taps, passes urls through resolveUrl
 * unchanged, and parses a fetched page into a TopicContent with title, time and article HTML.
 */
package com.jalletia.qmqz.topic;

import android.os.Bundle;

import com.jalletia.topic.TopicContent;
import com.jalletia.topic.TopicContentActivity;
import com.jalletia.util.HtmlPage;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class MFTopicContentActivity extends TopicContentActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setUrlHandler(new TopicLinkHandler(this));
	}
	
	@Override
	public String resolveUrl(String s)
	{
		return s;
	}
	
	@Override
	public TopicContent parseContent(String url, int currentPage)
	{
		TopicContent ret = new TopicContent();

		Document doc = new HtmlPage(url, true).getDocument();
		
		Element briefElement = doc.select("div.publicTitle").first();
		// If any of these lookups fails, title is replaced by getDefaultTitle even when the h1 was
		// already read, and time stays unset unless it was read before the failure.
		try
		{
			ret.title = briefElement.select("h1").first().text();
			ret.time = briefElement.select("span:contains(时间)").first().text();
		}
		catch (Exception e)
		{
			ret.title = getDefaultTitle();
		}
		
		Element contentElement = doc.select("div.article-conts").first();
		// Elements whose text contains "礼包福利群" are removed from the article before its HTML is
		// taken.
		Elements giftBoxButton = contentElement.select(":contains(礼包福利群)");
		if (giftBoxButton != null)
			giftBoxButton.remove();
		ret.content = contentElement.html();

		return ret;
	}
}
