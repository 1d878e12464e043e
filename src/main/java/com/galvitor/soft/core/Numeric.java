/*
 * Immutable holder for a single int value, set once at construction.
 */
package com.galvitor.soft.core;

public class Numeric {
    private int numeric;
    public Numeric(int numeric) {
        this.numeric = numeric;
    }
    public int getNumeric() {
        return numeric;
    }
}
