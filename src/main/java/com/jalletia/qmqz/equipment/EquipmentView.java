/*
 * Layout that shows one equipment's icon, a two-column attribute block and a titled description;
 * the constructor sets up the views and bindData fills them from a loaded Equipment.
 */
package com.jalletia.qmqz.equipment;

import android.content.Context;
import android.widget.ImageView;

import com.jalletia.qmqz.R;
import com.jalletia.title_container.TitleText;
import com.jalletia.util.MyAttrView;
import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.TextUtil;

public class EquipmentView extends MyLinearLayout
{
	ImageView iconView;
	MyAttrView attrView;
	TitleText titleText;

	public EquipmentView(Context context)
	{
		super(context);
		
		inflateLayout(R.layout.equipment_layout);
		iconView = findViewById(R.id.icon);
		attrView = findViewById(R.id.attr);
		attrView.setAttrColor(R.color.equipment_attr);
		titleText = findViewById(R.id.title_text_1);
		titleText.setTitle("说明");
	}
	
	public void bindData(Equipment equipment)
	{
		iconView.setBackgroundResource(equipment.icon);
		
		String str1 = String.format("获取　:　%s\n%s", equipment.get, equipment.attrLines[0]);
		if (equipment.attrLines.length > 2) str1 += "\n" + equipment.attrLines[2];
		String str2 = String.format("类型　:　%s\n%s", equipment.type, equipment.attrLines[1]);
		if (equipment.attrLines.length > 3) str2 += "\n" + equipment.attrLines[3];
		attrView.setAttrs(false, str1, str2);
		
		titleText.setTitleText(TextUtil.format(equipment.info));
	}
}
