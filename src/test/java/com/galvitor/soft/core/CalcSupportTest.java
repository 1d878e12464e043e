/*
 * Compares the targets CalcSupport gives by index with the set of all products of two digits 1 to
 * 9, built directly here.
 */
package com.galvitor.soft.core;

import static org.junit.Assert.assertEquals;

import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

public class CalcSupportTest {

	@Test
	public void targetsAreExactlyTheProductsOfTwoDigits() {
		Set<Integer> products = new TreeSet<Integer>();
		for (int a = 1; a < 10; a++) {
			for (int b = 1; b < 10; b++) {
				products.add(a * b);
			}
		}
		CalcSupport support = new CalcSupport();
		Set<Integer> targets = new TreeSet<Integer>();
		for (int i = 0; i < CalcSupport.MULTI_SIZE; i++) {
			targets.add(support.supportMultiplication(i));
		}
		assertEquals(products, targets);
		// Equal sizes prove that no target repeats, since the set above would hide duplicates.
		assertEquals(products.size(), CalcSupport.MULTI_SIZE);
	}
}
