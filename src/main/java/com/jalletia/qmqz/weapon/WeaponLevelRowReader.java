/*
 * Appends one WeaponLevel per row to the weapon's levels in cursor order; it relies on
 * WeaponRowReader having already set weapon.shenghuaDaji.
 */
package com.jalletia.qmqz.weapon;

import android.database.Cursor;

import com.jalletia.util.RowHandler;

class WeaponLevelRowReader implements RowHandler
{
	private final Weapon weapon;
	
	WeaponLevelRowReader(Weapon weapon)
	{
		this.weapon = weapon;
	}
	
	@Override
	public void onRow(Cursor c)
	{
		WeaponLevel level = WeaponLevel.fromCursor(c);
		level.shenghuaDaji = weapon.shenghuaDaji;
		
		weapon.levels.add(level);
	}
}
