package com.jalletia.qmqz.weapon;

import com.jalletia.util.DbUtil;
import com.jalletia.util.OnChoiceListener;
import com.jalletia.util.ChoiceItem;
import com.jalletia.util.ChoiceGroup;

//武器按类型点击，与武器列表联动
class WeaponTypeListener implements OnChoiceListener{
	final WeaponTypeContainer owner;
	WeaponTypeListener(WeaponTypeContainer owner) {
		this.owner=owner;
	}

	@Override
	public void onChoice(ChoiceGroup choiceContainer, ChoiceItem item) {
		// The label goes through DbUtil.quote and is matched exactly against the type column.
		// Results replace the list's contents.
		String sql=String.format("select * from weapon where type = %s", DbUtil.quote(item.name));
		owner.weaponList.queryWeapons(sql);
	}
}
