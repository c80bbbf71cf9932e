/*
 * Tests the topics screens against the server Stand.start brings up on port 8765 before each test.
 * Helpers reach views by position in the tree (tab, list) or by text (find). The waitFor-based
 * calls poll the main looper until a list holds the expected rows. A tapped row is checked by the
 * intent it starts, and some tests then build the next activity from that intent.
 */
package com.jalletia.qmqz;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.jalletia.qmqz.topic.*;
import com.jalletia.topic.TopicContentActivity;
import com.jalletia.topic.TopicListView;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The topics tab: lists and paging, articles and their links, favourites, the guide list. */
@RunWith(RobolectricTestRunner.class)
public class TopicTest {
	/**
	 * The first row of the first tab is expected to open this article under this title.
	 */
	static final String SITE = "http://www.mofang.com/qmqz/", ARTICLE = SITE + "12411_101.html", TITLE = "全民枪战新手入门指南";

	@Before
	public void stand() throws Exception {
		Stand.start();
	}

	/** Of TopicTypeActivity: part 0 the tab titles, part 1 the tab views. */
	static View tab(Activity a, int part, int i) {
		// The content's first child holds the tabs; its first child has the titles at index 0 and
		// the tab views at index 1. Any change in that nesting breaks every caller.
		View tabs = ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
		return ((ViewGroup) ((ViewGroup) ((ViewGroup) tabs).getChildAt(0)).getChildAt(part)).getChildAt(i);
	}

	static TextView find(Activity a, String text) {
		ArrayList<View> found = new ArrayList<View>();
		// findViewsWithText matches contained text, ignoring case, in tree order. Returning null
		// on no match lets waitFor poll until the text appears.
		a.findViewById(android.R.id.content).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		return found.isEmpty() ? null : (TextView) found.get(0);
	}

	static ListView list(Activity a, int count) throws Exception {
		ListView list = (ListView) (a instanceof TopicTypeActivity ? tab(a, 1, 0)
				: ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
		// Waits for an exact count, so a list that passes the count without stopping there times
		// out after ten seconds.
		Stand.waitFor(() -> list.getCount() == count);
		return list;
	}

	static Activity start(Class<? extends Activity> cls, Intent intent) {
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/** Taps the list's first item and checks that it opens that article. */
	static Intent tapFirst(ListView list, String title, String url) {
		// The item click passes a null view; the listener gets only position 0 and id 0.
		list.performItemClick(null, 0, 0);
		// getNextStartedActivity also removes the intent from the queue, so a later call sees only
		// newer starts.
		Intent next = shadowOf((Activity) list.getContext()).getNextStartedActivity();
		assertEquals(MFTopicContentActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(title, next.getStringExtra("pageName"));
		assertEquals(url, next.getStringExtra("matchString"));
		return next;
	}

	@Test
	public void tabsListTopics() throws Exception {
		Activity a = start(TopicTypeActivity.class, null);
		TopicListView list = (TopicListView) list(a, 4);
		// The title's grandparent is the row, whose first child carries the image URL as its tag.
		ViewGroup row = (ViewGroup) find(a, TITLE).getParent().getParent();
		assertEquals("http://pic2.mofang.com/qmqz/1.png", row.getChildAt(0).getTag());
		assertNotNull(find(a, "新手必看"));
		assertNotNull(find(a, "2015-01-21　攻略"));
		tab(a, 0, 1).performClick();
		ListView news = (ListView) tab(a, 1, 1);
		Stand.waitFor(() -> news.getCount() > 0);
		// A page that fails to load must leave the four rows already shown in place.
		list.startLoad(SITE + "none.html");
		Stand.waitFor(() -> "加载失败".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(4, list.getCount());
	}

	@Test
	public void articleShowsAndFollowsArticleLinksOnly() throws Exception {
		Activity list = start(TopicTypeActivity.class, null);
		Activity a = start(MFTopicContentActivity.class, tapFirst(list(list, 4), TITLE, ARTICLE));
		Stand.waitFor(() -> find(a, "灵敏度") != null);
		assertNotNull(find(a, "时间：2015-01-21 10:30"));
		assertNotNull(find(a, TITLE));
		// Following the first link loads the next article into this same activity, as the wait on
		// a below shows.
		click(find(a, "灵敏度"), 0);
		Stand.waitFor(() -> find(a, "点射") != null);
		click(find(a, "点射"), 0);
		// Half a second of real time lets any load that the second link began finish; neither a
		// toast nor a started activity may follow.
		idleAfter(500);
		assertNull(ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(a).getNextStartedActivity());
	}

	@Test
	public void pagesUntilTheLast() throws Exception {
		ListView list = list(start(TopicTypeActivity.class, null), 4);
		// Selecting the last row would ask for another page if one existed; the count staying at 4
		// shows none is added.
		list.setSelection(3);
		idleAfter(500);
		assertEquals(4, list.getCount());
	}

	@Test
	public void favouritesKeepSavedArticles() throws Exception {
		Intent i = new Intent().putExtras(TopicContentActivity.createBundle(TITLE)).putExtra("matchString", ARTICLE);
		find(start(MFTopicContentActivity.class, i), "收藏").performClick();
		Activity a = start(TopicTypeActivity.class, null);
		tab(a, 0, 5).performClick();
		ListView saved = (ListView) tab(a, 1, 5);
		// No wait is needed here: the saved list is already filled when the tab is shown, even in
		// a new activity instance.
		assertEquals(1, saved.getCount());
		tapFirst(saved, TITLE, ARTICLE);
	}

	@Test
	public void guideListReadsPagesInTurn() throws Exception {
		Intent i = new Intent().putExtra("matchString", SITE + "guide_12411");
		tapFirst(list(start(MFSearchTopicListActivity.class, i), 4), TITLE, ARTICLE);
	}

	static void idleAfter(long millis) throws Exception {
		// The sleep gives background work real time, and idle then runs what that work posted to
		// the main looper.
		Thread.sleep(millis);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * The link index counts the URLSpans that getSpans returns; an index past them throws.
	 */
	static void click(TextView text, int link) {
		((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class)[link].onClick(text);
	}
}
