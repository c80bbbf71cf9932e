/*
 * Called for each choice made, including the first one that initChoices makes itself.
 */
package com.jalletia.util;

public interface TypeChoiceListener {
	void onTypeChosen(TypeChoiceView view, TypeItem item);
}
