package com.jalletia.qmqz.weapon;

import com.jalletia.util.DbHelper;
import com.jalletia.util.TypeChoiceListener;
import com.jalletia.util.TypeItem;
import com.jalletia.util.TypeChoiceView;

//武器按类型点击，与武器列表联动
class WeaponTypeListener implements TypeChoiceListener{
	final WeaponTypeContainer owner;
	WeaponTypeListener(WeaponTypeContainer owner) {
		this.owner=owner;
	}

	@Override
	public void onTypeChosen(TypeChoiceView choiceContainer, TypeItem item) {
		// The label goes through DbHelper.quote and is matched exactly against the type column.
		// Results replace the list's contents.
		String sql=String.format("select * from weapon where type = %s", DbHelper.quote(item.name));
		owner.weaponList.queryWeapons(sql);
	}
}
