package com.jalletia.qmqz;

import android.database.Cursor;

import com.jalletia.util.CursorMapper;
import com.jalletia.util.DbUtil;
import com.jalletia.util.IconItem;

class EquipmentRowMapper implements CursorMapper {

	final EquipmentListView view;

	EquipmentRowMapper(EquipmentListView view) {
		this.view = view;
	}

	/**
	 * Builds one IconItem per row from the name and icon columns.
	 */
	@Override
	public Object map(Cursor cursor) {
		IconItem item = new IconItem();
		item.name = DbUtil.getString(cursor, "name");
		item.icon = DbUtil.getImage(cursor, "icon");
		return item;
	}
}
