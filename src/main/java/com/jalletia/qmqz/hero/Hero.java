package com.jalletia.qmqz.hero;

import com.jalletia.util.DbHelper;

import java.io.Serializable;

/**
 * Hero record read from the hero table by exact name.
 */
public class Hero implements Serializable
{
	int icon;
	public String name, camp, attr, get, background, useTime, title;
	
	public static Hero loadByName(String name)
	{
		Hero hero = new Hero();
		
		DbHelper.query("select * from hero where name = ?", new HeroRowReader(hero), name);
		
		return hero;
	}
	
	public String getCacheKey()
	{
		return "hero_" + name;
	}
}
