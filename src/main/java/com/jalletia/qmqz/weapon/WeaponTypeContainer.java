package com.jalletia.qmqz.weapon;

import android.content.Context;

import com.jalletia.util.TypeChoiceContainer;
import com.jalletia.util.ChoiceItem;

import java.util.ArrayList;

public class WeaponTypeContainer extends TypeChoiceContainer {
	/**
	 * Field initializers run after super(context), so getContext() is already set here.
	 */
	WeaponListView weaponList=new WeaponListView(getContext());
	public WeaponTypeContainer(Context context) {
		super(context);
		
		ArrayList<ChoiceItem> types=new ArrayList<ChoiceItem>();
		// WeaponTypeListener compares these labels with the weapon table's type column, so each
		// label must equal a stored type value.
		types.add(new ChoiceItem("步枪",null));
		types.add(new ChoiceItem("手枪",null));
		types.add(new ChoiceItem("狙击枪",null));
		types.add(new ChoiceItem("冲锋枪",null));
		types.add(new ChoiceItem("机枪",null));
		types.add(new ChoiceItem("霰弹枪",null));
		initChoices(2,types,3,new WeaponTypeListener(this));
		setContent(weaponList);
	}

}
