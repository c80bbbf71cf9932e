/*
 * Turns one weapon cursor row into an IconItem that holds its name and icon columns, for
 * WeaponListView's query loading.
 */
package com.jalletia.qmqz.weapon;

import android.database.Cursor;

import com.jalletia.util.DbHelper;
import com.jalletia.util.IconItem;
import com.jalletia.util.CursorMapper;

class WeaponRowMapper implements CursorMapper{
	final WeaponListView owner;
	WeaponRowMapper(WeaponListView owner) {
		this.owner=owner;
	}
	@Override
	public Object map(Cursor cursor) {
		IconItem item=new IconItem();
		item.name=DbHelper.getString(cursor, "name");
		item.icon=DbHelper.getInt(cursor, "icon");
		return item;
	}
}
