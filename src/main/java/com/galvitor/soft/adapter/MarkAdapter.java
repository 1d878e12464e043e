/*
 * An ArrayAdapter of Mark items built from a row resource alone, so it starts empty.
 */
package com.galvitor.soft.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.galvitor.soft.core.Mark;

public class MarkAdapter extends ArrayAdapter<Mark> {
	
	public MarkAdapter(Context context, int textViewResourceId) {
		super(context, textViewResourceId);
	}
}
