/*
 * Holds a single reason string, null unless assigned.
 */
package com.brisalin.android.model;

public class ReportReason {
    private String reason;
    public String getReason() { return reason; }
}
