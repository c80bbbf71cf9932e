package com.jalletia.util;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import java.io.IOException;

/** A web page, fetched and parsed when it is asked for. */
public class HtmlPage {
	final String url;

	/** The flag is the caller's. */
	public HtmlPage(String url, boolean flag) {
		this.url = url;
	}

	/** Throws where the page can't be fetched. */
	public Document getDocument() {
		try {
			return Jsoup.connect(url).get();
		} catch (IOException e) {
			throw new RuntimeException(url, e);
		}
	}
}
