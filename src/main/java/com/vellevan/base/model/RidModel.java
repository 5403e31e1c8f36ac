/*
 * Holds a pair of string fields, rid and ridName, read and written through plain accessors; the
 * field comments show sample values.
 */
package com.vellevan.base.model;

public class RidModel {


    private String rid;//: "1",
    private String ridName;//: "1-1"

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getRidName() {
        return ridName;
    }

    public void setRidName(String ridName) {
        this.ridName = ridName;
    }
}
