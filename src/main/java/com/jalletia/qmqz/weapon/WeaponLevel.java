/*
 * Stats for one enhancement stage of a weapon, kept as strings read straight from weapon_level
 * columns. fromCursor reads the cursor's current row; shenghuaDaji is not read here and is filled
 * in afterwards by WeaponLevelRowReader from the owning weapon.
 */
package com.jalletia.qmqz.weapon;

import android.database.Cursor;

import com.jalletia.util.DbHelper;

public class WeaponLevel 
{
	String name, hurt, speed, hit, kick, move, bulletRange, bulletNum, pass, shenghuaDaji;
	
	public static WeaponLevel fromCursor(Cursor c) 
	{
		WeaponLevel level = new WeaponLevel();
		
		level.name = DbHelper.getString(c, "name");
		level.hurt = DbHelper.getString(c, "hurt");
		level.speed = DbHelper.getString(c, "speed");
		level.hit = DbHelper.getString(c, "hit");
		level.kick = DbHelper.getString(c, "kick");
		level.move = DbHelper.getString(c, "move");
		level.bulletRange = DbHelper.getString(c, "bullet_range");
		level.bulletNum = DbHelper.getString(c, "bullet_num");
		level.pass = DbHelper.getString(c, "pass");
		
		return level;
	}
}
