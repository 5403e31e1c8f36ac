/*
 * Read-only wrapper of one long likes count, 0 until filled.
 */
package com.brisalin.android.model;

public class LiveLikeCount {
    private long likes;
    public long getLikes() { return likes; }
}
