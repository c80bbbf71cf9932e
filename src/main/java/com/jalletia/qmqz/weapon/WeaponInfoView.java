/*
 * Shows one WeaponLevel as a name and two HTML-formatted stat blocks. The constructor inflates the
 * layout and keeps the three text views, so bindData can only fill them after construction.
 */
package com.jalletia.qmqz.weapon;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.jalletia.qmqz.R;
import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.FormatUtil;
import com.jalletia.util.ViewUtil;

public class WeaponInfoView extends MyLinearLayout {
	TextView nameText;
	TextView detailText;
	TextView statsText;
	public WeaponInfoView(Context context) {
		super(context);
		inflateLayout(R.layout.weapon_info_view);
		nameText=findViewById(R.id.name);
		detailText=findViewById(R.id.detail);
		statsText=findViewById(R.id.stats);
	}
	
	public void bindData(WeaponLevel weapon){
		nameText.setText(weapon.name);
		String format=ViewUtil.getString(R.string.four_stat_format);
		// Each stat goes through FormatUtil.formatStat with the same format string. The <br />
		// tags become line breaks through Html.fromHtml. This block lists damage, accuracy,
		// movement, ammo and biochemical strike.
		String attrs=String.format("伤害　：　%s<br />精度　：　%s<br />跑动　：　%s<br />弹药　：　%s<br />生化打击：%s",
						FormatUtil.formatStat(weapon.hurt,format),
						FormatUtil.formatStat(weapon.hit,format),
						FormatUtil.formatStat(weapon.move,format),
						FormatUtil.formatStat(weapon.bulletNum,format),
						FormatUtil.formatStat(weapon.shenghuaDaji,format));
		detailText.setText(Html.fromHtml(attrs));
		
		// The second block lists fire rate, stability, range and armor piercing in the same way.
		String stats=String.format("射速　：　%s<br />稳定　：　%s<br />射程　：　%s<br />穿甲　：　%s",
				FormatUtil.formatStat(weapon.speed,format),
				FormatUtil.formatStat(weapon.kick,format),
				FormatUtil.formatStat(weapon.bulletRange,format),
				FormatUtil.formatStat(weapon.pass,format));
		statsText.setText(Html.fromHtml(stats));
	}

}
