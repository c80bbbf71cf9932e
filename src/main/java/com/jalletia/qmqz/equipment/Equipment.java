/*
 * Holds one equipment record; loadByName creates an empty instance and lets EquipmentRowReader
 * copy the matching table row's columns into it.
 */
package com.jalletia.qmqz.equipment;

import com.jalletia.util.DbHelper;

import java.io.Serializable;

public class Equipment implements Serializable
{
	int icon;
	public String name, info, get, type;
	String[] attrLines;
	
	public static Equipment loadByName(String name)
	{
		Equipment equipment = new Equipment();
		
		DbHelper.query(String.format("select * from equipment where name = %s", DbHelper.quote(name)), 
				new EquipmentRowReader(equipment));
		
		return equipment;
	}
	
	/**
	 * The "equipment_" prefix keeps these keys apart from the "weapon_" keys that Weapon builds
	 * the same way.
	 */
	public String getCacheKey()
	{
		return "equipment_" + name;
	}
}
