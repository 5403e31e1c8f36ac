package com.brisalin.android.model.event;

/**
 * EventBus event: close the open live room screens.
 */
public class CloseLiveActivityEvent {
}
