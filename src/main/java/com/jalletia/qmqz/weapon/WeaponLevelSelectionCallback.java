/*
 * Connects the level chooser to the detail view: the chosen TypeItem's data is the WeaponLevel
 * stored by WeaponDetailView.bindData, and that level is bound into the owner's WeaponInfoView.
 */
package com.jalletia.qmqz.weapon;

import com.jalletia.util.TypeItem;
import com.jalletia.util.TypeChoiceListener;
import com.jalletia.util.TypeChoiceView;

class WeaponLevelSelectionCallback implements TypeChoiceListener
{
	final WeaponDetailView owner;
	
	WeaponLevelSelectionCallback(WeaponDetailView owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onTypeChosen(TypeChoiceView choiceView, TypeItem item)
	{
		WeaponLevel level = (WeaponLevel)item.data;
		owner.infoView.bindData(level);
	}
}
