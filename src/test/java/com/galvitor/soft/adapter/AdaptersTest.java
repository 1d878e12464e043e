/*
 * Robolectric tests for the two list adapters. CalcAdapter turns each of its nine positions into a
 * digit button that passes its digit through Calculate to a listener. MarkAdapter starts empty and
 * returns what is added to it.
 */
package com.galvitor.soft.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.galvitor.soft.core.Calculate;
import com.galvitor.soft.core.CalculateTest;
import com.galvitor.soft.core.Mark;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void calcAdapterRowsSendTheirDigit() {
		CalculateTest listener = new CalculateTest();
		// CalculateTest serves as the listener here; its numelic field records the last digit that
		// Calculate passed on.
		CalcAdapter adapter = new CalcAdapter(context, android.R.layout.simple_list_item_1, new Calculate(listener));
		assertEquals(9, adapter.getCount());
		FrameLayout parent = new FrameLayout(context);

		// Position 4 is digit 5, since rows count from 0 and digits from 1.
		View row = adapter.getView(4, null, parent);
		assertEquals("5", ((Button) row).getText().toString());
		row.performClick();
		assertEquals(5, listener.numelic);

		// Passing the earlier row as convertView must give back that same Button, relabelled for
		// position 7 and now sending 8.
		assertSame(row, adapter.getView(7, row, parent));
		assertEquals("8", ((Button) row).getText().toString());
		row.performClick();
		assertEquals(8, listener.numelic);
	}

	@Test
	public void markAdapterHoldsAddedMarks() {
		MarkAdapter adapter = new MarkAdapter(context, android.R.layout.simple_list_item_1);
		assertEquals(0, adapter.getCount());
		adapter.add(new Mark('*'));
		assertEquals('*', adapter.getItem(0).getMark());
	}
}
