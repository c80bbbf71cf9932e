/*
 * Tests the video screens against the server Stand.start brings up before each test. Views are
 * found by class with all, and lists are awaited until they hold the expected number of results.
 * Taps are checked through the intent they start, and the player through the URL its WebView last
 * loaded.
 */
package com.jalletia.qmqz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jalletia.qmqz.weapon.PageTabVideoActivity;
import com.jalletia.util.ViewUtil;
import com.jalletia.video.APVideoActivity;
import com.jalletia.video.VideoListView;
import com.jalletia.video.VideoSearchView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Videos: the weapon's video tab and the player, the source tab, the search tab and its rules. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {
	/**
	 * The URL that the first result carries in both the weapon tab and the source tab.
	 */
	static final String AK_URL = "http://www.aipai.com/c13/qmqz1001.html";

	@Before
	public void setUp() throws Exception {
		Stand.start();
	}

	@Test
	public void weaponTabSearchesItsTitleAndPlaysATappedVideo() throws Exception {
		Bundle b = new Bundle();
		// The extra keys are string resources themselves, so the bundle keys follow
		// R.string.extraKey and R.string.title.
		b.putString(ViewUtil.getString(R.string.extraKey), "AK47");
		b.putString(ViewUtil.getString(R.string.title), "全民枪战　AK47");
		Activity tab = Robolectric.buildActivity(PageTabVideoActivity.class, new Intent().putExtras(b)).setup().get();
		VideoListView list = all(tab.getWindow().getDecorView(), VideoListView.class).get(0);
		Stand.waitFor(() -> list.getCount() == 2);
		// The row is built straight from the adapter, so the check does not depend on whether the
		// list has laid out children.
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("全民枪战 青柠 解说 AK47团队竞技", all(row, TextView.class).get(0).getText().toString());
		list.performItemClick(row, 0, 0);
		Intent play = shadowOf(tab).getNextStartedActivity();
		assertEquals(APVideoActivity.class.getName(), play.getComponent().getClassName());
		// The player is built from the intent the tap started, so it gets the same extras.
		Activity player = Robolectric.buildActivity(APVideoActivity.class, play).setup().get();
		WebView web = all(player.getWindow().getDecorView(), WebView.class).get(0);
		// The shadow WebView reports the URL last passed to loadUrl.
		assertEquals(AK_URL, shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void sourceTabListsAipaiAndOpensATappedVideo() throws Exception {
		Activity activity = Robolectric.buildActivity(VideoTypeActivity.class).setup().get();
		View root = activity.getWindow().getDecorView();
		// Index 1 among the radio buttons is the second tab in tree order.
		RadioButton tab = all(root, RadioButton.class).get(1);
		assertEquals(ViewUtil.getString(R.string.video_list_title), tab.getText().toString());
		tab.performClick();
		// Once that tab is shown, the second VideoListView in tree order is the one it fills.
		VideoListView list = all(root, VideoListView.class).get(1);
		Stand.waitFor(() -> list.getCount() == 5);
		list.performItemClick(null, 0, 0);
		assertEquals(AK_URL, shadowOf(activity).getNextStartedActivity().getStringExtra(APVideoActivity.URL));
	}

	@Test
	public void searchBoxSearchesTheGame() throws Exception {
		VideoSearchView view = searchView();
		all(view, EditText.class).get(0).setText("AK47 压枪");
		all(view, Button.class).get(0).performClick();
		VideoListView list = all(view, VideoListView.class).get(0);
		Stand.waitFor(() -> list.getCount() == 1);
	}

	@Test
	public void keywordSearchesGameAndKeyword() throws Exception {
		VideoSearchView view = searchView();
		List<Button> buttons = all(view, Button.class);
		assertEquals(8, buttons.size()); // 搜索 and the seven keywords; the null one is left out
		VideoListView list = all(view, VideoListView.class).get(0);
		buttons.get(1).performClick(); // 青柠
		Stand.waitFor(() -> list.getCount() == 1);
		buttons.get(6).performClick(); // Bx大熊, whose one video's title lacks the game
		// Waiting for zero succeeds only if the new search replaces the earlier result rather than
		// adding to it.
		Stand.waitFor(() -> list.getCount() == 0);
	}

	@Test
	public void emptyBoxTellsTheUserAndSendsNothing() throws Exception {
		VideoSearchView view = searchView();
		all(view, Button.class).get(0).performClick();
		// The toast is checked right after the click, so it must be shown synchronously.
		assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
		// 300 ms of real time and an idle give any request a chance to land; the list must still
		// be empty afterwards.
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, all(view, VideoListView.class).get(0).getCount());
	}

	static VideoSearchView searchView() {
		Activity activity = Robolectric.buildActivity(VideoTypeActivity.class).setup().get();
		return all(activity.getWindow().getDecorView(), VideoSearchView.class).get(0);
	}

	/** The views of the class in the tree, in order. */
	static <T> List<T> all(View view, Class<T> cls) {
		List<T> found = new ArrayList<T>();
		// A match's children are searched too, so nested matches appear with the parent first, in
		// depth-first pre-order.
		if (cls.isInstance(view))
			found.add(cls.cast(view));
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				found.addAll(all(((ViewGroup) view).getChildAt(i), cls));
		return found;
	}
}
