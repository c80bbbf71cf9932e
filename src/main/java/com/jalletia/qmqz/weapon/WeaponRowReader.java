/*
 * Copies one weapon row into the Weapon it wraps, including shenghua_daji, which
 * WeaponLevelRowReader later copies into each level it reads; this reader must therefore run
 * before the level query.
 */
package com.jalletia.qmqz.weapon;

import android.database.Cursor;

import com.jalletia.util.DbHelper;
import com.jalletia.util.RowHandler;

class WeaponRowReader implements RowHandler
{
	private final Weapon weapon;
	
	WeaponRowReader(Weapon weapon)
	{
		this.weapon = weapon;
	}
	
	@Override
	public void onRow(Cursor c)
	{
		weapon.icon = DbHelper.getInt(c, "icon");
		weapon.name = DbHelper.getString(c, "name");
		weapon.info = DbHelper.getString(c, "info");
		weapon.type = DbHelper.getString(c, "type");
		weapon.get = DbHelper.getString(c, "get");
		weapon.shenghuaDaji = DbHelper.getString(c, "shenghua_daji");
		weapon.video = DbHelper.getString(c, "video");
	}
}
