/*
 * Holds one boolean followed flag, false unless assigned.
 */
package com.brisalin.android.model;

public class RecommendFollowerLive {
    private boolean followed;
    public boolean isFollowed() { return followed; }
}
