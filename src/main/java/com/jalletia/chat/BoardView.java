package com.jalletia.chat;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalletia.qmqz.R;
import com.jalletia.util.ViewUtil;

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Connection;
import org.jsoup.Jsoup;

import java.net.URLEncoder;
import java.util.Collections;
import java.util.Map;

/**
 * The posts of one board channel, oldest first, under a heading; used by the chat, the notes on
 * detail pages and the partner forms.
 */
public class BoardView extends LinearLayout {
	final String channel;
	final LinearLayout rows;
	int shown;

	/** No heading shows where it is null. */
	public BoardView(Context context, String heading, String channel) {
		super(context);
		this.channel = channel;
		setOrientation(VERTICAL);
		if (heading != null) {
			TextView title = new TextView(context);
			title.setText(heading);
			addView(title);
		}
		rows = new LinearLayout(context);
		rows.setOrientation(VERTICAL);
		addView(rows);
		send(null, null);
	}

	/** Adds a text box with a button that posts its text. */
	public void addBox() {
		final EditText box = new EditText(getContext());
		Button button = new Button(getContext());
		button.setText("发送");
		button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String text = box.getText().toString().trim();
				if (text.length() == 0)
					toast("请输入内容");
				else
					send(Collections.singletonMap("text", text), new Runnable() {
						@Override
						public void run() {
							box.setText("");
						}
					});
			}
		});
		LinearLayout line = new LinearLayout(getContext());
		line.addView(box, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		line.addView(button);
		addView(line);
	}

	/** The text of a post's row, under its time. */
	protected String format(JSONObject post) {
		return post.optString("text");
	}

	void toast(String text) {
		Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
	}

	/** Posts the fields, if any, then shows the channel's posts and runs done, if any. */
	public void send(final Map<String, String> post, final Runnable done) {
		new AsyncTask<Void, Void, JSONArray>() {
			@Override
			protected JSONArray doInBackground(Void... params) {
				try {
					String url = ViewUtil.getString(R.string.server_url) + "board/"
							+ URLEncoder.encode(channel, "UTF-8").replace("+", "%20");
					if (post != null)
						Jsoup.connect(url).ignoreContentType(true).method(Connection.Method.POST)
								.header("Content-Type", "application/json")
								.requestBody(new JSONObject(post).toString()).execute();
					return new JSONArray(Jsoup.connect(url).ignoreContentType(true).execute().body());
				} catch (Exception e) {
					return null;
				}
			}

			@Override
			protected void onPostExecute(JSONArray posts) {
				if (posts == null) {
					toast("网络连接失败");
					return;
				}
				// Posts are only ever added, so a shorter answer is an older one that came late.
				if (posts.length() >= shown) {
					shown = posts.length();
					rows.removeAllViews();
					for (int i = 0; i < posts.length(); i++) {
						TextView time = new TextView(getContext());
						time.setText(posts.optJSONObject(i).optString("time"));
						time.setTextSize(12);
						rows.addView(time);
						TextView row = new TextView(getContext());
						row.setText(format(posts.optJSONObject(i)));
						rows.addView(row);
					}
				}
				if (done != null)
					done.run();
			}
		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
}
