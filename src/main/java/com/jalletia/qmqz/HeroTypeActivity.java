/*
 * Builds the hero screen: a type chooser with three camp names above a HeroListView, plus a game
 * launcher. Choosing a camp runs HeroTypeClickListener, which reloads heroList with that camp's
 * rows.
 */
package com.jalletia.qmqz;

import android.os.Bundle;

import com.jalletia.activity.MyMainSubActvity;
import com.jalletia.qmqz.launcher.GameLauncher;
import com.jalletia.util.TypeChoiceContainer;
import com.jalletia.util.TypeItem;

import java.util.ArrayList;

public class HeroTypeActivity extends MyMainSubActvity {

	HeroListView heroList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		TypeChoiceContainer typeView = new TypeChoiceContainer(this);
		setContentView(typeView);

		// Assigned before initChoices registers the listener that reads this field.
		heroList = new HeroListView(this);
		typeView.setContent(heroList);

		ArrayList<TypeItem> types = new ArrayList<TypeItem>();
		types.add(new TypeItem("生化", null));
		types.add(new TypeItem("联盟", null));
		types.add(new TypeItem("叛军", null));

		typeView.initChoices(1, types, types.size(), new HeroTypeClickListener(this));
		setGameLauncher(GameLauncher.create(this));
	}
}
