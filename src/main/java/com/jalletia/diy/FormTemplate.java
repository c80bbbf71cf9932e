/*
 * Keeps a form's fields as two parallel lists; addField appends to both, so index i of labels and
 * required describes one field.
 */
package com.jalletia.diy;

import java.io.Serializable;
import java.util.ArrayList;

/** The fields of a form, in order. */
public class FormTemplate implements Serializable {
	public final String name;
	public final ArrayList<String> labels = new ArrayList<String>();
	public final ArrayList<Boolean> required = new ArrayList<Boolean>();

	public FormTemplate(String name) {
		this.name = name;
	}

	public void addField(String label, boolean isRequired) {
		labels.add(label);
		required.add(isRequired);
	}
}
