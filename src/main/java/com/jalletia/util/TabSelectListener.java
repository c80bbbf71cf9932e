package com.jalletia.util;

import android.view.View;

public interface TabSelectListener {
	/** Called for the tab that is checked and for the one that stops being checked. */
	void onTabSelected(View view, int position, boolean selected);
}
