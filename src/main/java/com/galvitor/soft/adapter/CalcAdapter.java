/*
 * Backs a grid of buttons for the numbers 1 to 9. Each cell shows one Numeric value and passes
 * that value to Calculate.notifyNumeric when tapped. The nine values are built once in a static
 * block and shared by every adapter.
 */
package com.galvitor.soft.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;

import com.galvitor.soft.alloc.R;
import com.galvitor.soft.core.Calculate;
import com.galvitor.soft.core.Numeric;

import java.util.ArrayList;
import java.util.List;

public class CalcAdapter extends ArrayAdapter<Numeric> {

	/**
	 * Static, so every CalcAdapter wraps this same list, filled by the block below with 1 through
	 * 9 in order.
	 */
	private static List<Numeric> list = new ArrayList<Numeric>();
	private LayoutInflater layoutInflater;
	private Calculate calculate;
	
	static {
		for (int i = 1; i < 10; i++) {
			Numeric n = new Numeric(i);
			list.add(n);
		}
	}
	
	public CalcAdapter(Context context, int textViewResourceId, Calculate c) {
		super(context, textViewResourceId, list);
		layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		calculate = c;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		final Numeric item = getItem(position);
		
		if (convertView == null) {
			// Only a fresh cell is inflated; a recycled convertView keeps its button.
			convertView = layoutInflater.inflate(R.layout.grid_pain_row, null);
		}
		
		Button btn = (Button)convertView.findViewById(R.id.row_button);
		btn.setText(item.getNumeric() + "");
		// A listener is set on every call, replacing any earlier one, so a recycled button reports
		// this position's value and not the one it showed before.
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				calculate.notifyNumeric(item.getNumeric());
			}
		});
		return convertView;
	}
}
