package com.jalletia.util;

import com.jalletia.qmqz.R;

public class Dimens {
	public static final int titlePadding = R.dimen.titlePadding;
	public static final int titleTextSize = R.dimen.titleTextSize;
	public static final int slideMenuWidth = R.dimen.slideMenuWidth;
}
