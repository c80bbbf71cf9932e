package com.jalletia.util;

import java.util.ArrayList;

/** Rows of a label and the two compared values. */
public class CompareTable {
	final ArrayList<String[]> rows = new ArrayList<String[]>();

	public void addRow(String label, String first, String second) {
		rows.add(new String[] { label, first, second });
	}
}
