/*
 * Second-slot counterpart of FirstWeaponLevelListener that steps through secondWeapon's levels;
 * level 0 is labelled "初始状态", the same label WeaponPickerListener sets after a pick.
 */
package com.jalletia.qmqz.weapon;

import android.view.View;

class SecondWeaponLevelListener implements View.OnClickListener
{
	final WeaponCompareView owner;
	
	SecondWeaponLevelListener(WeaponCompareView owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v)
	{
		if (owner.secondWeapon != null)
		{
			int levelCount = owner.secondWeapon.levels.size();
			if (levelCount > 1)
			{
				// With 2 levels the value alternates 0, 1, 0.
				owner.secondLevel = (owner.secondLevel + 1) % levelCount;
				owner.secondLevelButton.setText(owner.secondLevel == 0 ? "初始状态" : "强化" + owner.secondLevel);
				owner.refreshComparison();
			}
			else
			{
				owner.secondLevelButton.setText("不可强化");
			}
		}
	}
}
