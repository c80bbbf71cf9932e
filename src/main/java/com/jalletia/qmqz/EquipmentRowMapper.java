/*
 * Turns the cursor's current row into a new IconItem, copying the name column as text and the icon
 * column as an integer; it does not move the cursor.
 */
package com.jalletia.qmqz;

import android.database.Cursor;

import com.jalletia.util.CursorMapper;
import com.jalletia.util.DbHelper;
import com.jalletia.util.IconItem;

class EquipmentRowMapper implements CursorMapper {

	final EquipmentListView view;

	EquipmentRowMapper(EquipmentListView view) {
		this.view = view;
	}

	@Override
	public Object map(Cursor cursor) {
		IconItem item = new IconItem();
		item.name = DbHelper.getString(cursor, "name");
		item.icon = DbHelper.getInt(cursor, "icon");
		return item;
	}
}
