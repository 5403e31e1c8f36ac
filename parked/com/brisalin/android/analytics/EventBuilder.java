package com.brisalin.android.analytics;

import com.brisalin.android.dot.DotLog;

/**
 * Builder form of an app event: name, properties, send. The event goes out as a DotLog.
 */
public class EventBuilder {
    private final DotLog dotLog = new DotLog();

    public EventBuilder setEventName(String eventName) {
        dotLog.setEventName(eventName);
        return this;
    }

    public EventBuilder put(String key, Object value) {
        dotLog.add(key, value);
        return this;
    }

    public void send() {
        dotLog.commit();
    }
}
