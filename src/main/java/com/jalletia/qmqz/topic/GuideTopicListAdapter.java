/*
 * Paged list of guide topics scraped from HTML. loadPage turns the base url and a zero-based page
 * index into a page url, parses each li under div.mod-guide-bd with parseItem, and marks the last
 * page when no usable "下一页" link is found. Clicking an item opens MFTopicContentActivity with the
 * topic url stored under the matchString key.
 */
package com.jalletia.qmqz.topic;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.qmqz.R;
import com.jalletia.topic.TopicItem;
import com.jalletia.topic.TopicListView;
import com.jalletia.util.HtmlPage;
import com.jalletia.util.ViewUtil;

import java.util.ArrayList;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class GuideTopicListAdapter extends TopicListView
{
	public GuideTopicListAdapter(Context context)
	{
		super(context);
	}

	@Override
	public void onTopicClick(AdapterView<?> parent, View view, int position, long id)
	{
		TopicItem item = (TopicItem)getItemAtPosition(position);
		Bundle b = MFTopicContentActivity.createBundle(item.title);
		b.putString(ViewUtil.getString(R.string.matchString), item.url);
		ViewUtil.startActivity(getContext(), MFTopicContentActivity.class, b);
	}

	@Override
	public Object loadPage(String url, int currentPage)
	{
		// The page index is zero-based but the page urls count from one: base "x/list" with
		// currentPage 0 fetches "x/list-1.html", and currentPage 1 fetches "x/list-2.html".
		url = String.format("%s-%d.html", url, currentPage + 1);
		Document doc = new HtmlPage(url, true).getDocument();
		Elements listElements = doc.select("div.mod-guide-bd").first().select("li");
		
		int len = listElements.size();
		ArrayList<TopicItem> ret = new ArrayList<TopicItem>();
		for (int i = 0; i < len; i++)
		{
			ret.add(parseItem(listElements.get(i)));
		}
		
		// A next-page anchor without an href counts the same as no anchor and ends paging.
		Element nextPageButton = doc.select("a:contains(下一页)").first();
		if (nextPageButton == null || !nextPageButton.hasAttr("href"))
			setLastPage();
		
		return ret;
	}

	TopicItem parseItem(Element element)
	{
		TopicItem item = new TopicItem();
		
		Element aElement = element.select("dt > a").first();
		item.url = aElement.attr("href");
		item.title = aElement.text();
		// Each item gets the same fixed preview image url; no image is read from the page.
		item.imageUrl = "http://pic2.mofang.com/2015/0121/20150121050412608.jpg/260x146";
		item.summary = element.select("dd").get(0).text();
		
		// An item with no span leaves info unset instead of failing the whole page.
		try
		{
			item.info = element.select("span").first().text();
		}
		catch (Exception e){}
		
		return item;
	}
}
