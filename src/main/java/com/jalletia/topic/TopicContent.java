package com.jalletia.topic;

/** An article: its title, time and content HTML. */
public class TopicContent {
	public String title, time, content;
}
