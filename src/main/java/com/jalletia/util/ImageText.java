/*
 * Builds a vertical cell that shows a picture above its name and fills both from an IconItem. The
 * default picture is read only inside setItem, so setDefaultImage has to run before setItem to
 * affect that item.
 */
package com.jalletia.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalletia.qmqz.R;

/** A picture with its name under it. */
public class ImageText extends LinearLayout {
	ImageView imageView;
	TextView labelView;
	int defaultImage = R.drawable.weapon_icon_default;
	IconItem item;

	public ImageText(Context context) {
		super(context);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER_HORIZONTAL);
		imageView = new ImageView(context);
		addView(imageView);
		labelView = new TextView(context);
		addView(labelView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	}

	/** 0 leaves that side to the picture's own size. */
	public void setImageSize(int width, int height) {
		// Each side maps 0 to WRAP_CONTENT on its own, so setImageSize(0, 90) keeps the picture's
		// own width and fixes the height at 90 pixels.
		imageView.setLayoutParams(new LayoutParams(width == 0 ? LayoutParams.WRAP_CONTENT : width,
				height == 0 ? LayoutParams.WRAP_CONTENT : height));
	}

	/** Shown for an item whose icon is 0. */
	public void setDefaultImage(int drawable) {
		defaultImage = drawable;
	}

	public void setLabelColor(int color) {
		labelView.setTextColor(color);
	}

	public void setItem(IconItem item) {
		this.item = item;
		labelView.setText(item.name);
		// An icon of 0 means there is none, so the default drawable is shown instead of leaving
		// the view empty.
		imageView.setImageResource(item.icon != 0 ? item.icon : defaultImage);
	}

	public String getItemName() {
		// Null until setItem has been called.
		return item == null ? null : item.name;
	}
}
