package com.brisalin.android.model.event;

/**
 * EventBus event: pull-to-refresh of the live room is enabled or not.
 */
public class LiveRefreshEvent {
    public boolean refresh;
    public boolean getRefresh() { return refresh; }
}
