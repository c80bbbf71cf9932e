package com.jalletia.util;

public class TextUtil {

	/** Stored text for display: written line breaks become real ones. Null stays null. */
	public static String format(String text) {
		return text == null ? null : text.replace("\\n", "\n").trim();
	}

	/** The text set into the pattern's %s. */
	public static String wrap(String text, String pattern) {
		return String.format(pattern, text);
	}
}
