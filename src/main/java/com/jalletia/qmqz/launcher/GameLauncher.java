package com.jalletia.qmqz.launcher;

import android.content.Context;

public class GameLauncher
{
	public static com.jalletia.util.GameApp create(Context context)
	{
		// Builds the launcher entry from a target package, its activity class and a display label.
		return com.jalletia.util.GameApp.of(context, "com.crisisfire.android.uc", "com.crisisfire.android.uc.UnityPlayerNativeActivity", "全民枪战");
	}
}
