/*
 * Puts six weapon-type choices above a WeaponListView. WeaponTypeListener reacts to a choice by
 * reaching this list through the weaponList field and querying it.
 */
package com.jalletia.qmqz.weapon;

import android.content.Context;

import com.jalletia.util.TypeChoiceContainer;
import com.jalletia.util.TypeItem;

import java.util.ArrayList;

public class WeaponTypeContainer extends TypeChoiceContainer {
	/**
	 * Built in the field initializer, so it already exists when the constructor body registers the
	 * listener and calls setContent.
	 */
	WeaponListView weaponList=new WeaponListView(getContext());
	public WeaponTypeContainer(Context context) {
		super(context);
		
		ArrayList<TypeItem> types=new ArrayList<TypeItem>();
		types.add(new TypeItem("步枪",null));
		types.add(new TypeItem("手枪",null));
		types.add(new TypeItem("狙击枪",null));
		types.add(new TypeItem("冲锋枪",null));
		types.add(new TypeItem("机枪",null));
		types.add(new TypeItem("霰弹枪",null));
		initChoices(2,types,3,new WeaponTypeListener(this));
		setContent(weaponList);
	}

}
