package com.jalletia.qmqz.weapon;

import com.jalletia.util.ChoiceItem;
import com.jalletia.util.ChoiceListener;
import com.jalletia.util.ChoiceView;

class WeaponLevelSelectionCallback implements ChoiceListener
{
	final WeaponDetailView owner;
	
	WeaponLevelSelectionCallback(WeaponDetailView owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onChoose(ChoiceView weaponTypeChoiceView, ChoiceItem item)
	{
		// Every choice is built by WeaponDetailView with a WeaponLevel as its data.
		WeaponLevel level = (WeaponLevel)item.data;
		owner.adapter.bindData(level);
	}
}
