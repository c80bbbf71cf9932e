package com.jalletia.util;

import com.jalletia.qmqz.R;

public class Colors {
	public static final int titleText = R.color.titleText;
}
