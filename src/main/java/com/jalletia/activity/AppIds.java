package com.jalletia.activity;

/** The ids that the maker's cloud services give the app. */
public class AppIds {
	public final String appId, id1, id2;

	public AppIds(String appId, String id1, String id2) {
		this.appId = appId;
		this.id1 = id1;
		this.id2 = id2;
	}
}
