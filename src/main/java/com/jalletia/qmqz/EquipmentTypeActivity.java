/*
 * Builds the equipment screen: a type chooser with four fixed type names above an
 * EquipmentListView. Picking a type calls EquipmentTypeClickListener, which queries that type and
 * reloads the list held in equipmentList.
 */
package com.jalletia.qmqz;

import android.os.Bundle;

import com.jalletia.activity.MyMainSubActvity;
import com.jalletia.util.TypeChoiceContainer;
import com.jalletia.util.TypeItem;

import java.util.ArrayList;

public class EquipmentTypeActivity extends MyMainSubActvity {

	EquipmentListView equipmentList;

	@Override
	protected void onCreate(Bundle savedState) {
		super.onCreate(savedState);

		// Created before the listener is registered, since the listener reads this field.
		equipmentList = new EquipmentListView(this);

		ArrayList<TypeItem> types = new ArrayList<TypeItem>();
		types.add(new TypeItem("手雷", null));
		types.add(new TypeItem("穿甲弹", null));
		types.add(new TypeItem("兵刃", null));
		types.add(new TypeItem("装甲", null));

		TypeChoiceContainer typeContainer = new TypeChoiceContainer(this);
		typeContainer.initChoices(1, types, types.size(), new EquipmentTypeClickListener(this));

		typeContainer.setContent(equipmentList);
		setContentView(typeContainer);
	}
}
