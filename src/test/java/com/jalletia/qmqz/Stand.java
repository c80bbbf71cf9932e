package com.jalletia.qmqz;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.Callable;

/** Test help: the stubs/ stand-in on the port that R.string.server_url names, and waiting. */
public class Stand {

	/** Where the port is taken already, a stand-in started by hand is taken to be serving it. */
	public static void start() throws Exception {
		try {
			Class.forName("StandIn").getMethod("start", int.class).invoke(null, 8765);
		} catch (java.lang.reflect.InvocationTargetException e) {
			if (!(e.getCause() instanceof java.net.BindException))
				throw e;
		}
	}

	/** Runs the main looper until the condition holds; fails after ten seconds. */
	public static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call())
				return;
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out");
			Thread.sleep(20);
		}
	}
}
