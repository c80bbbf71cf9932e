/*
 * Reloads the hero list when a camp is chosen, querying the hero table for rows whose camp equals
 * the chosen name after DbHelper.quote, then loading with mode 2.
 */
package com.jalletia.qmqz;

import com.jalletia.util.ViewUtil;
import com.jalletia.util.DbHelper;
import com.jalletia.util.TypeChoiceListener;
import com.jalletia.util.TypeChoiceView;
import com.jalletia.util.TypeItem;

class HeroTypeClickListener implements TypeChoiceListener {

	final HeroTypeActivity activity;

	HeroTypeClickListener(HeroTypeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTypeChosen(TypeChoiceView container, TypeItem typeItem) {
		// Unlike the equipment query, no row order is requested here.
		String sql = String.format("select * from hero where camp = %s", DbHelper.quote(typeItem.name));
		activity.heroList.setCampType(ViewUtil.getDimension(typeItem.name.equals("生化") ? R.dimen.hero_icon_height_first : R.dimen.hero_icon_height));
		activity.heroList.loadHeroes(sql, 2);
	}
}
