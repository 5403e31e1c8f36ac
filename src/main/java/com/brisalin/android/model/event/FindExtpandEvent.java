/*
 * Marker event with no data; its type is the whole message.
 */
package com.brisalin.android.model.event;

public class FindExtpandEvent {
    public FindExtpandEvent() {

    }
}
