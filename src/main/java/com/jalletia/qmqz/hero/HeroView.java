/*
 * Layout for one hero: the constructor inflates hero_layout, looks up the labelled text views and
 * sizes the icon, and bindData then fills the views from a Hero. Each value is shown after its
 * label and a colon padded with full-width spaces.
 */
package com.jalletia.qmqz.hero;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalletia.qmqz.R;
import com.jalletia.title_container.TitleText;
import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.TextUtil;
import com.jalletia.util.ViewUtil;

public class HeroView extends MyLinearLayout
{
	ImageView iconView;
	TextView attrText, getText, campText, useTimeText;
	TitleText titleText;
	
	public HeroView(Context context, int iconHeight)
	{
		super(context);
		
		inflateLayout(R.layout.hero_layout);
		getText = findViewById(R.id.get_text);
		useTimeText = findViewById(R.id.use_time_text);
		campText = findViewById(R.id.camp_text);
		attrText = findViewById(R.id.attr);
		titleText = findViewById(R.id.background_title);
		titleText.setTitle("人物背景");
		iconView = findViewById(R.id.icon);
		
		// Width comes from the iconWidth dimension and height from the caller, so callers can
		// change the icon height without a separate layout.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewUtil.getDimension(R.dimen.iconWidth), iconHeight);
		iconView.setLayoutParams(params);
	}
	
	public void bindData(Hero hero)
	{
		iconView.setBackgroundResource(hero.icon);
		
		attrText.setText("属性　:　" + hero.attr);
		useTimeText.setText("时限　:　" + hero.useTime);
		getText.setText("获取　:　" + hero.get);
		campText.setText("阵营　:　" + hero.camp);
		titleText.setTitleText(TextUtil.format(hero.background));
	}
}
