/*
 * Marker event with no fields; receivers react to its type alone.
 */
package com.brisalin.android.model.event;

public class CloseLoadingEvent {
    public CloseLoadingEvent() {
    }
}
