/*
 * Lays out two clickable ImageText slots with a VS label between them, and hands each tap to
 * onSlotClick with the slot and its index. On first use, showTable builds a scrolling table that
 * takes the height left below the slots. Each later call clears it and refills one row per
 * CompareTable row, with one cell per string.
 */
package com.jalletia.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

/**
 * Two slots side by side, and under them the table that compares what they hold.
 */
public abstract class CompareView extends LinearLayout {
	ImageText firstSlot, secondSlot;
	TableLayout table;

	public CompareView(Context context) {
		super(context);
		setOrientation(VERTICAL);
		LinearLayout slots = new LinearLayout(context);
		slots.setGravity(Gravity.CENTER);
		firstSlot = addSlot(slots, 0);
		TextView versus = new TextView(context);
		versus.setText("VS");
		versus.setPadding(32, 0, 32, 0);
		slots.addView(versus);
		secondSlot = addSlot(slots, 1);
		addView(slots, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	}

	/**
	 * The final index is captured so each listener reports its own slot.
	 */
	private ImageText addSlot(LinearLayout slots, final int index) {
		final ImageText slot = new ImageText(getContext());
		ViewUtil.applyClickStyle(slot);
		slot.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onSlotClick(slot, index);
			}
		});
		slots.addView(slot);
		return slot;
	}

	public ImageText getFirstSlot() {
		return firstSlot;
	}

	public ImageText getSecondSlot() {
		return secondSlot;
	}

	/** Index 0 is the first slot, 1 the second. */
	public abstract void onSlotClick(ImageText slot, int index);

	/** Shows the table below everything else, scrolling in the room left, in place of the one before. */
	public void showTable(CompareTable compareTable) {
		if (table == null) {
			table = new TableLayout(getContext());
			table.setStretchAllColumns(true);
			ScrollView scroll = new ScrollView(getContext());
			scroll.addView(table);
			// Height 0 with weight 1 lets the scroll take only the space the slots leave.
			addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		}
		table.removeAllViews();
		for (String[] row : compareTable.rows) {
			TableRow tableRow = new TableRow(getContext());
			// Rows from addRow hold a label, the first value and the second, so the table gets
			// three columns that stretch to share the width.
			for (String cell : row) {
				TextView text = new TextView(getContext());
				text.setText(cell);
				text.setPadding(8, 8, 8, 8);
				tableRow.addView(text);
			}
			table.addView(tableRow);
		}
	}
}
