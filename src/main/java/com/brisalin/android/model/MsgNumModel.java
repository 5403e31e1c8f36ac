/*
 * Holds one nullable Integer count, which stays null unless assigned.
 */
package com.brisalin.android.model;

public class MsgNumModel {
    private Integer num;
    public Integer getNum() { return num; }
}
