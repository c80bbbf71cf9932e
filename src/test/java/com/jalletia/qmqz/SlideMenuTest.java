/*
 * Checks where a SlideMenu settles after a synthetic gesture. layOut gives each test a fresh menu
 * laid out at 480 by 800. drag sends a down, a run of moves and an up, then advances the main
 * looper and reads the page. Drags within one test run in sequence, each starting from the page
 * the previous one left. The assertions tie page 1 to scrollX 0 and page 0 to scrollX minus the
 * page width.
 */
package com.jalletia.qmqz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.jalletia.slide_menu.SlideMenu;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Drags and flings on the slide menu: where a release leaves it. */
@RunWith(RobolectricTestRunner.class)
public class SlideMenuTest {
	SlideMenu menu;
	int width;

	@Before
	public void layOut() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		menu = new SlideMenu(activity);
		menu.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		menu.layout(0, 0, 480, 800);
		// Page width used to size every drag; it is the first child's measured width, not
		// necessarily 480.
		width = menu.getChildAt(0).getWidth();
	}

	/** Moves the finger by dx in steps taking the given time each, then lifts it; returns the page it settles on. */
	int drag(int dx, int steps, long stepMillis) {
		long down = SystemClock.uptimeMillis();
		float x = 240;
		menu.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 400, 0));
		for (int i = 1; i <= steps; i++) {
			// Float division keeps each step's exact share, so after all steps x ends at 240 plus
			// dx.
			x += (float) dx / steps;
			menu.dispatchTouchEvent(MotionEvent.obtain(down, down + i * stepMillis, MotionEvent.ACTION_MOVE, x, 400, 0));
		}
		// The up event repeats the last move's time and position, so the release adds no extra
		// motion.
		menu.dispatchTouchEvent(MotionEvent.obtain(down, down + steps * stepMillis, MotionEvent.ACTION_UP, x, 400, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// No draw pass runs here, so computeScroll, which drawing normally triggers, is called by
		// hand to apply the scroller's position after the clock advance.
		menu.computeScroll();
		menu.computeScroll();
		return menu.getCurrentPage();
	}

	@Test
	public void slowDragsSnapToTheNearerPage() {
		// Slow drag of 8 steps of 100 ms; with a width of 400 the 40% drag is 160 px over 800 ms,
		// short of half, so the menu stays on page 1.
		assertEquals(1, drag(width * 4 / 10, 8, 100));
		assertEquals(0, menu.getScrollX());
		assertEquals(0, drag(width * 6 / 10, 8, 100));
		assertEquals(-width, menu.getScrollX());
		assertEquals(0, drag(-width * 4 / 10, 8, 100));
		assertEquals(1, drag(-width * 6 / 10, 8, 100));
		assertEquals(0, menu.getScrollX());
	}

	@Test
	public void quickFlingsTurnThePageWhereverTheyStop() {
		// Four 10 ms steps move a quarter width in 40 ms, so direction rather than distance
		// decides the page.
		assertEquals(0, drag(width / 4, 4, 10));
		assertEquals(-width, menu.getScrollX());
		assertEquals(1, drag(-width / 4, 4, 10));
	}
}
