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
	 * URL for the next fetch. It advances from each page's next link instead of being built from
	 * the page number.
	 */
	String currentUrl;
	
	public MainTopicListAdapter(Context context)
	{
		super(context);
	}

	@Override
	public void onTopicClick(AdapterView<?> parent, View view, int position, long id)
	{
		TopicItem item = (TopicItem)getItemAt(position);
		Bundle b = MFTopicContentActivity.createBundle(item.title);
		b.putString(ViewUtil.getString(R.string.matchString), item.url);
		ViewUtil.startActivity(getContext(), MFTopicContentActivity.class, b);
	}

	@Override
	public Object loadPage(String url, int currentPage)
	{
		// Only the first page uses the passed URL, and later calls follow currentUrl. Pages must
		// therefore be loaded in order, starting from 0.
		if (currentPage == 0)
			currentUrl = url;
		
		Document doc = new HtmlPage(currentUrl, true).getDocument();
		Elements listElements = doc.select("ul.ty-mainList").d().select("li");
		
		int len = listElements.size();
		ArrayList<TopicItem> ret = new ArrayList<TopicItem>();
		for (int i = 0; i < len; i++)
		{
			ret.add(parseItem(listElements.a(i)));
		}
		
		Element nextPageButton = doc.select("a:contains(下一页)").d();
		// The next link is stored for the following call. Without one, this page is the last.
		if (nextPageButton != null && nextPageButton.d("href"))
			currentUrl = nextPageButton.c("href");
		else
			setLastPage();
		
		return ret;
	}

	TopicItem parseItem(Element element)
	{
		TopicItem item = new TopicItem();
		
		Element aElement = element.select("h2 > a").d();
		item.url = aElement.c("href");
		item.title = aElement.r();
		item.imageUrl = element.select("img").d().c("src");
		
		item.summary = element.select("p").a(0).r();
		// info needs two spans. With fewer, the exception is swallowed and info stays unset.
		try
		{
			Elements spans = element.select("span");
			item.info = String.format("%s　%s", spans.a(0).r(), spans.a(1).r());
		}
		catch (Exception e) {}
		
		return item;
	}
}
