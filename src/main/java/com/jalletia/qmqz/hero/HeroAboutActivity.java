/*
 * Shows a hero page: reads an icon height from the intent, loads the hero named by getPageName,
 * binds it into a HeroView of that height, and passes the view to showPage with a note keyed on
 * the hero.
 */
package com.jalletia.qmqz.hero;

import android.os.Bundle;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.chat.NoteConfig;
import com.jalletia.qmqz.R;
import com.jalletia.util.ViewUtil;

public class HeroAboutActivity extends MyPageActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// getIntExtra returns 100 when the caller stored no value under this key.
		int iconHeight = getIntent().getIntExtra(ViewUtil.getString(R.string.extraKey), 100);
		Hero hero = Hero.loadByName(getPageName());
		HeroView heroView = new HeroView(this, iconHeight);
		heroView.bindData(hero);
		
		NoteConfig note = new NoteConfig(hero.name, hero.getCacheKey());
		showPage(heroView, note);
	}
}
