/*
 * Shows the equipment page named by getPageName: it loads the record, binds it into an
 * EquipmentView, then passes the view to showPage with a NoteConfig built from the item's name and
 * cache key.
 */
package com.jalletia.qmqz.equipment;

import android.os.Bundle;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.chat.NoteConfig;

public class EquipmentAboutActivity extends MyPageActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		Equipment equipment = Equipment.loadByName(getPageName());
		EquipmentView equipmentView = new EquipmentView(this);
		equipmentView.bindData(equipment);
		
		NoteConfig note = new NoteConfig(equipment.name, equipment.getCacheKey());
		showPage(equipmentView, note);
	}
}
