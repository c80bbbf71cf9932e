package com.jalletia.util;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * A list of the rows of one query, each shown as an ImageText.
 */
public abstract class QueryListView extends ListView implements AdapterView.OnItemClickListener {
	final ArrayList<Object> items = new ArrayList<Object>();

	public QueryListView(Context context) {
		super(context);
		setOnItemClickListener(this);
		setAdapter(new ArrayAdapter<Object>(context, 0, items) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				ImageText cell = (ImageText) convertView;
				if (cell == null) {
					cell = new ImageText(getContext());
					setupItemView(cell);
				}
				cell.setItem((IconItem) items.get(position));
				return cell;
			}
		});
	}

	/** Replaces the list with the query's rows; the mode is the caller's. */
	public void load(String sql, int mode, final CursorMapper mapper) {
		items.clear();
		DbHelper.query(sql, new RowHandler() {
			@Override
			public void onRow(Cursor cursor) {
				items.add(mapper.map(cursor));
			}
		});
		((ArrayAdapter<?>) getAdapter()).notifyDataSetChanged();
	}

	/** Styles each new cell. */
	public abstract void setupItemView(ImageText cell);
}
