package com.brisalin.android.statistics;

/** An app event in the event/param/send form of the home pages; it goes out through the analytics builder. */
public class EventBuilder {
    private final com.brisalin.android.analytics.EventBuilder builder = new com.brisalin.android.analytics.EventBuilder();

    public EventBuilder event(String name) {
        builder.setEventName(name);
        return this;
    }

    public EventBuilder param(String key, Object value) {
        builder.put(key, value);
        return this;
    }

    public void send() {
        builder.send();
    }
}
