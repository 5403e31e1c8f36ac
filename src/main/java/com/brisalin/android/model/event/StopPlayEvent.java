package com.brisalin.android.model.event;

/**
 * EventBus event: stop the video playing in the feed.
 */
public class StopPlayEvent {
}
