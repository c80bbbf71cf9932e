/*
 * Walks the app from WelcomeActivity. Each round drives the main looper until an activity is
 * started, then builds that activity from the intent and repeats, stopping after 20 hops or when
 * none starts. It then prints the visible text of the last screen and renders its decor view into
 * target/start.png, with native graphics mode drawing real pixels.
 */
package com.jalletia.qmqz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start: runs the app from WelcomeActivity to the screen it settles on (README). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		Activity a = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		for (int n = 0; n < 20; n++) {
			Intent i = next(a);
			// Only an intent with an explicit component can be built here; an implicit one ends
			// the walk just as no intent does.
			if (i == null || i.getComponent() == null) break;
			System.out.println("started " + i.getComponent().getClassName());
			// Building from the intent lets the next activity see the extras it was started with.
			a = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName())
					.asSubclass(Activity.class), i).setup().get();
		}
		System.out.println("screen " + a.getClass().getName());
		View v = a.getWindow().getDecorView();
		print(v);
		// The decor view must have nonzero size, since createBitmap rejects a zero width or
		// height.
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/** Runs the main looper, delayed posts and background work included; the activity started. */
	private static Intent next(Activity a) throws InterruptedException {
		// Up to 30 rounds of one simulated second each; the 100 ms real sleep gives background
		// threads the wall-clock time that the simulated clock does not.
		for (int t = 0; t < 30; t++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			Intent i = shadowOf(a).getNextStartedActivity();
			if (i != null) return i;
			Thread.sleep(100);
		}
		return null;
	}

	private static void print(View v) {
		// isShown is false for a view under any hidden parent, so hidden subtrees are skipped
		// whole.
		if (!v.isShown()) return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			System.out.println(((TextView) v).getText());
		if (v instanceof ViewGroup)
			for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) print(((ViewGroup) v).getChildAt(k));
	}
}
