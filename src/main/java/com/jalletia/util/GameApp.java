package com.jalletia.util;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/** Another installed app that this one can start. */
public class GameApp {
	public final String packageName, activity, label;

	GameApp(String packageName, String activity, String label) {
		this.packageName = packageName;
		this.activity = activity;
		this.label = label;
	}

	public static GameApp of(Context context, String packageName, String activity, String label) {
		return new GameApp(packageName, activity, label);
	}

	/** Starts the app, or tells the user it isn't installed. */
	public void launch(Context context) {
		Intent intent = new Intent().setClassName(packageName, activity);
		if (context.getPackageManager().resolveActivity(intent, 0) == null)
			Toast.makeText(context, "未安装" + label, Toast.LENGTH_SHORT).show();
		else
			context.startActivity(intent);
	}
}
