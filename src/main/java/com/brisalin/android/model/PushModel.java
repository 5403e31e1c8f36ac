/*
 * Wraps a nested Extra whose only field is a direct URL; either level may be null.
 */
package com.brisalin.android.model;

public class PushModel {
    private Extra extra;
    public Extra getExtra() { return extra; }
    public static class Extra {
        private String directUrl;
        public String getDirectUrl() { return directUrl; }
    }
}
