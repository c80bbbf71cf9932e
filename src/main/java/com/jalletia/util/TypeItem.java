package com.jalletia.util;

/** One choice of a TypeChoiceView, with what it stands for. */
public class TypeItem {
	public String name;
	public Object data;

	public TypeItem(String name, Object data) {
		this.name = name;
		this.data = data;
	}
}
