package com.jalletia.util;

public interface UrlHandler {
	/** Returns whether the link was taken care of. */
	boolean handleUrl(String url);
}
