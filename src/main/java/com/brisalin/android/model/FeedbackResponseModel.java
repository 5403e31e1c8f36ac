/*
 * Read-only wrapper around a single hint string returned by its getter.
 */
package com.brisalin.android.model;

public class FeedbackResponseModel {
    private String hint;
    public String getHint() { return hint; }
}
