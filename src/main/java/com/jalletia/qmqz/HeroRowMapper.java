/*
 * Turns the cursor's current row into a new IconItem, reading the icon column as an integer and
 * the name column as text, for HeroListView's loader.
 */
package com.jalletia.qmqz;

import android.database.Cursor;

import com.jalletia.util.CursorMapper;
import com.jalletia.util.DbHelper;
import com.jalletia.util.IconItem;

class HeroRowMapper implements CursorMapper {

	final HeroListView view;

	HeroRowMapper(HeroListView view) {
		this.view = view;
	}

	@Override
	public Object map(Cursor cursor) {
		IconItem item = new IconItem();
		item.icon = DbHelper.getInt(cursor, "icon");
		item.name = DbHelper.getString(cursor, "name");
		return item;
	}
}
