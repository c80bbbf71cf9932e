/*
 * Row callback that copies one hero row's columns into the Hero it wraps; the "bg" column becomes
 * background and "use_time" becomes useTime, both of which HeroView displays.
 */
package com.jalletia.qmqz.hero;

import android.database.Cursor;

import com.jalletia.util.DbHelper;
import com.jalletia.util.RowHandler;

class HeroRowReader implements RowHandler
{
	private final Hero hero;
	
	HeroRowReader(Hero hero)
	{
		this.hero = hero;
	}
	
	@Override
	public void onRow(Cursor c)
	{
		hero.icon = DbHelper.getInt(c, "icon");
		hero.name = DbHelper.getString(c, "name");
		hero.camp = DbHelper.getString(c, "camp");
		hero.attr = DbHelper.getString(c, "attr");
		hero.get = DbHelper.getString(c, "get");
		hero.background = DbHelper.getString(c, "bg");
		hero.useTime = DbHelper.getString(c, "use_time");
		hero.title = DbHelper.getString(c, "title");
	}
}
