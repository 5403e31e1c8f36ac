/*
 * An event whose payload is a single public, mutable URL string.
 */
package com.brisalin.android.model.event;

public class UrlEvent {
    public String url;
}
