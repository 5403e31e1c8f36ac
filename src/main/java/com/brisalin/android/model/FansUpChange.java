/*
 * Holds an int currentLevel and a boxed Long currentIntimacy, which is null until set; unboxing it
 * while null throws.
 */
package com.brisalin.android.model;

public class FansUpChange {
    private int currentLevel;
    public int getCurrentLevel() { return currentLevel; }
    private Long currentIntimacy;
    public Long getCurrentIntimacy() { return currentIntimacy; }
}
