package com.jalletia.util;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * The game's data, made from assets/qmqz.sql when the database is first created.
 */
public class DbHelper extends SQLiteOpenHelper {

	static DbHelper instance;

	DbHelper() {
		super(ViewUtil.context, "qmqz.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		try {
			InputStream in = ViewUtil.context.getAssets().open("qmqz.sql");
			Scanner scanner = new Scanner(in, "UTF-8").useDelimiter(";\\s*\n");
			while (scanner.hasNext())
				db.execSQL(scanner.next());
			in.close();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/** The text as an SQL string literal. */
	public static String quote(String text) {
		return DatabaseUtils.sqlEscapeString(text);
	}

	public static String getString(Cursor cursor, String column) {
		return cursor.getString(cursor.getColumnIndexOrThrow(column));
	}

	public static int getInt(Cursor cursor, String column) {
		return cursor.getInt(cursor.getColumnIndexOrThrow(column));
	}

	/** Hands each row of the query, with the arguments bound to its ?s, to the handler, in order. */
	public static void query(String sql, RowHandler handler, String... args) {
		Cursor cursor = instance.getReadableDatabase().rawQuery(sql, args);
		try {
			while (cursor.moveToNext())
				handler.onRow(cursor);
		} finally {
			cursor.close();
		}
	}
}
