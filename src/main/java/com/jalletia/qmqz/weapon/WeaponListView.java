/*
 * Lists the weapons a SQL query returns and opens a detail screen when one is tapped. queryWeapons
 * passes the SQL to QueryListView.load with a WeaponRowMapper, and the tapped row's name becomes
 * the bundle for WeaponAboutActivity.
 */
package com.jalletia.qmqz.weapon;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.qmqz.R;
import com.jalletia.util.ImageText;
import com.jalletia.util.IconItem;
import com.jalletia.util.QueryListView;
import com.jalletia.util.ViewUtil;

public class WeaponListView extends QueryListView{

	public WeaponListView(Context context) {
		super(context);
	}
	
	public void queryWeapons(String sql){
		// Each row becomes an IconItem through WeaponRowMapper.
		super.load(sql, 2, new WeaponRowMapper(this));
	}
	
	//查看武器详情
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// This cast holds because WeaponRowMapper returns an IconItem for every row.
		IconItem item=(IconItem)getItemAtPosition(position);
		// Only the item's name is passed on to the detail screen.
		Bundle bundle=WeaponAboutActivity.makeBundle(item.name);
		ViewUtil.startActivity(getContext(), WeaponAboutActivity.class, bundle);
	}

	/**
	 * Item images get a zero-by-zero size, and labels take the gunIcon colour.
	 */
	@Override
	public void setupItemView(ImageText imageText) {
		imageText.setImageSize(0, 0);
		imageText.setLabelColor(ViewUtil.getColor(R.color.gunIcon));
	}

}
