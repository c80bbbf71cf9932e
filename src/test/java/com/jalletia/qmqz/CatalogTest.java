/*
 * Robolectric tests that drive the app through its screens: the welcome screen and tab bar, the
 * hero, weapon and equipment catalogues, the weapon compare and starting the game. The helpers
 * walk the view tree by text. all collects matching text views depth first, find takes the last of
 * them, list finds the first ListView and tap clicks rows by IconItem name. next opens whichever
 * activity the given one last asked to start, so a test follows the app's own hops. The last test
 * checks that a name containing quotes is looked up whole.
 */
package com.jalletia.qmqz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.jalletia.qmqz.equipment.EquipmentAboutActivity;
import com.jalletia.qmqz.hero.Hero;
import com.jalletia.qmqz.hero.HeroAboutActivity;
import com.jalletia.qmqz.weapon.WeaponAboutActivity;
import com.jalletia.qmqz.weapon.WeaponInfoActivity;
import com.jalletia.util.IconItem;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start, the tabs and the catalogue jobs, from the activities as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class CatalogTest {

	static <T extends Activity> T open(Class<T> cls, Intent intent) {
		// setup takes the activity through create, start and resume and makes it visible, so its
		// views exist before the test reads them.
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/** Opens the activity that the given one started last. */
	static Activity next(Activity from) {
		// getNextStartedActivity takes the intent off the shadow's queue, so successive calls
		// follow successive starts.
		Intent intent = shadowOf(from).getNextStartedActivity();
		try {
			// The class named in the intent's component is opened with that same intent, so the
			// extras arrive as the app set them.
			return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** The views under root that show the text, in order. */
	static ArrayList<TextView> all(View root, String text, ArrayList<TextView> found) {
		// The whole text must match, so "AK47" does not match "AK47+2".
		if (root instanceof TextView && text.equals(((TextView) root).getText().toString()))
			found.add((TextView) root);
		if (root instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
				all(((ViewGroup) root).getChildAt(i), text, found);
		return found;
	}

	/** The last view on screen that shows the text: a tab bar's title before a content's. */
	static TextView find(Activity activity, String text) {
		ArrayList<TextView> found = all(activity.getWindow().getDecorView(), text, new ArrayList<TextView>());
		// Throws IndexOutOfBoundsException when no view shows the text, so find also asserts that
		// the text is present.
		return found.get(found.size() - 1);
	}

	static ListView list(View root) {
		if (root instanceof ListView)
			return (ListView) root;
		// Searches depth first and stops at the first ListView; the loop condition also handles a
		// root that is not a ViewGroup.
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
			ListView found = list(((ViewGroup) root).getChildAt(i));
			if (found != null)
				return found;
		}
		return null;
	}

	/** Taps the row of the list on screen whose item has the name. */
	static void tap(View root, String name) {
		ListView list = list(root);
		// Clicks every row whose name matches, not only the first one, and does nothing when no
		// row matches.
		for (int i = 0; i < list.getCount(); i++)
			if (((IconItem) list.getItemAtPosition(i)).name.equals(name))
				list.performItemClick(null, i, i);
	}

	@Test
	public void startShowsWelcomeThenTabsThatSwitchFromEveryTab() throws Exception {
		Stand.start();
		Activity welcome = open(WelcomeActivity.class, null);
		// Nothing starts at once; the welcome screen waits for the looper time advanced below.
		assertNull(shadowOf(welcome).getNextStartedActivity());
		// Runs the main-looper tasks due within two seconds, which lets the welcome screen's
		// delayed start happen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// Two hops, the welcome screen's start and then the one that screen makes, end on the
		// first tab.
		Activity tab = next(next(welcome));
		String[] titles = { "角色", "枪械", "装备", "攻略", "视频", "寻友", "说说" };
		Class<?>[] classes = { HeroTypeActivity.class, WeaponTypeActivity.class, EquipmentTypeActivity.class,
				TopicTypeActivity.class, VideoTypeActivity.class, com.jalletia.diy.SeekPartnerListMainSubActivity.class,
				com.jalletia.chat.ChatActivity.class };
		for (int i = 0; i < titles.length; i++) {
			assertEquals(classes[i], tab.getClass());
			// Only the last two tabs, the partner and chat tabs, are started with extras.
			assertEquals(i >= 5, tab.getIntent().getExtras() != null);
			if (i == 6)
				assertEquals("全民枪战助手_shuiqu", tab.getIntent().getStringExtra(tab.getString(R.string.chat_channel_key)));
			for (String title : titles)
				assertNotNull(find(tab, title));
			// Tapping the next title wraps from the last tab back to the first, so after seven
			// taps the loop ends on the hero tab again, and every tap finishes the tab it left.
			find(tab, titles[(i + 1) % titles.length]).performClick();
			Activity last = tab;
			tab = next(tab);
			assertEquals(true, last.isFinishing());
		}
		assertEquals(HeroTypeActivity.class, tab.getClass());
	}

	@Test
	public void heroesOfACampOpenTheirPage() {
		Activity heroes = open(HeroTypeActivity.class, null);
		// The first camp is chosen as the tab opens.
		assertEquals(true, find(heroes, "生化").isSelected());
		// The list shows the chosen camp's heroes, so the first camp's hero can be tapped without
		// choosing it.
		tap(heroes.getWindow().getDecorView(), "丧尸猎人");
		Activity page = next(heroes);
		assertEquals(HeroAboutActivity.class, page.getClass());
		assertNotNull(find(page, "属性　:　生化模式伤害+10%"));
		assertNotNull(find(page, "时限　:　永久"));
		assertNotNull(find(page, "获取　:　商城购买"));
		assertNotNull(find(page, "阵营　:　生化"));
		assertEquals(View.VISIBLE, page.findViewById(R.id.background_title).getVisibility());
		// The first hero opened is expected to use the hero_icon_height_first size and the second
		// the plain hero_icon_height.
		int height = page.getResources().getDimensionPixelSize(R.dimen.hero_icon_height_first);
		assertEquals(height, page.findViewById(R.id.icon).getLayoutParams().height);

		find(heroes, "联盟").performClick();
		tap(heroes.getWindow().getDecorView(), "特种兵");
		page = next(heroes);
		assertEquals(page.getResources().getDimensionPixelSize(R.dimen.hero_icon_height),
				page.findViewById(R.id.icon).getLayoutParams().height);
		// The hero's background is empty, so its block hides.
		assertEquals(View.GONE, page.findViewById(R.id.background_title).getVisibility());
	}

	@Test
	public void gameStartsWhereInstalledAndIsReportedMissingElsewhere() {
		Activity heroes = open(HeroTypeActivity.class, null);
		// With no matching activity installed, the tap only shows a toast and starts nothing.
		find(heroes, "启动全民枪战").performClick();
		assertEquals("未安装全民枪战", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(heroes).getNextStartedActivity());

		ComponentName game = new ComponentName("com.crisisfire.android.uc", "com.crisisfire.android.uc.UnityPlayerNativeActivity");
		// Registering the game's launch activity with the shadow package manager makes the same
		// tap start that component.
		shadowOf(heroes.getPackageManager()).addActivityIfNotPresent(game);
		find(heroes, "启动全民枪战").performClick();
		assertEquals(game, shadowOf(heroes).getNextStartedActivity().getComponent());
	}

	@Test
	public void weaponOfATypeOpensItsTabsAndLevels() {
		Activity weapons = open(WeaponTypeActivity.class, null);
		TextView rifle = find(weapons, "步枪");
		// The rifle choice sits in a row of three and the view has two rows, so the weapon types
		// lie three to a row.
		assertEquals(3, ((ViewGroup) rifle.getParent()).getChildCount());
		assertEquals(2, ((ViewGroup) rifle.getParent().getParent()).getChildCount());
		// Selected without a tap, because a choice is made as soon as the choices are built.
		assertEquals(true, rifle.isSelected());
		tap(weapons.getWindow().getDecorView(), "AK47");
		Activity about = next(weapons);
		assertEquals(WeaponAboutActivity.class, about.getClass());
		// The about page starts the info page itself, so next is called a second time.
		Activity info = next(about);
		assertEquals(WeaponInfoActivity.class, info.getClass());
		assertNotNull(find(info, "解说视频"));
		// Each stat line is a label, a full-width colon with spaces, then the value.
		assertEquals("射速　：　60\n稳定　：　40\n射程　：　70\n穿甲　：　50",
				((TextView) info.findViewById(R.id.stats)).getText().toString());
		find(info, "强化2").performClick();
		assertEquals("AK47+2", ((TextView) info.findViewById(R.id.name)).getText().toString());
		// Level 2 adds "+2" to the name and raises every stat, for example fire rate from 60 to
		// 64.
		assertEquals("射速　：　64\n稳定　：　45\n射程　：　75\n穿甲　：　55",
				((TextView) info.findViewById(R.id.stats)).getText().toString());
		find(info, "解说视频").performClick();
		// The video button's title extra joins the game name and the weapon name with a full-width
		// space.
		assertEquals("全民枪战　AK47", shadowOf(info).getNextStartedActivity().getStringExtra("title"));
	}

	/** Picks the weapon in the dialog that a slot opens. */
	static void pick(Activity activity, String slot, String weapon) {
		((View) find(activity, slot).getParent()).performClick();
		// Clicking the slot opened a dialog, and the weapon row is tapped in that dialog's list.
		tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), weapon);
	}

	@Test
	public void compareFillsBothSlotsThenCyclesLevels() {
		Activity weapons = open(WeaponTypeActivity.class, null);
		find(weapons, "对比").performClick();
		View header = weapons.findViewById(R.id.row_button_1);
		pick(weapons, "枪械1", "AK47");
		// The level header row stays hidden until both slots are filled.
		assertEquals(View.GONE, ((View) header.getParent()).getVisibility());
		pick(weapons, "枪械2", "M4A1");
		assertEquals(View.VISIBLE, ((View) header.getParent()).getVisibility());
		// With both slots filled, the table two levels above the stage label has ten children.
		assertEquals(10, ((ViewGroup) find(weapons, "阶段").getParent().getParent()).getChildCount());
		assertNotNull(find(weapons, "AK47"));
		assertNotNull(find(weapons, "35"));
		TextView first = (TextView) header;
		String[] labels = { "强化1", "强化2", "未强化" };
		String[] hurts = { "38", "41", "35" };
		// Each click on the first header moves to the next level and wraps around: level 1, level
		// 2, then back to none, so the hurt value shown goes from 35 to 38, 41 and 35 again.
		for (int i = 0; i < 3; i++) {
			first.performClick();
			assertEquals(labels[i], first.getText().toString());
			assertNotNull(find(weapons, hurts[i]));
		}
		TextView second = (TextView) weapons.findViewById(R.id.row_button_2);
		second.performClick();
		// The second weapon has no levels, so a click only shows that it cannot be upgraded.
		assertEquals("不可强化", second.getText().toString());
	}

	@Test
	public void equipmentOfATypeListsBySubTypeAndOpensItsPage() {
		Activity equipment = open(EquipmentTypeActivity.class, null);
		// The grenade sub-type is chosen before any tap, and the list holds its items in order.
		assertEquals(true, find(equipment, "手雷").isSelected());
		ListView list = list(equipment.getWindow().getDecorView());
		assertEquals("高爆手雷", ((IconItem) list.getItemAtPosition(0)).name);
		assertEquals("闪光弹", ((IconItem) list.getItemAtPosition(1)).name);
		tap(list, "高爆手雷");
		Activity page = next(equipment);
		assertEquals(EquipmentAboutActivity.class, page.getClass());
		// The third attr line goes under the first column, after get and the first line.
		assertNotNull(find(page, "获取　:　新手奖励\n伤害　:　100\n数量　:　1"));
		assertNotNull(find(page, "类型　:　手雷\n范围　:　5米"));
	}

	@Test
	public void quotedNamesReachTheDatabaseWhole() {
		// A name carrying a quote and an always-true condition finds no hero, so the quotes reach
		// the query as part of one literal name and not as SQL.
		assertNull(Hero.loadByName("丧尸猎人' or '1'='1").name);
		assertEquals("丧尸猎人", Hero.loadByName("丧尸猎人").name);
	}
}
