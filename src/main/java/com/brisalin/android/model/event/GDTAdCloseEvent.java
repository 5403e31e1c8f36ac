package com.brisalin.android.model.event;

import android.app.Activity;

/**
 * EventBus event: the reward video activity should be closed.
 */
public class GDTAdCloseEvent {
    private Activity activity;
    public Activity getActivity() { return activity; }
    public GDTAdCloseEvent() { }
    public GDTAdCloseEvent(Activity activity) {
        this.activity = activity;
    }
}
