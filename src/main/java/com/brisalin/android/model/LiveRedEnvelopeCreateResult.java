/*
 * Read-only creation result with a long id and a long countdown.
 */
package com.brisalin.android.model;

public class LiveRedEnvelopeCreateResult {
    private long countdown;
    private long id;
    public long getCountdown() { return countdown; }
    public long getId() { return id; }
}
