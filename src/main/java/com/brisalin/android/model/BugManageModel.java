/*
 * Holds a file url with its md5Str and version. md5Str and version can be set, but fileUrl is only
 * read.
 */
package com.brisalin.android.model;

public class BugManageModel {
    private String fileUrl;
    private String md5Str;
    private String version;
    public String getFileUrl() { return fileUrl; }
    public String getMd5Str() { return md5Str; }
    public void setMd5Str(String md5Str) { this.md5Str = md5Str; }
    public String getVersion() { return version; }
    public void setVersion(String version) { this.version = version; }
}
