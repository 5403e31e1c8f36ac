package com.meltara.speech.track;

import java.util.Map;

/** The interactive pages' event reports (see net.EventTracker). */
public class EventTracker {
    public static void onEvent(String event, Map<String, Object> params) {
        com.meltara.speech.net.EventTracker.track(event, params);
    }
}
