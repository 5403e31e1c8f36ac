/*
 * Holds four named region constants as strings; the Virginia, global and Singapore values end with
 * a hyphen.
 */
package com.xy.sdk;

public final class Area {
    public static final String CHINA = "";
    public static final String VIRGINIA = "virginia-";
    public static final String GLOBAL = "global-";
    public static final String SINGAPORE = "sg-";
}
