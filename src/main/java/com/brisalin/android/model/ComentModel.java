/*
 * Holds a comment string plus a oneKeySend flag, which is the only field callers can change.
 */
package com.brisalin.android.model;

public class ComentModel {
    private String comment;
    private boolean oneKeySend;
    public String getComment() { return comment; }
    public boolean isOneKeySend() { return oneKeySend; }
    public void setOneKeySend(boolean oneKeySend) { this.oneKeySend = oneKeySend; }
}
