/*
 * Holds an ordered list of search words under a title; add keeps duplicates and nulls as given.
 */
package com.jalletia.util;

import java.util.ArrayList;

/** Search words under one title. */
public class KeywordGroup {
	public final String title, key;
	public final ArrayList<String> keywords = new ArrayList<String>();

	public KeywordGroup(String title, String key) {
		this.title = title;
		this.key = key;
	}

	public void add(String keyword) {
		keywords.add(keyword);
	}
}
