/*
 * A read-only anchor status record: end date, status and type, filled only reflectively.
 */
package com.brisalin.android.model;

public class AnchorInfoModel {
    private long endDate;
    private int status;
    private int type;
    public long getEndDate() { return endDate; }
    public int getStatus() { return status; }
    public int getType() { return type; }
}
