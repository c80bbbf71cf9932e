/*
 * Shows a bar of equal-width radio titles above a frame that holds every tab view, each hidden
 * until its title is checked. The RadioGroup keeps one title checked at a time. Each title's
 * change listener shows or hides its own view and tells that tab's listener, so a switch reports
 * false for the old tab and true for the new one.
 */
package com.jalletia.util;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * A row of tab titles over the checked tab's view.
 */
public class TabView extends LinearLayout {
	RadioGroup titleBar;
	FrameLayout contentFrame;

	public TabView(Context context) {
		super(context);
		setOrientation(VERTICAL);
		titleBar = new RadioGroup(context);
		titleBar.setOrientation(HORIZONTAL);
		addView(titleBar, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		contentFrame = new FrameLayout(context);
		addView(contentFrame, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
	}

	public void setTabs(TabList tabs, int initial) {
		for (int i = 0; i < tabs.titles.size(); i++) {
			final int position = i;
			final View view = tabs.views.get(i);
			final TabSelectListener listener = tabs.listeners.get(i);
			// Hiding every view first means that only the initially checked tab's view shows.
			view.setVisibility(GONE);
			contentFrame.addView(view);
			RadioButton title = ViewUtil.addTabTitle(titleBar, tabs.titles.get(i));
			title.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton button, boolean checked) {
					ViewUtil.setHidden(view, !checked);
					if (listener != null)
						listener.onTabSelected(view, position, checked);
				}
			});
		}
		((RadioButton) titleBar.getChildAt(initial)).setChecked(true);
	}
}
