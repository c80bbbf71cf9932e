package com.jalletia.util;

public class FormatUtil {

	/** The stat set into the format's %s; a missing stat shows as "-". */
	public static String formatStat(String value, String format) {
		return String.format(format, value == null ? "-" : value);
	}
}
