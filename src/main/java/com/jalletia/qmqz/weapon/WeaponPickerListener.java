/*
 * Weapon list shown inside the compare dialog for one slot. On a pick it dismisses and clears the
 * owner's dialog, shows the item in the tapped slot, and loads the full weapon by name into the
 * matching side (slot 0 is the first side, any other value the second). It then resets that side's
 * level to 0 and its button label and refreshes the comparison.
 */
package com.jalletia.qmqz.weapon;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.util.IconItem;
import com.jalletia.util.ImageText;

class WeaponPickerListener extends WeaponListView
{
	final WeaponCompareView owner;
	private final ImageText text;
	private final int slot;
	
	WeaponPickerListener(WeaponCompareView owner, Context context, ImageText text, int slot)
	{
		super(context);
		this.owner = owner;
		this.text = text;
		this.slot = slot;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		owner.dialog.dismiss();
		owner.dialog = null;
		
		IconItem item = (IconItem)getItemAtPosition(position);
		text.setItem(item);
		if (slot == 0)
		{
			owner.firstWeapon = Weapon.loadByName(item.name);
			owner.firstLevel = 0;
			owner.firstLevelButton.setText("初始状态");
		}
		else
		{
			owner.secondWeapon = Weapon.loadByName(item.name);
			owner.secondLevel = 0;
			owner.secondLevelButton.setText("初始状态");
		}
		
		owner.refreshComparison();
	}
}
