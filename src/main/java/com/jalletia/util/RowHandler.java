/*
 * Callback given a Cursor; QueryListView adds one mapped item per call.
 */
package com.jalletia.util;

import android.database.Cursor;

public interface RowHandler {
	void onRow(Cursor cursor);
}
