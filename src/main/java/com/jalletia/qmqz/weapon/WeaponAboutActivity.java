/*
 * Tab host for one weapon: it puts the weapon name under extraKey and a display title in one
 * shared bundle, then registers an attributes tab and a video tab that both read that bundle.
 */
package com.jalletia.qmqz.weapon;

import android.os.Bundle;

import com.jalletia.activity.MyPageTabActivity;
import com.jalletia.activity.PageTabConfig;
import com.jalletia.qmqz.R;
import com.jalletia.util.ViewUtil;

public class WeaponAboutActivity extends MyPageTabActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		String name = getTabPageName();
		
		Bundle b = new Bundle();
		b.putString(ViewUtil.getString(R.string.extraKey), name);
		// This title is the search string that PageTabVideoActivity uses.
		b.putString(ViewUtil.getString(R.string.title), "全民枪战　" + name);

		PageTabConfig pageTabData = new PageTabConfig();
		pageTabData.addTab(false, "武器属性", WeaponInfoActivity.class, b);
		pageTabData.addTab(true, "解说视频", PageTabVideoActivity.class, b);
		setTabs(pageTabData);
	}
}
