package com.jalletia.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of choices of which one at a time is chosen.
 */
public class TypeChoiceView extends LinearLayout {
	View chosen;

	public TypeChoiceView(Context context) {
		super(context);
		setOrientation(VERTICAL);
	}

	/** Lays the items out the given number to a row and chooses the first; the row count is the caller's. */
	public void initChoices(int rows, List<TypeItem> items, int perRow, final TypeChoiceListener listener) {
		removeAllViews();
		chosen = null;
		LinearLayout row = null;
		for (int i = 0; i < items.size(); i++) {
			if (i % perRow == 0) {
				row = new LinearLayout(getContext());
				row.setWeightSum(perRow);
				addView(row, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			}
			final TypeItem item = items.get(i);
			TextView choice = new TextView(getContext());
			choice.setText(item.name);
			choice.setGravity(Gravity.CENTER);
			choice.setPadding(0, 16, 0, 16);
			ViewUtil.applyClickStyle(choice);
			choice.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (chosen != null)
						chosen.setSelected(false);
					chosen = v;
					v.setSelected(true);
					listener.onTypeChosen(TypeChoiceView.this, item);
				}
			});
			row.addView(choice, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		}
		if (!items.isEmpty())
			((ViewGroup) getChildAt(0)).getChildAt(0).performClick();
	}
}
