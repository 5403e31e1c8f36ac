package com.brisalin.android.model;

public class FansUpChange {
    private int currentLevel;
    public int getCurrentLevel() { return currentLevel; }
}
