package com.jalletia.util;

import android.app.Dialog;
import android.view.View;

/** A dialog around one view, shown on the view's own screen. */
public class ViewDialog {
	View body;
	Dialog dialog;

	public void setBody(View body) {
		this.body = body;
	}

	public void show() {
		dialog = new Dialog(body.getContext());
		dialog.setContentView(body);
		dialog.show();
	}

	public void dismiss() {
		dialog.dismiss();
	}
}
