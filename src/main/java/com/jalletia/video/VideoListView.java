/*
 * Lists videos fetched as a JSON array from the server's video endpoint, each row a remote
 * thumbnail beside its title. A tapped row opens its url in the player class passed to the last
 * load. load records the player, fetches on a pool thread and swaps in the new array on the main
 * thread, where notifyDataSetChanged makes the adapter read videos again. A failed fetch keeps the
 * old list and shows a toast.
 */
package com.jalletia.video;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalletia.qmqz.R;
import com.jalletia.util.RemoteImage;
import com.jalletia.util.ViewUtil;

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Jsoup;

import java.net.URLEncoder;

/**
 * Videos from the video server, each row its picture and title; a tapped one opens in the player.
 */
public class VideoListView extends ListView {
	JSONArray videos = new JSONArray();
	Class<?> player;

	public VideoListView(Context context) {
		super(context);
		setAdapter(new BaseAdapter() {
			@Override
			public int getCount() {
				return videos.length();
			}

			@Override
			public Object getItem(int position) {
				return videos.optJSONObject(position);
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// A new row is built with the image first and the title second, and getView relies
				// on those child indexes.
				LinearLayout row = (LinearLayout) convertView;
				if (row == null) {
					row = new LinearLayout(getContext());
					row.setPadding(8, 8, 8, 8);
					row.addView(new ImageView(getContext()), 160, 90);
					TextView title = new TextView(getContext());
					title.setPadding(8, 0, 0, 0);
					row.addView(title);
				}
				JSONObject video = (JSONObject) getItem(position);
				// RemoteImage skips the fetch when this image view is already tagged with the same
				// URL.
				RemoteImage.load((ImageView) row.getChildAt(0), video.optString("image"));
				((TextView) row.getChildAt(1)).setText(video.optString("title"));
				return row;
			}
		});
		setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				getContext().startActivity(new Intent(getContext(), player)
						.putExtra(APVideoActivity.URL, videos.optJSONObject(position).optString("url")));
			}
		});
	}

	/** Lists the source's videos; a tapped one opens in the player activity. */
	public void loadSource(String source, Class<?> player) {
		load("source", source, player);
	}

	/** Lists the videos whose titles hold the words. */
	public void search(String words) {
		load("key", words, APVideoActivity.class);
	}

	void load(final String name, final String value, Class<?> player) {
		// The player is set before the fetch starts, so a tap made while a load is running opens
		// the new player on the old list.
		this.player = player;
		new AsyncTask<Void, Void, JSONArray>() {
			@Override
			protected JSONArray doInBackground(Void... params) {
				try {
					// The value is URL-encoded as UTF-8, so searching "a b" sends key=a+b.
					String url = ViewUtil.getString(R.string.server_url) + "video?" + name + "="
							+ URLEncoder.encode(value, "UTF-8");
					// ignoreContentType lets Jsoup return a body that is not HTML, which it
					// otherwise rejects.
					return new JSONArray(Jsoup.connect(url).ignoreContentType(true).execute().body());
				} catch (Exception e) {
					// Any failure, from the network or from a body that is not a JSON array,
					// returns null and leads to the toast.
					return null;
				}
			}

			@Override
			protected void onPostExecute(JSONArray result) {
				if (result == null) {
					Toast.makeText(getContext(), "视频列表加载失败", Toast.LENGTH_SHORT).show();
					return;
				}
				videos = result;
				((BaseAdapter) getAdapter()).notifyDataSetChanged();
			}
		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
}
