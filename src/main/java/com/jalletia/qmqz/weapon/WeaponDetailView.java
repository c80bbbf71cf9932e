/*
 * Weapon detail layout with the icon, a type-and-obtain line rendered from HTML, the description,
 * and a level chooser whose content pane is a WeaponInfoView. bindData builds one choice per
 * level, and picking a choice passes that WeaponLevel to the WeaponInfoView through
 * WeaponLevelSelectionCallback.
 */
package com.jalletia.qmqz.weapon;

import android.content.Context;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalletia.qmqz.R;
import com.jalletia.util.TypeItem;
import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.TextUtil;
import com.jalletia.util.TypeChoiceContainer;
import com.jalletia.util.ViewUtil;

import java.util.ArrayList;

public class WeaponDetailView extends MyLinearLayout
{
	TextView infoText, typeAndGetText;
	ImageView iconView;
	
	WeaponInfoView infoView;
	TypeChoiceContainer choiceContainer;
	
	public WeaponDetailView(Context context)
	{
		super(context);
		
		inflateLayout(R.layout.weapon_detail_layout);
		iconView = findViewById(R.id.icon);
		infoView = new WeaponInfoView(getContext());
		choiceContainer = findViewById(R.id.type_choice_container);
		choiceContainer.setContent(infoView);
		
		typeAndGetText = findViewById(R.id.type_and_get_text);
		
		infoText = findViewById(R.id.title_text_1);
	}
	
	public void bindData(Weapon weapon)
	{
		iconView.setBackgroundResource(weapon.icon);
		
		// The obtain text is wrapped with the weaponVideoButtonPattern string resource and the
		// result goes through Html.fromHtml, so the markup in the pattern is rendered.
		String gotoButtonPattern = ViewUtil.getString(R.string.weaponVideoButtonPattern);
		String s = String.format("%s　　%s", weapon.type, 
				TextUtil.wrap("获取：" + weapon.get, gotoButtonPattern));
		typeAndGetText.setText(Html.fromHtml(s));
		
		infoText.setText(TextUtil.format(weapon.info));
		
		ArrayList<TypeItem> choiceList = new ArrayList<TypeItem>();
		
		int levelCount = weapon.levels.size();
		for (int i = 0; i < levelCount; i++)
		{
			WeaponLevel item = weapon.levels.get(i);
			
			String levelName;
			// Labels: a single level reads "初始（不可强化）"; otherwise index 0 is "初始" and later levels
			// are "强化1", "强化2" and so on.
			if (levelCount == 1)
				levelName = "初始（不可强化）";
			else if (i == 0)
				levelName = "初始";
			else
				levelName = "强化" + i;
			
			TypeItem choiceItem = new TypeItem(levelName, item);
			choiceList.add(choiceItem);
		}
		
		choiceContainer.initChoices(1, choiceList, levelCount, new WeaponLevelSelectionCallback(this));
	}
}
