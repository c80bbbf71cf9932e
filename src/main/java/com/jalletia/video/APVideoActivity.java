package com.jalletia.video;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Plays the video whose page URL it is started with, in a web view. */
public class APVideoActivity extends Activity {
	/** The extra that holds the video's URL. */
	public static final String URL = "url";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView web = new WebView(this);
		web.getSettings().setJavaScriptEnabled(true);
		// Links of the player page open in the view, not in a browser.
		web.setWebViewClient(new WebViewClient());
		web.loadUrl(getIntent().getStringExtra(URL));
		setContentView(web);
	}
}
