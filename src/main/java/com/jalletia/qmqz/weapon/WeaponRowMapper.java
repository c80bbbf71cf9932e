package com.jalletia.qmqz.weapon;

import android.database.Cursor;

import com.jalletia.util.DbUtil;
import com.jalletia.util.ImageTextItem;
import com.jalletia.util.RowMapper;

class WeaponRowMapper implements RowMapper{
	final WeaponListView owner;
	WeaponRowMapper(WeaponListView owner) {
		this.owner=owner;
	}
	@Override
	public Object mapRow(Cursor cursor) {
		// The query is select *, so the name and icon columns must exist in the weapon table.
		ImageTextItem item=new ImageTextItem();
		item.name=DbUtil.getString(cursor, "name");
		item.icon=DbUtil.getData(cursor, "icon");
		return item;
	}
}
