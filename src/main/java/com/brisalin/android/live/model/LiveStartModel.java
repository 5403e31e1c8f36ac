/*
 * Maps three JSON string keys, imGroupId, imToken and notice, onto same-named fields with plain
 * accessors.
 */
package com.brisalin.android.live.model;

import com.google.gson.annotations.SerializedName;

public class LiveStartModel {

    /**
     * Each key matches its field name, so the annotations keep the JSON keys fixed even if a field
     * is renamed.
     */
    @SerializedName("imGroupId")
    private String imGroupId;
    @SerializedName("imToken")
    private String imToken;
    @SerializedName("notice")
    private String notice;

    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public String getImToken() {
        return imToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }
}
