/*
 * Static helpers that read resources and inflate layouts through a shared context, which
 * MyApplication.onCreate sets. Calls made before that throw on the null context. The class also
 * starts activities, toggles visibility and builds the equal-width tab titles that TabView uses.
 */
package com.jalletia.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jalletia.qmqz.R;

/**
 * Resources, inflation and activity starts on the app-wide context.
 */
public class ViewUtil {

	static Context context;

	public static String getString(int id) {
		return context.getString(id);
	}

	public static int getColor(int id) {
		return context.getResources().getColor(id);
	}

	/** A dimension as whole pixels. */
	public static int getDimension(int id) {
		// getDimension returns a float that the cast truncates, so 10.7 px becomes 10.
		// getDimensionPixelSize rounds instead and keeps at least one pixel for a nonzero size.
		return (int) context.getResources().getDimension(id);
	}

	public static int getDimensionPixelSize(int id) {
		return context.getResources().getDimensionPixelSize(id);
	}

	public static View inflate(int layout) {
		return LayoutInflater.from(context).inflate(layout, null);
	}

	public static void startActivity(Context from, Class<?> cls, Bundle args) {
		Intent intent = new Intent(from, cls);
		if (args != null)
			intent.putExtras(args);
		// A context that is not an Activity, such as the application, has no task to start into,
		// so Android requires FLAG_ACTIVITY_NEW_TASK in that case.
		if (!(from instanceof Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		from.startActivity(intent);
	}

	public static void setHidden(View view, boolean hidden) {
		view.setVisibility(hidden ? View.GONE : View.VISIBLE);
	}

	/** Gives the view the pressed and chosen colours. */
	public static void applyClickStyle(View view) {
		view.setBackgroundResource(R.drawable.state_background);
	}

	/** Adds a title to a bar of tabs, each as wide as the others. */
	public static RadioButton addTabTitle(RadioGroup bar, String title) {
		RadioButton tab = new RadioButton(bar.getContext());
		tab.setText(title);
		tab.setButtonDrawable(null);
		tab.setGravity(Gravity.CENTER);
		tab.setPadding(0, 16, 0, 16);
		applyClickStyle(tab);
		bar.addView(tab, new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT, 1));
		return tab;
	}
}
