package com.jalletia.qmqz;

import com.jalletia.util.DbHelper;
import com.jalletia.util.TypeChoiceListener;
import com.jalletia.util.TypeChoiceView;
import com.jalletia.util.TypeItem;

class EquipmentTypeClickListener implements TypeChoiceListener {

	final EquipmentTypeActivity activity;

	EquipmentTypeClickListener(EquipmentTypeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTypeChosen(TypeChoiceView container, TypeItem typeItem) {
		// The chosen name is passed through DbHelper.quote before formatting, and rows come back
		// ordered by sub_type ascending.
		String sql = String.format("select * from equipment where type = %s order by sub_type asc", DbHelper.quote(typeItem.name));
		activity.equipmentList.loadEquipment(sql);
	}
}
