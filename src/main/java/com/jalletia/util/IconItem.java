package com.jalletia.util;

/** A named picture: one cell of a QueryListView or a compare slot. */
public class IconItem {
	public String name;
	public int icon;

	public IconItem() {
	}

	public IconItem(String name, int icon, Object data) {
		this.name = name;
		this.icon = icon;
	}
}
