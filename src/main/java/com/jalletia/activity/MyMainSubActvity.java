package com.jalletia.activity;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.jalletia.util.GameApp;

/**
 * An activity that is one of the main tabs: its content shows with the main tab bar.
 */
public class MyMainSubActvity extends Activity {
	LinearLayout layout;

	@Override
	public void setContentView(View view) {
		layout = MainTabs.wrap(MyMainTabActivity.mainTabs, this, view);
		super.setContentView(layout);
	}

	/** The flag is the caller's. */
	public void setTabbed(boolean tabbed) {
	}

	/** Puts a button above the content that starts the game. */
	public void setGameLauncher(final GameApp game) {
		Button button = new Button(this);
		button.setText("启动" + game.label);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				game.launch(MyMainSubActvity.this);
			}
		});
		layout.addView(button, 0);
	}
}
