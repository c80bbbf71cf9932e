package com.jalletia.qmqz;

import android.database.Cursor;

import com.jalletia.util.CursorMapper;
import com.jalletia.util.DbUtil;
import com.jalletia.util.IconItem;

class HeroRowMapper implements CursorMapper {

	final HeroListView view;

	HeroRowMapper(HeroListView view) {
		this.view = view;
	}

	/**
	 * Same mapping as EquipmentRowMapper: one IconItem per row from name and icon.
	 */
	@Override
	public Object map(Cursor cursor) {
		IconItem item = new IconItem();
		item.icon = DbUtil.getImage(cursor, "icon");
		item.name = DbUtil.getString(cursor, "name");
		return item;
	}
}
