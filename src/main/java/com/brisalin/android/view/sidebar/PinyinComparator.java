/*
 * Orders SortModel entries by their sort letters: "@" sorts before everything, "#" after
 * everything, and any other letters compare as plain strings.
 */
package com.brisalin.android.view.sidebar;

import com.brisalin.android.model.SortModel;

import java.util.Comparator;

public class PinyinComparator implements Comparator<SortModel> {

	@Override
	public int compare(SortModel o1, SortModel o2) {
		if (o1.getSortLetters().equals(o2.getSortLetters())) {
			return 0;
		} else if(o1.getSortLetters().equals("@") || o2.getSortLetters().equals("#")) {
			return -1;
		} else if (o1.getSortLetters().equals("#") || o2.getSortLetters().equals("@")) { 
			return 1; 
		} else {
			// Example: "A" against "C" returns a negative number, so "A" comes first.
			return o1.getSortLetters().compareTo(o2.getSortLetters());
		}
	}

}
