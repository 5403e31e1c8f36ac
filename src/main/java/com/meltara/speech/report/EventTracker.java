/*
 * Forwards both calls unchanged to the network event tracker, which adds the current ad's log id
 * and posts the event.
 */
package com.meltara.speech.report;

import java.util.Map;

/** The live pages' event reports (see net.EventTracker). */
public class EventTracker {
    public static void track(String event) {
        com.meltara.speech.net.EventTracker.track(event, null);
    }

    public static void track(String event, Map<String, Object> params) {
        com.meltara.speech.net.EventTracker.track(event, params);
    }
}
