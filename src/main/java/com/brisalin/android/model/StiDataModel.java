/*
 * Holds two strings, umId and source, with plain accessors. Neither is validated or given a
 * default, so both stay null until set.
 */
package com.brisalin.android.model;

public class StiDataModel {

    //sti友盟码
    private String umId;
    //来源信息
    private String source;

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
