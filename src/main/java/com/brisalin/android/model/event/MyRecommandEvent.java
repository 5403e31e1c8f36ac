package com.brisalin.android.model.event;

/**
 * EventBus event: the recommended-by-me lists need a reload.
 */
public class MyRecommandEvent {
}
