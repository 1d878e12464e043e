/*
 * Builds once, when the class loads, the ascending list of distinct products of two digits 1 to 9,
 * which callers read by index as multiplication targets.
 */
package com.galvitor.soft.core;

/**
 * Targets for '×': every product of two digits 1 to 9, each once, in ascending order.
 */
public class CalcSupport {
    private static final int[] PRODUCTS = products();
    public static final int MULTI_SIZE = PRODUCTS.length;

    private static int[] products() {
        // Indexed by product, up to 9*9 = 81; the flag keeps a product made two ways, such as 12
        // from 2*6 and 3*4, from being counted twice.
        boolean[] made = new boolean[9*9+1];
        int size = 0;
        for(int a = 1; a < 10; a++) {
            // b starts at a, because a*b equals b*a.
            for(int b = a; b < 10; b++) {
                if(!made[a*b]) {
                    made[a*b] = true;
                    size++;
                }
            }
        }
        int[] products = new int[size];
        int i = 0;
        // Walking the flags upward is what puts the products in ascending order.
        for(int p = 1; p < made.length; p++) {
            if(made[p]) {
                products[i++] = p;
            }
        }
        return products;
    }

    //index番目の積を返す (0 <= index < MULTI_SIZE)
    public int supportMultiplication(int index) {
        return PRODUCTS[index];
    }
}
