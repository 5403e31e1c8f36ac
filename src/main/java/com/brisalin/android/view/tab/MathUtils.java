/*
 * Clamps a float or int into low..high inclusive; for example, constrain(12, 0, 10) returns 10 and
 * constrain(-3, 0, 10) returns 0.
 */
package com.brisalin.android.view.tab;

public class MathUtils {
    static float constrain(float amount, float low, float high) {
        return amount < low ? low : (amount > high ? high : amount);
    }

    static int constrain(int amount, int low, int high) {
        return amount < low ? low : (amount > high ? high : amount);
    }
}
