/*
 * Immutable holder for one operator character, sent to the listener.
 */
package com.galvitor.soft.core;

public class Mark {
    private char mark;
    public Mark(char mark) {
        this.mark = mark;
    }
    public char getMark() {
        return mark;
    }
}
