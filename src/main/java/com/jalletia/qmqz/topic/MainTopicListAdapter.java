/*
 * Paged list of main topics that follows each page's own "下一页" link instead of building page urls.
 * currentUrl carries state between loadPage calls: page 0 resets it to the start url, and each
 * later call fetches whatever the previous page linked to. Items are parsed from the li entries of
 * ul.ty-mainList, and a tap opens MFTopicContentActivity with the topic url.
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

public class MainTopicListAdapter extends TopicListView
{
	/**
	 * Url of the next page to fetch; set on page 0 and advanced after each page is parsed.
	 */
	String currentUrl;
	
	public MainTopicListAdapter(Context context)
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
		// The url argument is used only for page 0 and later pages depend on currentUrl, so calls
		// must run in order starting from 0.
		if (currentPage == 0)
			currentUrl = url;
		
		Document doc = new HtmlPage(currentUrl, true).getDocument();
		Elements listElements = doc.select("ul.ty-mainList").first().select("li");
		
		int len = listElements.size();
		ArrayList<TopicItem> ret = new ArrayList<TopicItem>();
		for (int i = 0; i < len; i++)
		{
			ret.add(parseItem(listElements.get(i)));
		}
		
		Element nextPageButton = doc.select("a:contains(下一页)").first();
		// When the link exists and has an href, its target becomes the next fetch; otherwise the
		// list is marked finished.
		if (nextPageButton != null && nextPageButton.hasAttr("href"))
			currentUrl = nextPageButton.attr("href");
		else
			setLastPage();
		
		return ret;
	}

	TopicItem parseItem(Element element)
	{
		TopicItem item = new TopicItem();
		
		Element aElement = element.select("h2 > a").first();
		item.url = aElement.attr("href");
		item.title = aElement.text();
		item.imageUrl = element.select("img").first().attr("src");
		
		item.summary = element.select("p").get(0).text();
		try
		{
			// info joins the first two spans with a full-width space; with fewer than two spans
			// the exception is swallowed and info stays unset.
			Elements spans = element.select("span");
			item.info = String.format("%s　%s", spans.get(0).text(), spans.get(1).text());
		}
		catch (Exception e) {}
		
		return item;
	}
}
