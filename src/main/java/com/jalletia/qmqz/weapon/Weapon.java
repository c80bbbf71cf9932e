/*
 * Weapon record loaded by two queries: first the weapon row, then its weapon_level rows keyed by
 * the name just read. The order matters because the level query uses weapon.name and each level
 * copies the weapon's shenghuaDaji.
 */
package com.jalletia.qmqz.weapon;

import com.jalletia.util.DbHelper;

import java.io.Serializable;
import java.util.ArrayList;

public class Weapon implements Serializable 
{
	int icon;
	public String name, info, type, get, video, shenghuaDaji;
	/**
	 * Levels are kept in query order, and the views treat index 0 as the base state.
	 */
	ArrayList<WeaponLevel> levels = new ArrayList<WeaponLevel>();
	
	public static Weapon loadByName(String name) 
	{
		Weapon weapon = new Weapon();
		
		DbHelper.query(String.format("select * from weapon where name = %s", DbHelper.quote(name)), 
				new WeaponRowReader(weapon));
		
		DbHelper.query(String.format("select * from weapon_level where src = %s", DbHelper.quote(weapon.name)), 
				new WeaponLevelRowReader(weapon));
		
		return weapon;
	}
	
	public String getCacheKey()
	{
		return "weapon_" + name;
	}
}
