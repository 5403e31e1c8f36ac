/*
 * Holds update-prompt data: a list of UpdateContentsModel entries, an update URL, a force flag and
 * a string v. Getters return stored values as they are, so the list and strings may be null, and
 * force reads false when it was never set.
 */
package com.brisalin.android.model;

import java.util.List;

public class H5ShowUpDataModel {

    private List<UpdateContentsModel> updateContents;
    private String updateUrl;
    private boolean force;
    private String v;

    public List<UpdateContentsModel> getUpdateContents() {
        return updateContents;
    }

    public void setUpdateContents(List<UpdateContentsModel> updateContents) {
        this.updateContents = updateContents;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }
}
