package com.jalletia.util;

import com.jalletia.qmqz.R;

public class Layouts {
	public static final int titleView = R.layout.title_view;
}
