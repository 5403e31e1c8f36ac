/*
 * Read-only holder with getters and no setters; buildRelationId reads false and both urls null
 * unless filled from outside.
 */
package com.brisalin.android.model;

public class UpTLJModel {
    private boolean buildRelationId;
    private String buildRelationIdUrl;
    private String url;
    public boolean isBuildRelationId() { return buildRelationId; }
    public String getBuildRelationIdUrl() { return buildRelationIdUrl; }
    public String getUrl() { return url; }
}
