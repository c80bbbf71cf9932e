package com.jalletia.topic;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.qmqz.R;
import com.jalletia.util.UrlHandler;
import com.jalletia.util.ViewUtil;

/**
 * An article, read off the main thread from the URL it is opened with: its title, time and
 * content, whose links go to the UrlHandler, and a button that saves it to the favourites.
 */
public abstract class TopicContentActivity extends MyPageActivity {
	UrlHandler urlHandler;
	TextView titleView, timeView, contentView;
	/** The article shown, as saved to the favourites. */
	String title, url;

	public static Bundle createBundle(String title) {
		return createArgs(title);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setPadding(16, 16, 16, 16);
		titleView = new TextView(this);
		titleView.setTextSize(20);
		layout.addView(titleView);
		timeView = new TextView(this);
		layout.addView(timeView);
		Button save = new Button(this);
		save.setText("收藏");
		save.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TopicFavoritesView.add(TopicContentActivity.this, title, url, TopicContentActivity.this.getClass());
				Toast.makeText(TopicContentActivity.this, "已收藏", Toast.LENGTH_SHORT).show();
			}
		});
		layout.addView(save);
		contentView = new TextView(this);
		contentView.setMovementMethod(LinkMovementMethod.getInstance());
		layout.addView(contentView);
		ScrollView scroll = new ScrollView(this);
		scroll.addView(layout);
		setContentView(scroll);
		title = getDefaultTitle();
		url = getIntent().getStringExtra(ViewUtil.getString(R.string.matchString));
		titleView.setText(title);
		openUrl(url);
	}

	public abstract String resolveUrl(String url);

	/** Runs off the main thread; throws where the article can't be read. */
	public abstract TopicContent parseContent(String url, int page);

	public String getDefaultTitle() {
		return getPageName();
	}

	public void setUrlHandler(UrlHandler handler) {
		urlHandler = handler;
	}

	/** Shows the article at the URL in this screen, in place of the one before. */
	public void openUrl(final String url) {
		new AsyncTask<Void, Void, TopicContent>() {
			@Override
			protected TopicContent doInBackground(Void... params) {
				try {
					return parseContent(resolveUrl(url), 0);
				} catch (Exception e) {
					return null;
				}
			}

			@Override
			protected void onPostExecute(TopicContent content) {
				if (content == null) {
					Toast.makeText(TopicContentActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
					return;
				}
				TopicContentActivity.this.url = url;
				title = content.title;
				titleView.setText(content.title);
				timeView.setText(content.time);
				contentView.setText(linkToHandler(content.content));
			}
		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/** The HTML as text whose links, when tapped, go to the UrlHandler first. */
	CharSequence linkToHandler(String html) {
		SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(html));
		for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
			int start = text.getSpanStart(span), end = text.getSpanEnd(span);
			text.removeSpan(span);
			text.setSpan(new URLSpan(span.getURL()) {
				@Override
				public void onClick(View widget) {
					if (urlHandler == null || !urlHandler.handleUrl(getURL()))
						super.onClick(widget);
				}
			}, start, end, 0);
		}
		return text;
	}
}
