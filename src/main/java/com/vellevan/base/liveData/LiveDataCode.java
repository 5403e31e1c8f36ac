/*
 * Holds a single public string constant, refresh, for shared reference.
 */
package com.vellevan.base.liveData;

public class LiveDataCode {
    public static final String refresh = "refresh";
}
