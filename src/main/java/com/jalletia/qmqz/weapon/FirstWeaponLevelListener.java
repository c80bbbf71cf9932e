/*
 * Click handler for WeaponCompareView's first level button: it steps firstLevel through the
 * weapon's levels, relabels the button and redraws the comparison. A one-level weapon shows "不可强化"
 * instead, and with no weapon picked a click does nothing.
 */
package com.jalletia.qmqz.weapon;

import android.view.View;

class FirstWeaponLevelListener implements View.OnClickListener
{
	final WeaponCompareView owner;
	
	FirstWeaponLevelListener(WeaponCompareView owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v)
	{
		if (owner.firstWeapon != null)
		{
			int levelCount = owner.firstWeapon.levels.size();
			if (levelCount > 1)
			{
				// Wraps back to 0 after the last level: with 3 levels the sequence is 0, 1, 2, 0.
				owner.firstLevel = (owner.firstLevel + 1) % levelCount;
				owner.firstLevelButton.setText(owner.firstLevel == 0 ? "未强化" : "强化" + owner.firstLevel);
				owner.refreshComparison();
			}
			else
			{
				owner.firstLevelButton.setText("不可强化");
			}
		}
	}
}
