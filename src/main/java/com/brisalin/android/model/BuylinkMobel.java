/*
 * A read-only wrapper around a single clickUrl string.
 */
package com.brisalin.android.model;

public class BuylinkMobel {
    private String clickUrl;
    public String getClickUrl() { return clickUrl; }
}
