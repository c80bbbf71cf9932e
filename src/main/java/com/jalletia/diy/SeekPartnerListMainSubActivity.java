/*
 * Shows the records posted to the board channel named by the form, with each post formatted as
 * lines of the form's labels. The form and the button's title come from the extras that createArgs
 * puts in. The button opens a dialog with one text field per label; submitting checks the required
 * ones and sends the filled ones as one record, after which the board reloads.
 */
package com.jalletia.diy;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.jalletia.activity.MyMainSubActvity;
import com.jalletia.chat.BoardView;
import com.jalletia.util.ViewDialog;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The partner tab: the records posted with its form, and a button that opens the form.
 */
public class SeekPartnerListMainSubActivity extends MyMainSubActvity {
	FormTemplate form;
	BoardView board;

	public static Bundle createArgs(String formTitle, FormTemplate form) {
		Bundle args = new Bundle();
		args.putString("formTitle", formTitle);
		args.putSerializable("form", form);
		return args;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		form = (FormTemplate) getIntent().getSerializableExtra("form");
		board = new BoardView(this, null, form.name) {
			@Override
			protected String format(JSONObject post) {
				// Only labels the post has are shown, in the form's order, and trim drops the last
				// newline. For example, labels [Name, Age] and a post with only Name give "Name:
				// x".
				StringBuilder lines = new StringBuilder();
				for (String label : form.labels)
					if (post.has(label))
						lines.append(label).append(": ").append(post.optString(label)).append('\n');
				return lines.toString().trim();
			}
		};
		Button open = new Button(this);
		open.setText(getIntent().getStringExtra("formTitle"));
		open.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showForm();
			}
		});
		// The board has no heading, so index 0 puts the button above the rows.
		board.addView(open, 0);
		ScrollView scroll = new ScrollView(this);
		scroll.addView(board);
		setContentView(scroll);
	}

	/** A dialog with a text field for each of the form's fields, and a submit button. */
	void showForm() {
		LinearLayout body = new LinearLayout(this);
		body.setOrientation(LinearLayout.VERTICAL);
		final ArrayList<EditText> fields = new ArrayList<EditText>();
		for (String label : form.labels) {
			EditText field = new EditText(this);
			field.setHint(label);
			fields.add(field);
			body.addView(field);
		}
		Button submit = new Button(this);
		submit.setText("提交");
		body.addView(submit);
		final ViewDialog dialog = new ViewDialog();
		dialog.setBody(body);
		submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LinkedHashMap<String, String> record = new LinkedHashMap<String, String>();
				for (int i = 0; i < fields.size(); i++) {
					String value = fields.get(i).getText().toString().trim();
					// Empty optional fields are left out of the record; the first empty required
					// field stops the submit with a toast, and nothing is sent.
					if (value.length() > 0)
						record.put(form.labels.get(i), value);
					else if (form.required.get(i)) {
						Toast.makeText(SeekPartnerListMainSubActivity.this, "请填写" + form.labels.get(i),
								Toast.LENGTH_SHORT).show();
						return;
					}
				}
				board.send(record, new Runnable() {
					@Override
					public void run() {
						// If the post or reload fails, BoardView never runs done, so the dialog
						// stays open with its fields.
						dialog.dismiss();
					}
				});
			}
		});
		dialog.show();
	}
}
