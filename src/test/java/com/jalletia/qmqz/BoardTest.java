/*
 * Robolectric tests of the chat screen, the notes on a hero page and the partner form, each run
 * after Stand.start. They check what shows on screen and, through posts, how many entries the
 * board endpoint holds for a channel. Channel and form names carry System.nanoTime, so each run
 * posts to fresh channels. say types into the first empty text box, taps send, then waits until
 * the box clears and the text shows once.
 */
package com.jalletia.qmqz;

import static com.jalletia.qmqz.CatalogTest.all;
import static com.jalletia.qmqz.CatalogTest.find;
import static com.jalletia.qmqz.CatalogTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.chat.ChatActivity;
import com.jalletia.diy.FormTemplate;
import com.jalletia.diy.SeekPartnerListMainSubActivity;
import com.jalletia.qmqz.hero.HeroAboutActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.jsoup.Jsoup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The chat tab, the notes on a detail page and the partner form, on the stand-in's board. */
@RunWith(RobolectricTestRunner.class)
public class BoardTest {

	static int posts(String channel) throws Exception {
		// The length of the JSON array the board returns for the channel is taken as its post
		// count.
		return new JSONArray(Jsoup.connect("http://localhost:8765/board/" + channel).ignoreContentType(true)
				.execute().body()).length();
	}

	/** The empty text boxes under root, in order. */
	static ArrayList<EditText> boxes(View root) {
		ArrayList<EditText> boxes = new ArrayList<EditText>();
		// Searching for empty text matches only views with no text, so a box that is already
		// filled is left out.
		for (TextView view : all(root, "", new ArrayList<TextView>()))
			if (view instanceof EditText)
				boxes.add((EditText) view);
		return boxes;
	}

	/** Sends the text from the page's box and waits for it to show. */
	static void say(final Activity page, final String text) throws Exception {
		// These tests expect the first empty box on the page to be the message input.
		final EditText box = boxes(page.getWindow().getDecorView()).get(0);
		box.setText(text);
		find(page, "发送").performClick();
		// Together, the cleared box and exactly one view showing the text mean the send went
		// through.
		Stand.waitFor(() -> box.length() == 0
				&& all(page.getWindow().getDecorView(), text, new ArrayList<TextView>()).size() == 1);
	}

	@Test
	public void chatShowsItsChannelAndPostsButRefusesEmptyMessages() throws Exception {
		Stand.start();
		// A fresh channel lets the count below start from zero.
		String channel = "chat" + System.nanoTime();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
				.putExtras(ChatActivity.createArgs("说说"))
				.putExtra(RuntimeEnvironment.getApplication().getString(R.string.chat_channel_key), channel);
		Activity chat = open(ChatActivity.class, intent);
		find(chat, "说说");
		// Sending with the box empty only shows a toast; the later count of 1 shows that nothing
		// was posted.
		find(chat, "发送").performClick();
		assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
		say(chat, "有人组队吗");
		assertEquals(1, posts(channel));
		say(chat, "来了");
		TextView first = find(chat, "有人组队吗");
		ViewGroup rows = (ViewGroup) first.getParent();
		// The earlier message sits above the later one in the same parent.
		assertTrue(rows.indexOfChild(first) < rows.indexOfChild(find(chat, "来了")));
	}

	@Test
	public void detailPageShowsNotesUnderItAndAddsOne() throws Exception {
		Stand.start();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), HeroAboutActivity.class)
				.putExtras(MyPageActivity.createArgs("丧尸猎人"));
		Activity page = open(HeroAboutActivity.class, intent);
		find(page, "丧尸猎人");
		say(page, "生化模式很强" + System.nanoTime());
	}

	@Test
	public void partnerFormNamesTheMissingFieldThenPostsTheRecord() throws Exception {
		Stand.start();
		// The unique form name is also the board channel that posts counts at the end.
		FormTemplate form = new FormTemplate("partner" + System.nanoTime());
		form.addField("玩家名字", true);
		form.addField("游戏区服", true);
		form.addField("所在城市", false);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeekPartnerListMainSubActivity.class)
				.putExtras(SeekPartnerListMainSubActivity.createArgs("玩家资料创建", form));
		final Activity list = open(SeekPartnerListMainSubActivity.class, intent);
		find(list, "玩家资料创建").performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		View body = dialog.getWindow().getDecorView();
		ArrayList<EditText> fields = boxes(body);
		// The third box's hint names the optional city field, so the fields appear in the order
		// they were added.
		assertEquals("所在城市", fields.get(2).getHint().toString());
		fields.get(1).setText("安卓1区");
		View submit = all(body, "提交", new ArrayList<TextView>()).get(0);
		submit.performClick();
		// Only the second field was filled, so the toast names the first required field.
		assertEquals("请填写玩家名字", ShadowToast.getTextOfLatestToast());
		fields.get(0).setText("小明");
		submit.performClick();
		// The record shows one "label: value" line per filled field, with no line for the empty
		// optional city.
		Stand.waitFor(() -> all(list.getWindow().getDecorView(), "玩家名字: 小明\n游戏区服: 安卓1区",
				new ArrayList<TextView>()).size() == 1);
		// The dialog closes once the record has been posted.
		assertFalse(dialog.isShowing());
		assertEquals(1, posts(form.name));
	}
}
