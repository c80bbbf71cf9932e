package com.jalletia.topic;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalletia.util.RemoteImage;

import java.util.ArrayList;

/**
 * A list of topics read page by page off the main thread: scrolling to the end loads the next
 * page, until loadPage calls setLastPage.
 */
public abstract class TopicListView extends ListView {
	final ArrayList<TopicItem> items = new ArrayList<TopicItem>();
	String url;
	int page;
	boolean lastPage, loading;

	public TopicListView(Context context) {
		super(context);
		setAdapter(new ArrayAdapter<TopicItem>(context, 0, items) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				Row row = convertView != null ? (Row) convertView : new Row(getContext());
				row.show(items.get(position));
				return row;
			}
		});
		setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				onTopicClick(parent, view, position, id);
			}
		});
		setOnScrollListener(new OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int first, int visible, int total) {
				if (total > 0 && first + visible >= total && !lastPage && !loading)
					load(page + 1);
			}
		});
	}

	/** Runs off the main thread; returns the page's ArrayList of TopicItem, or throws. */
	public abstract Object loadPage(String url, int page);

	public abstract void onTopicClick(AdapterView<?> parent, View view, int position, long id);

	/** Reads the list anew from page 0 of the URL; the old list stays until that page comes. */
	public void startLoad(String url) {
		this.url = url;
		lastPage = false;
		load(0);
	}

	/** Called from loadPage when the page it read is the last one. */
	public void setLastPage() {
		lastPage = true;
	}

	void load(final int newPage) {
		loading = true;
		new AsyncTask<Void, Void, Object>() {
			@Override
			protected Object doInBackground(Void... params) {
				try {
					return loadPage(url, newPage);
				} catch (Exception e) {
					return null;
				}
			}

			@Override
			@SuppressWarnings("unchecked")
			protected void onPostExecute(Object result) {
				loading = false;
				if (result == null) {
					Toast.makeText(getContext(), "加载失败", Toast.LENGTH_SHORT).show();
					return;
				}
				if (newPage == 0)
					items.clear();
				items.addAll((ArrayList<TopicItem>) result);
				page = newPage;
				((ArrayAdapter<?>) getAdapter()).notifyDataSetChanged();
			}
		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/** One topic: its picture beside its title, summary and info. */
	static class Row extends LinearLayout {
		final ImageView image;
		final TextView title, summary, info;

		Row(Context context) {
			super(context);
			setPadding(8, 8, 8, 8);
			image = new ImageView(context);
			image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			addView(image, 160, 90);
			LinearLayout texts = new LinearLayout(context);
			texts.setOrientation(VERTICAL);
			texts.setPadding(8, 0, 0, 0);
			title = addText(texts);
			summary = addText(texts);
			info = addText(texts);
			addView(texts);
		}

		TextView addText(LinearLayout texts) {
			TextView text = new TextView(getContext());
			texts.addView(text);
			return text;
		}

		void show(TopicItem item) {
			title.setText(item.title);
			summary.setText(item.summary);
			info.setText(item.info);
			RemoteImage.load(image, item.imageUrl);
		}
	}
}
