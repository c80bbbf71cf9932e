package com.jalletia.chat;

import android.os.Bundle;
import android.widget.ScrollView;

import com.jalletia.activity.MyMainSubActvity;
import com.jalletia.qmqz.R;
import com.jalletia.util.ViewUtil;

/**
 * The chat tab: the posts of the channel named in its args under R.string.chat_channel_key, with a
 * box to post one.
 */
public class ChatActivity extends MyMainSubActvity {

	public static Bundle createArgs(String title) {
		Bundle args = new Bundle();
		args.putString("title", title);
		return args;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getIntent().getExtras();
		BoardView board = new BoardView(this, args.getString("title"),
				args.getString(ViewUtil.getString(R.string.chat_channel_key)));
		board.addBox();
		ScrollView scroll = new ScrollView(this);
		scroll.addView(board);
		setContentView(scroll);
	}
}
