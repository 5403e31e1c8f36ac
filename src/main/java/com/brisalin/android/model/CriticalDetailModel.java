package com.brisalin.android.model;

public class CriticalDetailModel {
    private int type;
    private String value;
    public int getType() { return type; }
    public String getValue() { return value; }
}
