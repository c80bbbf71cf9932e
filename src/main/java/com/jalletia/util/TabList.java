package com.jalletia.util;

import android.view.View;

import java.util.ArrayList;

/** The tabs of a TabView: a title, a view and an optional listener each. */
public class TabList {
	final ArrayList<String> titles = new ArrayList<String>();
	final ArrayList<View> views = new ArrayList<View>();
	final ArrayList<TabSelectListener> listeners = new ArrayList<TabSelectListener>();

	/** The flag is the caller's. */
	public void addTab(boolean flag, String title, View view, TabSelectListener listener) {
		titles.add(title);
		views.add(view);
		listeners.add(listener);
	}

	public void addFixedTab(boolean flag, String title, View view, TabSelectListener listener) {
		addTab(flag, title, view, listener);
	}
}
