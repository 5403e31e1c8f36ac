package com.brisalin.android.model.event;

/**
 * EventBus event: a message list of the given type was read.
 */
public class FindMessageEvent {
    private int type;
    public int getType() { return type; }
    public FindMessageEvent() { }
    public FindMessageEvent(int type) {
        this.type = type;
    }
}
