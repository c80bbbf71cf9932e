package com.jalletia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jalletia.util.ViewUtil;

import java.util.ArrayList;

/**
 * Tabs whose contents are activities. A tab opens by starting its activity with its arguments,
 * which then shows the bar of all the tabs.
 */
public class MainTabs {
	final ArrayList<String> titles = new ArrayList<String>();
	final ArrayList<Class<?>> classes = new ArrayList<Class<?>>();
	final ArrayList<Bundle> args = new ArrayList<Bundle>();

	public void addTab(boolean flag, String title, Class<?> cls) {
		addTab(flag, title, cls, null);
	}

	/** The flag is the caller's. */
	public void addTab(boolean flag, String title, Class<?> cls, Bundle bundle) {
		titles.add(title);
		classes.add(cls);
		args.add(bundle);
	}

	void open(Activity from, int position) {
		ViewUtil.startActivity(from, classes.get(position), args.get(position));
	}

	/** The content with the bar of the tabs, if any, under it, the activity's own tab checked. */
	static LinearLayout wrap(MainTabs tabs, Activity activity, View content) {
		LinearLayout layout = new LinearLayout(activity);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		if (tabs != null)
			layout.addView(tabs.createBar(activity), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		return layout;
	}

	RadioGroup createBar(final Activity activity) {
		RadioGroup bar = new RadioGroup(activity);
		bar.setOrientation(RadioGroup.HORIZONTAL);
		for (int i = 0; i < titles.size(); i++) {
			final int position = i;
			RadioButton tab = ViewUtil.addTabTitle(bar, titles.get(i));
			tab.setChecked(classes.get(i) == activity.getClass());
			tab.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (classes.get(position) != activity.getClass()) {
						open(activity, position);
						activity.finish();
					}
				}
			});
		}
		return bar;
	}
}
