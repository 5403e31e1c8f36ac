/*
 * Carries one follow change over EventBus; the no-argument constructor leaves userId at 0 and
 * followed false.
 */
package com.brisalin.android.model.event;

/**
 * EventBus event: the user followed or unfollowed userId.
 */
public class FollowEvent {
    private long userId;
    private boolean followed;
    public long getUserId() { return userId; }
    public boolean isFollowed() { return followed; }
    public FollowEvent() { }
    public FollowEvent(long userId, boolean followed) {
        this.userId = userId;
        this.followed = followed;
    }
}
