/*
 * Shows equipment rows from a SQL query as icon items and opens the detail screen for the tapped
 * one. loadEquipment hands the query to the base loader with an EquipmentRowMapper, so each row
 * becomes an IconItem that onItemClick reads back by position.
 */
package com.jalletia.qmqz;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.qmqz.equipment.EquipmentAboutActivity;
import com.jalletia.util.ViewUtil;
import com.jalletia.util.IconItem;
import com.jalletia.util.ImageText;
import com.jalletia.util.QueryListView;

public class EquipmentListView extends QueryListView {

	public EquipmentListView(Context context) {
		super(context);
	}

	public void loadEquipment(String sql) {
		super.load(sql, 2, new EquipmentRowMapper(this));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The cast holds because every row is built by EquipmentRowMapper as an IconItem.
		IconItem item = (IconItem) getItemAtPosition(position);
		Bundle args = EquipmentAboutActivity.createArgs(item.name);
		ViewUtil.startActivity(getContext(), EquipmentAboutActivity.class, args);
	}

	@Override
	public void setupItemView(ImageText imgTv) {
		imgTv.setImageSize(0, 0);
		imgTv.setDefaultImage(R.drawable.equipment_default);
	}
}
