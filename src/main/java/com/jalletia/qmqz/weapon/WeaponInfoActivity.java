/*
 * Attributes tab: loads the weapon whose name WeaponAboutActivity stored under extraKey, binds it
 * into a WeaponDetailView, and shows it with showTabPage and a note keyed by the weapon's name and
 * cache key.
 */
package com.jalletia.qmqz.weapon;

import android.os.Bundle;

import com.jalletia.activity.MyPageTabSubActiity;
import com.jalletia.chat.NoteConfig;
import com.jalletia.qmqz.R;
import com.jalletia.util.ViewUtil;

public class WeaponInfoActivity extends MyPageTabSubActiity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Bundle b = getIntent().getExtras();
		
		Weapon weapon = Weapon.loadByName(b.getString(ViewUtil.getString(R.string.extraKey)));
		WeaponDetailView weaponDetailView = new WeaponDetailView(this);
		weaponDetailView.bindData(weapon);
		NoteConfig note = new NoteConfig(weapon.name, weapon.getCacheKey());
		
		showTabPage(weaponDetailView, note);
	}
}
