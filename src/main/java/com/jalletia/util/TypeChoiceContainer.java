/*
 * Stacks a TypeChoiceView on top of one swappable content view that fills the remaining height.
 * initChoices passes straight through to the choice view. setContent keeps at most one content
 * view by removing the previous one before adding the new one.
 */
package com.jalletia.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

/**
 * A TypeChoiceView over one content view.
 */
public class TypeChoiceContainer extends LinearLayout {
	TypeChoiceView choiceView;
	View content;

	public TypeChoiceContainer(Context context) {
		super(context);
		init();
	}

	public TypeChoiceContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		setOrientation(VERTICAL);
		choiceView = new TypeChoiceView(getContext());
		addView(choiceView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	}

	public void initChoices(int rows, List<TypeItem> items, int perRow, TypeChoiceListener listener) {
		choiceView.initChoices(rows, items, perRow, listener);
	}

	/** Puts the view under the choices in place of the one before. */
	public void setContent(View view) {
		if (content != null)
			removeView(content);
		content = view;
		// Zero height with weight 1 gives the content whatever height the choice rows leave.
		addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
	}
}
