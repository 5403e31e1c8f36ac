package com.brisalin.android.model.event;

/**
 * EventBus event: a live task message.
 */
public class LiveTaskEvent {
    public String msg;
}
