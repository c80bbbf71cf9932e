/*
 * Factory that returns a GameApp for a fixed external package, its launch activity class and a
 * display title.
 */
package com.jalletia.qmqz.launcher;

import android.content.Context;

import com.jalletia.util.GameApp;

public class GameLauncher
{
	public static GameApp create(Context context)
	{
		return GameApp.of(context, "com.crisisfire.android.uc", "com.crisisfire.android.uc.UnityPlayerNativeActivity", "全民枪战");
	}
}
