/*
 * Shows hero rows from a SQL query as icon items and opens the hero detail screen for the tapped
 * one. loadHeroes passes the query and mode to the base loader with a HeroRowMapper; onItemClick
 * adds the stored campType to the detail arguments.
 */
package com.jalletia.qmqz;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.qmqz.hero.HeroAboutActivity;
import com.jalletia.util.ViewUtil;
import com.jalletia.util.IconItem;
import com.jalletia.util.ImageText;
import com.jalletia.util.QueryListView;

public class HeroListView extends QueryListView {

	/**
	 * Stays 0 until setCampType runs; onItemClick forwards whatever value it holds.
	 */
	int campType;

	public HeroListView(Context context) {
		super(context);
	}

	public void setCampType(int campType) {
		this.campType = campType;
	}

	public void loadHeroes(String sql, int mode) {
		super.load(sql, mode, new HeroRowMapper(this));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		IconItem item = (IconItem) getItemAtPosition(position);
		Bundle args = HeroAboutActivity.createArgs(item.name);
		args.putInt(ViewUtil.getString(R.string.extraKey), campType);
		ViewUtil.startActivity(getContext(), HeroAboutActivity.class, args);
	}

	@Override
	public void setupItemView(ImageText imgTv) {
		imgTv.setImageSize(0, 0);
		imgTv.setLabelColor(ViewUtil.getColor(R.color.hero_label));
	}
}
