/*
 * Builds the weapons screen as a tab view with a catalog tab and a comparison tab, neither given a
 * listener. The comparison tab is added with addFixedTab and padded on all four sides by the
 * compare_padding dimension.
 */
package com.jalletia.qmqz;

import android.os.Bundle;

import com.jalletia.activity.MyMainSubActvity;
import com.jalletia.qmqz.weapon.WeaponCompareView;
import com.jalletia.qmqz.weapon.WeaponTypeContainer;
import com.jalletia.util.ViewUtil;
import com.jalletia.util.TabList;
import com.jalletia.util.TabView;

public class WeaponTypeActivity extends MyMainSubActvity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		TabList tabs = new TabList();
		tabs.addTab(false, "图鉴", new WeaponTypeContainer(this), null);

		int padding = ViewUtil.getDimension(R.dimen.compare_padding);
		WeaponCompareView weaponCompare = new WeaponCompareView(this);
		weaponCompare.setPadding(padding, padding, padding, padding);
		tabs.addFixedTab(false, "对比", weaponCompare, null);

		TabView topLevel = new TabView(this);
		topLevel.setTabs(tabs, 0);

		setContentView(topLevel);
		setTabbed(true);
	}
}
