/*
 * Side-by-side comparison of two weapons. Tapping a slot opens a dialog listing weapons; a pick
 * loads the weapon into firstWeapon or secondWeapon and resets that side's level. The two level
 * buttons step the levels through their listeners. Each of these paths calls refreshComparison,
 * which builds the table only when both weapons are set. The picker and the listeners write this
 * view's package-private fields directly.
 */
package com.jalletia.qmqz.weapon;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalletia.qmqz.R;
import com.jalletia.util.CompareTable;
import com.jalletia.util.CompareView;
import com.jalletia.util.DbHelper;
import com.jalletia.util.IconItem;
import com.jalletia.util.ImageText;
import com.jalletia.util.ViewDialog;
import com.jalletia.util.ViewUtil;

public class WeaponCompareView extends CompareView
{
	View headerView = ViewUtil.inflate(R.layout.compare_header_layout);
	TextView firstLevelButton, secondLevelButton;
	ViewDialog dialog;
	
	/**
	 * Indexes into each weapon's levels list; a pick resets them to 0 and the listeners wrap them
	 * with modulo.
	 */
	int firstLevel, secondLevel;
	Weapon firstWeapon, secondWeapon;
	
	public WeaponCompareView(Context context) 
	{
		super(context);
		// Adding the header first lets the findViewById calls below find its two buttons among
		// this view's children.
		addView(headerView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		
		firstLevelButton = findViewById(R.id.row_button_1);
		firstLevelButton.setOnClickListener(new FirstWeaponLevelListener(this));
		secondLevelButton = findViewById(R.id.row_button_2);
		secondLevelButton.setOnClickListener(new SecondWeaponLevelListener(this));
		
		int itemWidth = ViewUtil.getDimension(R.dimen.compareItemWidth);
		int itemColor = ViewUtil.getColor(R.color.compareLabel);
		getFirstSlot().setImageSize(itemWidth, 0);
		getFirstSlot().setLabelColor(itemColor);
		getSecondSlot().setImageSize(itemWidth, 0);
		getSecondSlot().setLabelColor(itemColor);
		
		getFirstSlot().setItem(new IconItem("枪械1", R.drawable.weapon_icon_default, null));
		getSecondSlot().setItem(new IconItem("枪械2", R.drawable.weapon_icon_default, null));
	}
	
	@Override
	public void onSlotClick(ImageText textView, int idx)
	{  
		// The query leaves out the weapon already shown in the tapped slot.
		WeaponListView weaponChoiceView = new WeaponPickerListener(this, getContext(), textView, idx);
		weaponChoiceView.queryWeapons("select * from weapon where name != " + DbHelper.quote(textView.getItemName()));
		
		// The dialog is kept in a field so WeaponPickerListener can dismiss and clear it after a
		// choice.
		dialog = new ViewDialog();
		dialog.setBody(weaponChoiceView);
		dialog.show();
	}
	
	public void refreshComparison()
	{
		if (firstWeapon != null && secondWeapon != null)
		{
			// Shows the header with the level buttons once both sides have a weapon.
			ViewUtil.setHidden(headerView, false);
			
			WeaponLevel level1 = firstWeapon.levels.get(firstLevel);
			WeaponLevel level2 = secondWeapon.levels.get(secondLevel);
			
			CompareTable compareInfo = new CompareTable();
			compareInfo.addRow("阶段", level1.name, level2.name);
			compareInfo.addRow("伤害", level1.hurt, level2.hurt);
			compareInfo.addRow("精度", level1.hit, level2.hit);
			compareInfo.addRow("跑动", level1.move, level2.move);
			compareInfo.addRow("弹药", level1.bulletNum, level2.bulletNum);
			compareInfo.addRow("射速", level1.speed, level2.speed);
			compareInfo.addRow("稳定", level1.kick, level2.kick);
			compareInfo.addRow("射程", level1.bulletRange, level2.bulletRange);
			compareInfo.addRow("穿甲", level1.pass, level2.pass);
			compareInfo.addRow("生化打击", firstWeapon.shenghuaDaji, secondWeapon.shenghuaDaji);
			
			showTable(compareInfo);
		}
	}
}
