/*
 * Mutable holder for two strings, umId and source, each read and set through its own getter and
 * setter; both start null.
 */
package com.vellevan.base.utils.sign;

public class StiDataModel {
    private String umId;
    private String source;
    public StiDataModel(){
    }
    public String getUmId() {
        return umId;
    }

    public void setUmId(String umId) {
        this.umId = umId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
