/*
 * Read-only result holding a clickUrl, a tpwd string and an errorMessage string.
 */
package com.brisalin.android.model;

public class CopyCommentModel {
    private String clickUrl;
    private String tpwd;
    private String errorMessage;
    public String getClickUrl() { return clickUrl; }
    public String getTpwd() { return tpwd; }
    public String getErrorMessage() { return errorMessage; }
}
