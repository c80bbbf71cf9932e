/*
 * Sets up the main tab bar with seven tabs: five open the screen activities in this package, one a
 * partner-seeking form list and one a chat screen. The whole spec is built before setMainTabs
 * hands it to the base class.
 */
package com.jalletia.qmqz;

import android.os.Bundle;

import com.jalletia.activity.AppIds;
import com.jalletia.activity.MainTabs;
import com.jalletia.activity.MyMainTabActivity;
import com.jalletia.chat.ChatActivity;
import com.jalletia.diy.FormTemplate;
import com.jalletia.diy.SeekPartnerListMainSubActivity;
import com.jalletia.util.ViewUtil;

public class MainActivity extends MyMainTabActivity {

	public MainActivity() {
		super(new AppIds("YOUR_APP_ID", "YOUR_ID_1", "YOUR_ID_2"));
	}

	@Override
	public void onCreate(Bundle savedState) {
		super.onCreate(savedState);

		MainTabs spec = new MainTabs();

		spec.addTab(false, "角色", HeroTypeActivity.class);
		spec.addTab(false, "枪械", WeaponTypeActivity.class);
		spec.addTab(false, "装备", EquipmentTypeActivity.class);
		spec.addTab(false, "攻略", TopicTypeActivity.class);
		spec.addTab(true, "视频", VideoTypeActivity.class);

		// Six fields for the form template; the true flag is passed for the first two only.
		FormTemplate demand = new FormTemplate("seek_partner");
		demand.addField("玩家名字", true);
		demand.addField("游戏区服", true);
		demand.addField("玩家性别", false);
		demand.addField("开黑语音", false);
		demand.addField("所在城市", false);
		demand.addField("号召口令", false);
		Bundle partnerArgs = SeekPartnerListMainSubActivity.createArgs("玩家资料创建", demand);
		spec.addTab(false, "寻友", SeekPartnerListMainSubActivity.class, partnerArgs);

		Bundle chatUser = ChatActivity.createArgs("说说");
		// The channel name goes into the chat arguments under the key held in the chat_channel_key
		// string resource.
		chatUser.putString(ViewUtil.getString(R.string.chat_channel_key), "全民枪战助手_shuiqu");
		spec.addTab(false, "说说", ChatActivity.class, chatUser);

		setMainTabs(spec);
	}
}
