/*
 * Lists saved articles and stores new ones. add reads the JSON array from the shared preferences,
 * returns if the URL is already there, appends one object and writes the array back. refresh reads
 * the same array into the adapter's titles. A tap rebuilds the page's args (the title, plus the
 * URL under the matchString key) and starts the activity class named in the entry.
 */
package com.jalletia.topic;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jalletia.qmqz.R;
import com.jalletia.util.ViewUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The saved articles, kept in the preferences as a JSON array of {title, url, activity}; tapping
 * one opens it in the activity that saved it.
 */
public class TopicFavoritesView extends ListView {
	static final String PREFS = "topicFavorites", KEY = "saved";
	final ArrayAdapter<String> titles;
	JSONArray saved;

	public TopicFavoritesView(Context context) {
		super(context);
		// The list shows nothing until refresh is called.
		setAdapter(titles = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1));
		setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position matches the index in saved because refresh filled titles from saved
				// in order.
				JSONObject topic = saved.optJSONObject(position);
				Bundle args = TopicContentActivity.createBundle(topic.optString("title"));
				args.putString(ViewUtil.getString(R.string.matchString), topic.optString("url"));
				try {
					ViewUtil.startActivity(getContext(), Class.forName(topic.optString("activity")), args);
				} catch (ClassNotFoundException e) {
					throw new RuntimeException(e);
				}
			}
		});
	}

	/** Reads the saved articles again. */
	public void refresh() {
		saved = read(getContext());
		titles.clear();
		for (int i = 0; i < saved.length(); i++)
			titles.add(saved.optJSONObject(i).optString("title"));
	}

	static JSONArray read(Context context) {
		try {
			// Mode 0 is the private mode; with nothing saved, the array is empty.
			return new JSONArray(context.getSharedPreferences(PREFS, 0).getString(KEY, "[]"));
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
	}

	/** Saves the article unless its URL is saved already. */
	static void add(Context context, String title, String url, Class<?> activity) {
		JSONArray topics = read(context);
		for (int i = 0; i < topics.length(); i++)
			if (url.equals(topics.optJSONObject(i).optString("url")))
				return;
		try {
			topics.put(new JSONObject().put("title", title).put("url", url).put("activity", activity.getName()));
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
		// apply writes to disk in the background, but the next read in this process already sees
		// the new value.
		context.getSharedPreferences(PREFS, 0).edit().putString(KEY, topics.toString()).apply();
	}
}
