/*
 * Collects an event's name and key/value properties into one DotLog and hands it off on send.
 * Every alias method forwards to setEventName, put or send and returns the same builder, so calls
 * chain onto a single DotLog.
 */
package com.brisalin.android.analytics;

import com.brisalin.android.dot.DotLog;

/**
 * Builder form of an app event: name, properties, send. The event goes out as a DotLog.
 */
public class EventBuilder {
    /**
     * One DotLog per builder, so a builder describes a single event; calls made after send still
     * write into this same object.
     */
    private final DotLog dotLog = new DotLog();

    public EventBuilder setEventName(String eventName) {
        dotLog.setEventName(eventName);
        return this;
    }

    public EventBuilder event(String eventName) { return setEventName(eventName); }

    public EventBuilder eventName(String eventName) { return setEventName(eventName); }

    public EventBuilder setEvent(String eventName) { return setEventName(eventName); }

    public EventBuilder name(String eventName) { return setEventName(eventName); }

    public EventBuilder put(String key, Object value) {
        dotLog.add(key, value);
        return this;
    }

    public EventBuilder param(String key, Object value) { return put(key, value); }

    public EventBuilder addParam(String key, Object value) { return put(key, value); }

    public EventBuilder putParam(String key, Object value) { return put(key, value); }

    /** The goods' id, title and shop type. */
    public EventBuilder putGoods(com.brisalin.android.model.GoodsModel goods) {
        // A null goods adds no properties; otherwise exactly three keys are added, each with the
        // value the goods model returns.
        if (goods == null) return this;
        return put("item_id", goods.getItemId()).put("item_title", goods.getItemTitle()).put("shop_type", goods.getShopType());
    }

    public void send() {
        dotLog.commit();
    }

    public void report() { send(); }

    public void track() { send(); }
}
