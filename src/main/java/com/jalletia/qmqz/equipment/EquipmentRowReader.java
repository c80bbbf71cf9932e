/*
 * Row callback that Equipment.loadByName hands to DbHelper.query; it writes columns straight into
 * the Equipment it was built with, so a later onRow call overwrites an earlier one.
 */
package com.jalletia.qmqz.equipment;

import android.database.Cursor;

import com.jalletia.util.DbHelper;
import com.jalletia.util.RowHandler;

class EquipmentRowReader implements RowHandler
{
	private final Equipment equipment;
	
	EquipmentRowReader(Equipment equipment)
	{
		this.equipment = equipment;
	}
	
	@Override
	public void onRow(Cursor c)
	{
		equipment.icon = DbHelper.getInt(c, "icon");
		equipment.name = DbHelper.getString(c, "name");
		equipment.info = DbHelper.getString(c, "info");
		String attr = DbHelper.getString(c, "attr");
		// Pads each colon with full-width spaces, then splits on newlines; EquipmentView reads
		// attrLines[0] and [1], and [2] and [3] when present.
		equipment.attrLines = attr.replace(":", "　:　").split("\n");
		equipment.get = DbHelper.getString(c, "get");
		equipment.type = DbHelper.getString(c, "type");
	}
}
