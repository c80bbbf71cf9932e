package com.jalletia.topic;

/** One entry of a topic list. */
public class TopicItem {
	public String url, title, imageUrl, summary, info;
}
