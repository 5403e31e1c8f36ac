package com.brisalin.android.model.event;

/**
 * EventBus event: the search-by-picture float window failed to open.
 */
public class SearchPicFloatErrorEvent {
}
