package com.jalletia.util;

import android.database.Cursor;

/** Turns the cursor's current row into one list item. */
public interface CursorMapper {
	Object map(Cursor cursor);
}
